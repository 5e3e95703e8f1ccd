/*
 * A full-screen dialog with two tap targets. One reports onRest and the other reports onClose to
 * the caller's RestCallback, and each then dismisses the dialog.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrotor.wifi.master.lite.R;

public class PermissionRepairRestDialog extends Dialog {
    /**
     * Called with no null check in both click handlers, so a non-null callback must be passed to
     * the constructor.
     */
    RestCallback callback;

    public interface RestCallback{
        void onRest();
        void onClose();
    }

    public PermissionRepairRestDialog(@NonNull Context context,RestCallback callback) {
        super(context, R.style.Dialog_Fullscreen);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_repair_rest);
        getWindow().setLayout(-1, -1);
        getWindow().addFlags(67108864);

        View contentView = findViewById(R.id.a8i);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                callback.onClose();
                dismiss();
            }
        });

        // This view triggers the onRest path; the content view above triggers onClose.
        findViewById(R.id.a8f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRest();
                dismiss();
            }
        });
    }
}
