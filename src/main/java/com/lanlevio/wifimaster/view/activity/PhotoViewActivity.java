/*
 * Shows one image file full screen in a zoomable PhotoView, with a header whose left icon closes
 * the screen; callers open it through start with the file path.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.ads.FileOpener;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import java.io.File;

public class PhotoViewActivity extends BaseActivity{
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    /**
     * The path travels as the FILE_PATH extra, which onInit reads back.
     */
    public static void start(Activity activity, String filePath){
        Intent intent = new Intent(activity,PhotoViewActivity.class);
        intent.putExtra("FILE_PATH",filePath);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        NetworkState.setupHeader(this,mHeaderView);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        // A missing FILE_PATH extra makes new File(null) throw NullPointerException. Otherwise the
        // file is passed to FileOpener with the .fileprovider suffix to get the Uri that is shown.
        Uri uri = FileOpener.getUriForFile(this,new File(getIntent().getStringExtra("FILE_PATH")), ".fileprovider");
        mPhotoView.setImageURI(uri);
    }
}
