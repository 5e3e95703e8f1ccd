/*
 * Base screen for a clean run. It loops a clean animation while a subclass does the work, and
 * shows the finish animation only when both a 2200 ms timer and onCleanResult have come in. The
 * finish step shows the size just cleaned and a running total kept in the cleaner_cache prefs,
 * then plays the finish animation. When that animation ends and the fragment is alive, onCleanDone
 * runs through onCleanFinish and runIfAttached. Subclasses supply onCleanStart and onCleanDone,
 * and while the view has focus, the back key down event is consumed.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.StopEvent;
import android.support.v4.ads.NamedPrefs;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public abstract class CommonCleanFragment extends BaseFragment {
    @BindView(R2.id.lottie_clean)
    LottieAnimationView mCleanAnimation;

    @BindView(R2.id.lottie_finish)
    LottieAnimationView mFinishAnimation;

    @BindView(R2.id.tv_all_clean)
    TextView mTvAllClean;
    @BindView(R2.id.tv_all_clean_desc)
    TextView mTvAllCleanDesc;

    @BindView(R2.id.tv_rubbish_detail)
    TextView mTvCleanDetail;

    @BindView(R2.id.tv_rubbish)
    TextView mTvRubbish;

    /**
     * Set by DelayFinishRunnable once the 2200 ms minimum display time has passed.
     */
    public boolean delayDone = false;
    /**
     * Set by onCleanResult; tryShowFinish needs this and delayDone together.
     */
    private boolean cleanDone = false;


    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread where it changes
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable delayRunnable = new DelayFinishRunnable();
    /**
     * The amount reported by onCleanResult, formatted with FileUtils.formatSize and added to the
     * stored total.
     */
    private long cleanSize;

    private void resetAndStart() {
        // onCleanStart runs first, then both flags are reset and the timer is posted.
        onCleanStart();
        delayDone = false;
        cleanDone = false;
        handler.postDelayed(delayRunnable, 2200);
        resetCleanAnimation();
    }

    private void showCleanedSize() {
        // Both texts start at zero scale and grow to full size over 300 ms.
        mTvAllClean.setScaleX(0);
        mTvAllClean.setScaleY(0);
        mTvAllCleanDesc.setScaleX(0);
        mTvAllCleanDesc.setScaleY(0);
        ViewCompat.animate(mTvAllClean).scaleX(1).scaleY(1).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
        ViewCompat.animate(mTvAllCleanDesc).scaleX(1).scaleY(1).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();

        String formatedAllClean = FileUtils.formatSize(cleanSize);

        mTvAllClean.setText(Html.fromHtml(getString(R.string.clean_common_all_clean, formatedAllClean)));

        // Running total kept across runs. With cleanSize 300 and a stored 700, the description
        // shows 1000 and 1000 is saved back.
        long allCleanSize = NamedPrefs.open("cleaner_cache").getLong("key_all_clean_size", 0L);
        long totalSize = cleanSize + allCleanSize;
        String formatedTotal = FileUtils.formatSize(totalSize);
        // nextInt(30) gives 0 to 29, so the percentage shown is a whole number from 50 to 79.
        mTvAllCleanDesc.setText(getString(R.string.clean_common_all_clean_desc, (new Random().nextInt(30) + 50) + "%", formatedTotal));

        NamedPrefs.open("cleaner_cache").saveLong("key_all_clean_size", cleanSize + allCleanSize);

        // tryShowFinish hides both texts just before this, so a zero size or zero total leaves
        // them hidden.
        if (cleanSize > 0) {
            mTvAllClean.setVisibility(View.VISIBLE);
        }
        if (cleanSize + allCleanSize > 0) {
            mTvAllCleanDesc.setVisibility(View.VISIBLE);
        }


    }

    private void resetCleanAnimation() {
        mCleanAnimation.setVisibility(View.VISIBLE);
        mFinishAnimation.setVisibility(View.INVISIBLE);
        // Progress is reset to 0 so that each run starts the animation from its first frame.
        mCleanAnimation.setProgress(0);
        mCleanAnimation.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new StopEvent());
    }

    @Override
    public void onDestroyView() {
        if (mFinishAnimation != null) {
            mFinishAnimation.cancelAnimation();
        }
        // Removing the timer stops DelayFinishRunnable from touching views after they are
        // destroyed.
        handler.removeCallbacks(delayRunnable);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_clean;
    }

    class DelayFinishRunnable implements Runnable {
        @Override
        public void run() {
            delayDone = true;
            tryShowFinish();
        }
    }

    /**
     * onCleanDone runs only while the fragment has an activity.
     */
    public void runIfAttached() {
        if (getActivity() != null) {
            onCleanDone();
        }
    }

    public void onCleanFinish() {
        runIfAttached();
    }

    public abstract void onCleanStart();

    public abstract void onCleanDone();

    // The finish animation is shown only once both the minimum delay has passed and the clean has completed.
    public void tryShowFinish() {
        // Whichever of the timer and the result comes second triggers this. A result at 1000 ms
        // waits for the timer at 2200 ms, while a result at 3000 ms shows the finish at once.
        if (delayDone && cleanDone) {
            mTvAllCleanDesc.setVisibility(View.INVISIBLE);
            mTvAllClean.setVisibility(View.INVISIBLE);
            mCleanAnimation.setVisibility(View.INVISIBLE);
            mFinishAnimation.setVisibility(View.VISIBLE);
            mTvRubbish.setVisibility(View.INVISIBLE);
            mTvCleanDetail.setVisibility(View.INVISIBLE);
            mFinishAnimation.setProgress(0);
            mFinishAnimation.playAnimation();
            showCleanedSize();
        }
    }


    public void showRubbishDetail(String appName, long size) {
        mTvRubbish.setText(FileUtils.formatSize(size));
        mTvCleanDetail.setText(appName);
    }

    public void onCleanResult(long selected) {
        cleanSize = selected;
        cleanDone = true;
        tryShowFinish();
    }

    class FinishAnimListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            // The subclass step runs and the finish view is hidden only when isAlive returns true.
            if (isAlive()) {
                onCleanFinish();
                mFinishAnimation.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The clean animation repeats up to 100 times, so it keeps running until tryShowFinish
        // hides it.
        mCleanAnimation.setRepeatCount(100);
        // The listener is added on each view creation, and it drives onCleanFinish when the finish
        // animation ends.
        mFinishAnimation.addAnimatorListener(new FinishAnimListener());
        resetAndStart();
        initViews();


        // The root view must be focusable and hold focus to receive key events through its
        // OnKeyListener.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new BackKeyListener());

    }

    // Swallows the back key while the clean screen is showing.
    class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the back key's down event is consumed; every other key event, including back
            // key up, returns false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
            }
            return false;
        }
    }


    private void initViews() {
    }

}
