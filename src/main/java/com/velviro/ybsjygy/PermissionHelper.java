/*
 * Requests one Android runtime permission at a time and reports the outcome through a single
 * static callback. requestPermission stores the callback and grants at once below API 23 or when
 * the permission is already held; otherwise it either shows a rationale dialog or asks the system
 * directly with request code 123. The activity must forward its permission result to
 * onPermissionResult, which shows a denial toast for known permissions and then calls the stored
 * callback. The helper is a lazily created singleton, so one callback is shared across callers.
 */
package com.velviro.ybsjygy;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Only results carrying this code are handled; both the direct request and the rationale
     * dialog's confirm button use it.
     */
    private final int requestCode = 123;
    private final int secondaryRequestCode = 124;
    /**
     * Static and overwritten by every requestPermission call, so an earlier caller's callback is
     * dropped once another request starts.
     */
    private static PermissionCallback callback;
    private List<String> pendingPermissions = new ArrayList<String>();

    private static PermissionHelper instance;

    private PermissionHelper() {
    }

    /**
     * Creates the instance on first call, with no locking.
     */
    public static PermissionHelper getInstance() {

        if (instance == null) {
            instance = new PermissionHelper();
        }

        return instance;
    }

    /**
     * Confirm issues the system request for this one permission; cancel only dismisses, so the
     * callback hears nothing in that case.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showRationaleDialog(final Activity activity, String msg, final String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    /**
     * Its only caller runs it behind an API 23 check, since checkSelfPermission on Activity exists
     * only from that level.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean lacksPermission(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) !=
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads only the first entry. An empty result, as a cancelled request gives, is ignored.
     */
    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == this.requestCode && grantResults.length > 0 && permissions.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onGranted(permissions[0]);
                }
            } else {
                // The toast label is chosen from the first reported permission; a permission not
                // listed gets no toast but still reaches onDenied.
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "定位"));
                } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "定位"));
                } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "存储"));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "读取"));
                } else if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "拍照"));
                } else if (Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "识别设备"));
                } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "文件读写权限"));
                } else if (Manifest.permission.WRITE_SETTINGS.equals(permissions[0])) {
                    ToastUtil.showLongToast(BaseApp.instance
                            .getString(R.string.permission_ask_error, "修改系统设置"));
                }
                if (callback != null) {
                    callback.onDenied(permissions[0]);
                }
            }

        }
    }

    /**
     * Outcomes in order: below API 23 or when the permission is already held, onGranted fires
     * synchronously; if a rationale is due, a dialog is shown for listed permissions; otherwise
     * the system dialog opens and the answer arrives later through onPermissionResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermission(Activity activity, String permission, PermissionCallback cb) {
        // Stored before any branch, so even the immediate-grant paths leave this callback in place
        // for later results.
        callback = cb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lacksPermission(activity, permission)) {

                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    String msg = "";
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "定位");
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "存储");
                    } else if (Manifest.permission.CAMERA.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "拍照");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "识别设备");
                    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "文件读写权限");
                    } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "文件读权限");
                    } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "修改系统设置");
                    } else if (Manifest.permission.CALL_PHONE.equals(permission)) {
                        msg = BaseApp.instance.getString(R.string.permission_ask_now, "拨打电话");
                    } else {
                        // For a permission outside this list, such as ACCESS_FINE_LOCATION, the
                        // method returns with no dialog, no request and no callback.
                        return;
                    }

                    showRationaleDialog(activity, msg, permission);
                } else {
                    // 显示授权框
                    activity.requestPermissions(new String[]{permission}, requestCode);
                }

            } else {
                // Already granted, so the callback is called before this method returns.
                if (cb != null) {
                    cb.onGranted(permission);
                }
            }
        } else {
            // Below API 23 permissions are granted at install time, so onGranted is reported
            // without asking.
            if (cb != null) {
                cb.onGranted(permission);
            }
        }
    }

    /**
     * Drops the static callback so later results reach no listener; the toasts in
     * onPermissionResult still appear.
     */
    public void clearCallback() {
        callback = null;
    }

    /**
     * Receives the permission string that was requested, or the one reported first in the result.
     */
    public static interface PermissionCallback {
        public void onGranted(String permission);

        public void onDenied(String permission);
    }
}
