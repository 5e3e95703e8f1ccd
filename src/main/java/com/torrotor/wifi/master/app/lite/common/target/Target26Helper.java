package com.torrotor.wifi.master.app.lite.common.target;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.utils.SpHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The first-start permission request: on the first install a dialog explains why location, phone
 * state and storage are needed, and its button asks for them; the listener hears the answer.
 */
public class Target26Helper {
    private static final String KEY_PERMISSION_ASKED = "target26_permission_asked";
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Activity activity;
    private PermissionListener permissionListener;
    private AlertDialog permissionDialog;
    private Disposable requestDisposable;

    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    public Target26Helper(Activity activity) {
        this.activity = activity;
    }

    public boolean isFirstInstall() {
        return !SpHelper.getBoolean(KEY_PERMISSION_ASKED, false);
    }

    public void setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    /**
     * Shows the dialog when a permission is still missing; false when there is nothing to ask.
     */
    public boolean showPermissionDialog() {
        SpHelper.putBoolean(KEY_PERMISSION_ASKED, true);
        if (activity == null || activity.isFinishing() || allGranted()) {
            return false;
        }
        permissionDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.target26_dialog_title)
                .setMessage(R.string.target26_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.target26_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }
                })
                .create();
        permissionDialog.show();
        return true;
    }

    private boolean allGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions() {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        requestDisposable = new RxPermissions((FragmentActivity) activity).request(PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (permissionListener == null) {
                    return;
                }
                if (granted) {
                    permissionListener.onGranted();
                } else {
                    permissionListener.onDenied();
                }
            }
        });
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Opens the app's own settings page, where the permissions can be turned on by hand.
     */
    public void startNotifyActivity() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void release() {
        dismissPermissionDialog();
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        permissionDialog = null;
        permissionListener = null;
        activity = null;
    }
}
