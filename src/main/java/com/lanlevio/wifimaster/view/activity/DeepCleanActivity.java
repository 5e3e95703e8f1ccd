/*
 * Hosts the deep-clean screen with a close icon. Back first removes any detail fragment in
 * fl_deep_clean_detail and only otherwise leaves the screen. A BackShowEvent on EventBus shows or
 * hides the icon. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.lanlevio.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.BackShowEvent;
import android.support.v4.ads.NetworkState;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.seldeno.commonutils.ThrottledClickListener;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeepCleanActivity extends BaseActivity {
	
	@BindView(R.id.im_close)
	ImageView im_close;
	
	public static void start(Activity from) {
		Intent intent = new Intent(from, DeepCleanActivity.class);
		// Sets "cilck_from" to true; nothing in this class reads it.
		intent.putExtra("cilck_from", true);
		from.startActivity(intent);
	}
	
	@Override public void onBackPressed() {
		FragmentManager manager = getSupportFragmentManager();
		Fragment fragment = manager.findFragmentById(R.id.fl_deep_clean_detail);
		if (fragment != null && fragment.isAdded()) {
			manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		} else {
			super.onBackPressed();
		}
		// The close icon is made visible after either branch, so it comes back once the detail
		// fragment is removed.
		if (im_close != null) {
			im_close.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isRegistered checks keep register and unregister from running twice, which EventBus
		// rejects for register.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_deep_clean;
	}
	
	/**
	 * MAIN thread mode runs the view update on the UI thread. A null event, or a call made before
	 * binding, is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setBackShowEvent(BackShowEvent event) {
		if (im_close == null) {
			return;
		}
		if (event != null) {
			if (event.visible) {
				im_close.setVisibility(View.VISIBLE);
			} else {
				im_close.setVisibility(View.GONE);
			} 
		}
	}
	
	@Override protected void initView(@Nullable Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		NetworkState.setStatusBarColor(this, 0, 0);
		im_close.setVisibility(View.VISIBLE);
		// The close icon routes through onBackPressed, so it follows the same detail-first rule as
		// the back key.
		im_close.setOnClickListener(new ThrottledClickListener() {
			@Override protected void onThrottledClick(View v) {
				onBackPressed();
			}
		});
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
}
