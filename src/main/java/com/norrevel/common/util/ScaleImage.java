package com.norrevel.common.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 图片缩放
 */
public class ScaleImage {

    /**
     * Reads the image at sourcePath, draws it scaled to width x height and writes it to destPath as
     * a JPEG.
     */
    public void saveImageAsJpg(String sourcePath, String destPath, int width, int height) throws IOException {
        BufferedImage source = ImageIO.read(new File(sourcePath));
        if (null == source) {
            throw new IOException("not an image : " + sourcePath);
        }
        BufferedImage dest = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = dest.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        ImageIO.write(dest, "jpg", new File(destPath));
    }
}
