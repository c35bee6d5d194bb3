/*
 * Decodes, downloads and saves bitmaps. decodeSampledFile reads a file into memory, uses
 * computeTargetSize to fit it into a square box and calculateInSampleSize to pick a power-of-two
 * step, then rescales any overshoot. compressAndSaveToDcim chains that decode into saveBitmap.
 * loadNetworkBitmap downloads on a new thread and posts the result to a Handler.
 */
package com.velviro.ybsjygy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.velviro.ybsjygy.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

/**
 * 图片处理工具类
 * 提供图片压缩、保存、加载等功能
 */
public class ImageUtils {
    /** 下载的位图资源 */
    static Bitmap downloadedBitmap;

    /**
     * 计算图片采样比例
     *
     * @param width      原始图片宽度
     * @param height     原始图片高度
     * @param reqWidth   目标宽度
     * @param reqHeight  目标高度
     * @return 不超过宽高缩放比中较小值的最大2的幂
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // The smaller ratio bounds the step, so neither side drops below its target. For 4000x3000
        // to 1000x750 both ratios are 4, and doubling 1, 2, 4 stops before 8, returning 4. Targets
        // at or above the source size give 1.
        double minRatio = Math.min((double) width / (double) reqWidth, (double) height / (double) reqHeight);
        float inSampleSize = 1.0F;
        while (inSampleSize * 2.0F <= minRatio) {
            inSampleSize *= 2.0F;
        }
        return (int) inSampleSize;
    }

    /**
     * 从文件加载并压缩图片
     *
     * @param context   应用上下文
     * @param file      图片文件
     * @param reqSize   目标尺寸
     * @return 压缩后的位图，加载失败返回null
     */
    public static Bitmap decodeSampledFile(Context context, File file, int reqSize) {
        if (file == null || !file.exists()) {
            return null;
        }
        InputStream ins = null;
        try {
            ins = new FileInputStream(file);
            // The whole file is buffered so the same bytes can be decoded twice: first for bounds
            // only, then for pixels.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] read = new byte[1024];
            int len = 0;
            while ((len = ins.read(read, 0, 1024)) != -1) {
                out.write(read, 0, len);
            }
            byte[] data = out.toByteArray();
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            // Calling computeTargetSize with the sides swapped yields both sides of the fit: an
            // 800x400 image in a 200 box gives 200 and 100.
            int scaleWidth = computeTargetSize(reqSize, reqSize, imageWidth,
                    imageHeight);
            int scaleHeight = computeTargetSize(reqSize, reqSize, imageHeight,
                    imageWidth);
            options.inJustDecodeBounds = false;
            // 800x400 to 200x100 uses step 4 and decodes straight to 200x100. A 900x450 image also
            // gets step 4, decodes to about 225x112, and is then scaled down below.
            options.inSampleSize = calculateInSampleSize(imageWidth, imageHeight, scaleWidth, scaleHeight);
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Only an oversized decode is rescaled, and the intermediate bitmap is recycled right
            // after the copy to free its pixels.
            if (bm != null && (bm.getWidth() > scaleWidth || bm.getHeight() > scaleHeight)) {
                Bitmap newBm = Bitmap.createScaledBitmap(bm, scaleWidth, scaleHeight, true);
                bm.recycle();
                bm = newBm;
            }
            return bm;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从网络加载图片
     *
     * @param URL     图片URL
     * @param handler 加载完成后的回调Handler
     * @return 下载的位图，加载失败返回null
     */
    public static Bitmap loadNetworkBitmap(final String URL, final Handler handler) {
        // The field is cleared and returned right after the thread starts, without waiting for the
        // download. The downloaded bitmap is delivered through the handler message, which has arg1
        // set to 1.
        downloadedBitmap=null;

        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myURL=null;
                try {
                    myURL=new URL(URL);
                }catch(MalformedURLException e) {
                    e.printStackTrace();
                }
                // An IOException while connecting or reading is only printed, and no message
                // reaches the handler in that case.
                try {
                    HttpURLConnection conn =(HttpURLConnection) myURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap=BitmapFactory.decodeStream(is);
                    downloadedBitmap=bitmap;
                    // The message is sent even when decoding yields null, so msg.obj may be null.
                    // It carries this call's bitmap, which another call may replace in the field.
                    Message msg=handler.obtainMessage();
                    msg.obj=bitmap;
                    msg.arg1=1;
                    handler.sendMessage(msg);
                    is.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }).start();

        return downloadedBitmap;
    }

    /**
     * 保存位图到指定目录
     *
     * @param bitmap       要保存的位图
     * @param path         保存路径
     * @param picName      图片名称
     * @return 保存后的文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String path, String picName) {
        File file = new File(path);
        if (!file.exists()) {
            //若不存在该文件夹则新建之
            file.mkdirs();
        }
        file = new File(path, picName);

        try {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            FileOutputStream out = new FileOutputStream(file);
            //压缩保存到本地
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned path is built only from path and picName, so it is returned whether or not
        // the write succeeded.
        String filepath = file.toString();
        filepath.contains("file:///");
        return filepath;
    }

    /**
     * 压缩图片并保存到DCIM目录
     *
     * @param oldPath  原始图片路径
     * @return 保存后的图片路径
     */
    public static String compressAndSaveToDcim(String oldPath) {
        // The image is decoded into a 200-pixel box and named after the current time in
        // milliseconds, so two calls in the same millisecond target the same file.
        Bitmap bitmap = decodeSampledFile(BaseApp.appContext, new File(oldPath), 200);
        Date date = new Date(System.currentTimeMillis());
        long fileName = date.getTime();
        String savePath = MediaHelper.getSdCardPath() + File.separator
                + Environment.DIRECTORY_DCIM;
        String newPath = saveBitmap(bitmap, savePath, fileName + ".jpg");
        return newPath;

    }

    /**
     * 计算目标图片尺寸
     *
     * @param primaryWidth  首选宽度
     * @param primaryHeight 首选高度
     * @param oldWidth      原始宽度
     * @param oldHeight     原始高度
     * @return 计算后的目标尺寸
     */
    private static int computeTargetSize(int primaryWidth, int primaryHeight,
                                         int oldWidth, int oldHeight) {
        // With both limits zero the old width is kept. With only the width limit zero, the width
        // follows the height limit: oldWidth 800, oldHeight 400 and primaryHeight 200 give 400.
        if (primaryWidth == 0 && primaryHeight == 0) {
            return oldWidth;
        }
        if (primaryWidth == 0) {
            return (int) (oldWidth * ((double) primaryHeight / oldHeight));
        }
        if (primaryHeight == 0) {
            return primaryWidth;
        }

        // Otherwise the width starts at its limit and shrinks only when the matching height would
        // exceed its limit: 400x800 in 200x200 has ratio 2, 200*2 = 400 > 200, so the width
        // becomes 100.
        int targetWidth = primaryWidth;
        double ratio = (double) oldHeight / oldWidth;
        if (primaryWidth * ratio > primaryHeight) {
            targetWidth = (int) (primaryHeight / ratio);
        }
        return targetWidth;
    }
}
