/*
 * Checks ImageUtil.scaleImage end to end with files in a temporary folder, including the false
 * result for a bad path.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scalesPngToJpegOfAskedSize() throws Exception {
        File png = folder.newFile("in.png");
        // A blank 40x30 PNG is enough as the source, since only the output format and size are
        // checked.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB), "png", png);
        File jpg = new File(folder.getRoot(), "out.jpg");
        assertTrue(ImageUtil.scaleImage(png.getPath(), jpg.getPath(), 16, 9));
        InputStream in = new FileInputStream(jpg);
        ImageInputStream stream = ImageIO.createImageInputStream(in);
        // The format comes from the file's bytes through ImageIO's readers, not from its name, so
        // the check proves a real JPEG was written.
        Iterator<ImageReader> readers = ImageIO.getImageReaders(stream);
        ImageReader reader = readers.next();
        assertEquals("jpeg", reader.getFormatName().toLowerCase());
        reader.setInput(stream);
        // The output is exactly 16x9, not a size that keeps the source's 4:3 ratio.
        assertEquals(16, reader.getWidth(0));
        assertEquals(9, reader.getHeight(0));
        in.close();
    }

    @Test
    public void emptyPathGivesFalse() throws Exception {
        // An empty source path returns false instead of throwing.
        assertFalse(ImageUtil.scaleImage("", "out.jpg", 16, 9));
    }
}
