/*
 * Runs the phone-cooling flow in two phases: a scan, then a cooling animation followed by a result
 * page. On creation it reads the launch extras, posts a CleanTypeEvent, observes the view model's
 * scan-items and state LiveData, and plays the scan Lottie. The scan header appears only once both
 * the scan animation has ended and scan items have arrived; whichever comes second triggers it
 * through showScanResult. Any value on the state LiveData switches to the cooling animation, and
 * its end puts a CommonCleanResultFragment in place once. When gotoMain is set, finishing by any
 * path also opens MainActivity.
 */
package com.lanlevio.wifimaster.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.CoolingViewModel;
import android.support.v4.ads.NetworkState;
import android.support.v4.ads.ScanItem;
import android.support.v4.ads.SourceRecorder;
import android.support.v4.ads.SourceUtils;
import android.support.v4.ads.TemperatureUtils;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.fragment.CoolingScanResultFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 降温页面
 */
public class CoolingActivity extends BaseActivity {
	/**
	 * These view fields are set by CoolingActivity_ViewBinding and set back to null by its unbind,
	 * which is why several methods check them for null.
	 */
	@BindView(R.id.lottie_cooling) LottieAnimationView mCoolingLottie;
	@BindView(R.id.lottie_cooling_scan) LottieAnimationView mCoolingScanLottie;
	@BindView(R.id.iv_head) ImageView mHeadIv;
	@BindView(R.id.tool_bar) CommonHeaderView mHeaderView;
	@BindView(R.id.iv_snow_banner) ImageView mIvSnowBanner;
	@BindView(R.id.lay_root) ViewGroup mRootLay;
	@BindView(R.id.lay_scan_result_head) ViewGroup mScanResultHeadLay;
	@BindView(R.id.tv_cancel) TextView mTvCancel;
	@BindView(R.id.tv_subtitle) TextView mTvSubtitle;
	@BindView(R.id.tv_title) TextView mTvTitle;
	
	/**
	 * Kept so that removeScanFragment can detach this same instance later; it stays null until the
	 * first scan-items update arrives.
	 */
	private CoolingScanResultFragment scanFragment;
	
	//存储清理状态
	private CoolingViewModel viewModel;
	//清理的类型
	private static final CleanType type = CleanType.NATIVE_COOLING;
	
	//cooling开始的来源
	public int source;
	
	//显示过结果了
	public boolean resultShown;
	/**
	 * scanAnimDone and dataLoaded are the two gates that showScanResult checks; both start false
	 * and are only ever set to true.
	 */
	public boolean scanAnimDone = false;
	private boolean dataLoaded = false;
	
	/**
	 * Read from the "goto_back_main" extra; it changes the behaviour of finish, onBackPressed and
	 * onDestroy.
	 */
	private boolean gotoMain;
	/**
	 * Read from "intent_key_auto_opt" and handed to the scan fragment under "args_auto_cooling".
	 */
	private boolean autoCooling = false;
	
	/**
	 * Puts no "goto_back_main" extra, so gotoMain reads as false for this launch path.
	 */
	public static void start(Activity context, boolean auto) {
		Intent intent = new Intent(context, CoolingActivity.class);
		intent.putExtra("intent_key_auto_opt", auto);
		context.startActivity(intent);
	}
	
	/**
	 * commitAllowingStateLoss lets the add go through even after the activity state has been
	 * saved, at the cost of the change possibly not being restored.
	 */
	private void showScanFragment() {
		scanFragment = new CoolingScanResultFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("args_auto_cooling", autoCooling);
		scanFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction()
				   .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
				   .add(R.id.fl_scan_result, scanFragment)
				   .commitAllowingStateLoss();
	}
	
	/**
	 * viewModel must already be obtained before this runs. startScan is called before the
	 * animation plays, so scanning and the animation run side by side.
	 */
	private void startScanAnimation() {
		viewModel.startScan();
		mCoolingScanLottie.addAnimatorListener(new ScanAnimationListener());
		mCoolingScanLottie.playAnimation();
	}
	
	class ScanAnimationListener extends AnimatorListenerAdapter {
		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			// This only fades the scan animation to alpha 0 over 300 ms; the view itself stays
			// visible.
			mCoolingScanLottie.animate().alpha(0).setDuration(300);
			// The flag has to be set before showScanResult, because that method returns early
			// unless it is true.
			scanAnimDone = true;
			showScanResult();
		}
	}
	
	//获取当前手机温度，取不到时按35度处理
	private float getTemperature() {
		float temperature = TemperatureUtils.getTemperature();
		return temperature <=0?35:temperature;
	}
	
	/**
	 * The isAdded check avoids issuing a remove for a fragment that was never added or is already
	 * gone.
	 */
	private void removeScanFragment() {
		if (scanFragment != null && scanFragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().remove(scanFragment).commitAllowingStateLoss();
		}
	}
	
	//区分交互类型
	private void initInteractionType() {
		if (SourceUtils.isExternalSource(source)) {
			CleanType t = CleanType.INTERACTION_EXTERNAL_RESULT;
		} else {
			CleanType t = CleanType.INTERACTION_COOLING;
		}
	}
	
	private void postCoolingEvent() {
		// The event always carries the fixed NATIVE_COOLING type, whatever the source.
		CleanTypeEvent cleanFinishEvent = new CleanTypeEvent(type);
		EventBus.getDefault().post(cleanFinishEvent);
	}
	
	@Override public void finish() {
		// MainActivity is started with NEW_TASK and "isShowWell" before super.finish, so the
		// cancel button, the header icon and back all lead there.
		if (gotoMain) {
			Intent it = new Intent();
			it.setClass(this, MainActivity.class);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			it.putExtra("isShowWell",true);
			startActivity(it);
		}
		super.finish();
	}
	
	/**
	 * Back does nothing while the cooling Lottie is playing, unless gotoMain is set, in which case
	 * finish runs at once.
	 */
	@Override public void onBackPressed() {
		if (gotoMain) {
			finish();
		} else {
			boolean isCooling = mCoolingLottie != null && mCoolingLottie.isAnimating();
			if (!isCooling) {
				super.onBackPressed();
			}
		}
	}
	
	@OnClick(R.id.tv_cancel)
	public void onCancel() {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both animations are cancelled here only when gotoMain is set.
		if (gotoMain) {
			if (mCoolingLottie != null) {
				mCoolingLottie.cancelAnimation();
			}
			if (mCoolingScanLottie != null) {
				mCoolingScanLottie.cancelAnimation();
			}
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_cooling;
	}
	
	/**
	 * Temperature picks the subtitle: 28 gives subtitle1, 35 gives subtitle2, and 40 gives
	 * subtitle3 because 40 is not below 40. The header is made visible at alpha 0 and then faded
	 * in to 1 over 300 ms.
	 */
	public void showScanResult() {
		if (dataLoaded && scanAnimDone) {
			float temperature = getTemperature();
			mTvSubtitle.setText(temperature < 30? R.string.cooling_scan_result_subtitle1 :
									    temperature < 40 ? R.string.cooling_scan_result_subtitle2 : R.string.cooling_scan_result_subtitle3);
			mScanResultHeadLay.setVisibility(View.VISIBLE);
			mScanResultHeadLay.setAlpha(0);
			mScanResultHeadLay.animate().alpha(1).setDuration(300);
		}
	}
	
	/**
	 * It hides the cancel button, stops the scan animation if it is still running, and hides the
	 * scan header and scan fragment before the cooling animation plays.
	 */
	public void showCoolingAnimation() {
		mTvCancel.setVisibility(View.INVISIBLE);
		if (mCoolingScanLottie != null && mCoolingScanLottie.isAnimating()) {
			mCoolingScanLottie.cancelAnimation();
		}
		mHeadIv.setVisibility(View.GONE);
		mScanResultHeadLay.setVisibility(View.GONE);
		removeScanFragment();
		mCoolingLottie.setVisibility(View.VISIBLE);
		mCoolingLottie.addAnimatorListener(new CoolingEndListener());
		mCoolingLottie.playAnimation();
	}
	
	class CoolingEndListener extends AnimatorListenerAdapter {
		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			onCoolingAnimationEnd();
		}
	}
	
	public void onCoolingAnimationEnd() {
		showResultPage();
	}
	
	public void showResultPage() {
		// resultShown makes repeat calls do nothing. replace, rather than add, keeps a single
		// result fragment in fl_result.
		if (!resultShown) {
			resultShown = true;
			mRootLay.setBackgroundResource(R.drawable.bg_cool_down_finish);
			mCoolingLottie.setVisibility(View.INVISIBLE);
			mIvSnowBanner.setVisibility(View.VISIBLE);
			getSupportFragmentManager().beginTransaction()
					   .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
					   .replace(R.id.fl_result,
							   CommonCleanResultFragment.newInstance(
									   Html.fromHtml(getString(R.string.cooling_result_title)),
									   getString(R.string.cooling_result_subtitle),
									   type
							   ))
					   .commitAllowingStateLoss();
		}
	}
	
	public static void startClearTask(Context context, boolean auto, boolean gotoMain) {
		Intent intent = new Intent(context, CoolingActivity.class);
		// NEW_TASK lets this launch work from a non-Activity context such as a service.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("goto_back_main", gotoMain);
		intent.putExtra("intent_key_auto_opt", auto);
		context.startActivity(intent);
	}
	
	@Override public void initView(@Nullable Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		NetworkState.setStatusBarColor(this, 0, 0);
		autoCooling = getIntent().getBooleanExtra("intent_key_auto_opt", false);
		gotoMain = getIntent().getBooleanExtra("goto_back_main", false);
		// source must be set before initInteractionType and SourceRecorder.record, both of which
		// use it.
		source = SourceUtils.getSource(getIntent());
		
		NetworkState.setupHeader(this, mHeaderView);
		mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
			@Override public void onLeftIconClick(View v) {
				finish();
			}
		});
		initInteractionType();
		postCoolingEvent();
		// The view model and its observers must exist before startScanAnimation, which calls
		// viewModel.startScan.
		viewModel = ViewModelProviders.of(this).get(CoolingViewModel.class);
		viewModel.scanItems.observe(this, new Observer<List<ScanItem>>() {
			@Override
			public void onChanged(List<ScanItem> cpuCoolItems) {
				onDataChanged(cpuCoolItems);
			}
		});
		viewModel.stateLiveData.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				onStatusChanged(integer);
			}
		});
		startScanAnimation();
		SourceRecorder.record(source);
		// The cancel button is shown only when the launch came from an external source.
		if (!SourceUtils.isExternalSource(source)) {
			mTvCancel.setVisibility(View.INVISIBLE);
		} else {
			mTvCancel.setVisibility(View.VISIBLE);
		}
	}
	
	public void onDataChanged(List<ScanItem> cpuCoolItems) {
		// The list contents are not read here; only the arrival of an update matters.
		dataLoaded = true;
		showScanResult();
		showScanFragment();
	}
	
	public void onStatusChanged(Integer status) {
		// The status value is not inspected, so any emission starts the cooling animation.
		showCoolingAnimation();
	}
}
