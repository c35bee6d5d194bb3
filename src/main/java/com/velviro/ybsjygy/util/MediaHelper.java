/*
 * Launches the gallery picker or the camera from an Activity and turns the results into file
 * paths. The static currentPhotoPath is shared between the launch and onActivityResult.
 * startCamera records the target file before capture starts, and onActivityResult returns that
 * path, a resolved gallery path or the multi-pick list, depending on the request code. Other
 * helpers save bitmaps after scaling them down, find the external storage root by scanning mount
 * entries, and check that storage is mounted.
 */
package com.velviro.ybsjygy.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.velviro.ybsjygy.PermissionHelper;
import com.velviro.ybsjygy.StorageConfig;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class MediaHelper {

    /**
     * The four request codes run consecutively from 5560, and onActivityResult tells results apart
     * only by these values, so they must not clash with other request codes the host Activity
     * uses.
     */
    public static int REQUEST_PICK_MULTI = 5560;
    public static int REQUEST_PICK_IMAGE = REQUEST_PICK_MULTI+1;
    public static int REQUEST_CAPTURE = REQUEST_PICK_MULTI+2;
    public static int REQUEST_CROP= REQUEST_PICK_MULTI+3;

    public static String currentPhotoPath = "";

    /**
     * Reads the bitmap stored under the "data" extra and saves it as fileName plus .jpg. Missing
     * extras or a write failure give null.
     */
    public static File saveBitmapFromIntent(Intent data, String fileName) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            try {
                return saveBitmap(photo, fileName+".jpg");
            } catch(IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    public static File saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        // The bitmap is scaled down before being written into StorageConfig.appDirectory, and the
        // returned File points at the path ImageUtils reports.
        String path = ImageUtils.saveBitmap(BitmapScaler.scaleDown(bitmap)
                , StorageConfig.appDirectory, fileName);
        return new File(path);
    }

    public static Object onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if(resultCode != Activity.RESULT_OK) {
            return null;
        }
        if(requestCode == REQUEST_PICK_IMAGE) { // 单选
            currentPhotoPath = UriPathResolver.resolvePath(activity, data.getData());
            return currentPhotoPath;
        } else if(requestCode == REQUEST_CAPTURE) { // 调用相机
            // Capture and crop results carry no path, so the path stored before launching is
            // returned. It is only correct if no other launch has changed it since.
            return currentPhotoPath;
        }
        else if (requestCode == REQUEST_PICK_MULTI) {
            return data.getStringArrayListExtra("dataList");
        }
        else if (requestCode == REQUEST_CROP) {
            return currentPhotoPath;
        }
        return null;
    }


    public static String getSdCardPath()
    {
        Runtime runtime = Runtime.getRuntime();
        BufferedInputStream in = null;
        BufferedReader inBr = null;
        try
        {
            // Each /proc/mounts line lists device, mount point, type, options and two numbers
            // separated by spaces, so field 1 is the mount point.
            Process proc = runtime.exec("cat /proc/mounts");

            in = new BufferedInputStream(proc.getInputStream());
            inBr = new BufferedReader(new InputStreamReader(in));


            String line = null;
            while ((line = inBr.readLine()) != null)
            {
                // 查找含 .android_secure 的 sdcard 挂载点
                if (line.contains("sdcard") && line.contains(".android_secure"))
                {
                    // Example: a line whose mount point is /mnt/sdcard/.android_secure and which
                    // has at least 5 fields returns /mnt/sdcard.
                    String[] strArray = line.split(" ");
                    if ((strArray != null) && (5 <= strArray.length))
                    {
                        String path = strArray[1].replace("/.android_secure", "");
                        return path;
                    }
                }
                // waitFor blocks until cat exits after the first unmatched line. Reading then
                // continues through the remaining output, and only exit code 1 is logged.
                if (0 != proc.waitFor())
                {
                    if (1 == proc.exitValue())
                    {
                        Logger.logError("getSDCardPath命令执行失败!");
                    }
                }

            }
        }
        catch (Exception e)
        {
            // Any exception, like a scan with no matching line, falls back to the primary external
            // storage directory.
            Logger.logError("getSDCardPath" + e.toString());
            String path = Environment.getExternalStorageDirectory().getPath();
            return path;
        }
        finally
        {
            try
            {
                if(in != null)
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            try
            {
                if(inBr != null)
                {
                    inBr.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        String path = Environment.getExternalStorageDirectory().getPath();
        return path;
    }

    public static void openGallery(Activity activity){
        final Intent intent = new Intent(Intent.ACTION_PICK, null);


        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // setData and setType each clear the other, so only this setDataAndType call leaves both
        // the image URI and the MIME type on the intent.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * 检查SD卡
     */
    public static boolean checkSdCard(Context context){
        // Anything other than MEDIA_MOUNTED, including a read-only mount, shows a toast and
        // returns false.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Toast.makeText(context, "请检查SD卡是否安装",
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * 打开相机
     */
    public static void openCamera(final Activity activity){
        if(!checkSdCard(activity)){
            return;
        }
        // From Android M the CAMERA permission is granted at run time, so capture starts from the
        // grant callback, and a denial does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.getInstance().requestPermission(activity, Manifest.permission.CAMERA, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted(String permission) {
                    startCamera(activity);
                }

                @Override
                public void onDenied(String permission) {

                }
            });
        } else {
            startCamera(activity);
        }
    }

    private static String startCamera(Activity activity) {
        ContentValues values = new ContentValues();
        long ms = new Date(System.currentTimeMillis()).getTime();
        values.put(MediaStore.Images.Media.TITLE, new Date(System.currentTimeMillis()).getTime());
        // The file is named by the current millisecond time under DCIM of the storage root. Its
        // path is stored before the camera starts so that onActivityResult can return it.
        File f = new File(getSdCardPath()+ File.separator +"DCIM"+ File.separator +ms+".jpg");
        currentPhotoPath = f.getPath();
        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The FileProvider authority is the package name, so a provider must be declared with that
        // authority and with paths covering this file, or getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName(), f));
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
        return currentPhotoPath;
    }
}
