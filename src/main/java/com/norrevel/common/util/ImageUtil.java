/*
 * Checks the paths and target size, then hands scaling to ScaleImage, which writes the result as a
 * JPEG; main is a hand-run sample.
 */
package com.norrevel.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * 图片处理工具类
 * 
 */
public class ImageUtil {

    /**
     * 把图像文件缩放到不同大小
     * 
     * @param sourcePath
     *            原文件地址
     * @param destPath
     *            重新生产的新文件地址
     * @param width
     * @param height
     * @throws Exception
     */
    public static boolean scaleImage(String sourcePath, String destPath,
            int width, int height) throws Exception {
        // 如果路径为空就退出
        if (StringUtils.isEmpty(sourcePath) || StringUtils.isEmpty(destPath)
                || width <= 0 || height <= 0)
            return false;
        // Any exception from the scaling propagates, so true only means the inputs passed the
        // checks and the call returned.
        ScaleImage is = new ScaleImage();
        is.saveImageAsJpg(sourcePath, destPath, width, height);
        return true;
    }

    public static void main(String[] args) {
        try {
            scaleImage("c:/1189506270875.jpeg", "c:/xg-s.jpg", 196, 120);
            System.out.println("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
