/*
 * ButterKnife view binding for DeepCleanFragment. The constructor looks up each annotated view in
 * the inflated root by id and assigns it to the matching fragment field, and unbind clears all of
 * them. The findRequired lookups throw and name the quoted field if an id is missing or has the
 * wrong type, so the layout must contain all ten views.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.fragment.deepclean.DeepFuncView;
import com.gelitenight.waveview.library.WaveView;
import com.torrotor.wifi.master.lite.R;

public class DeepCleanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private DeepCleanFragment target;

    @UiThread
    public DeepCleanFragment_ViewBinding(DeepCleanFragment target, View source) {
        this.target = target;
        
        target.mDeepFuncView = Utils.findRequiredViewAsType(source, R.id.deep_func_view, "field 'mDeepFuncView'", DeepFuncView.class);
        
        target.mHeaderView = Utils.findRequiredView(source, R.id.tool_bar, "field 'mHeaderView'");
        
        target.mLottieLoading = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'mLottieLoading'", LottieAnimationView.class);
        
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        
        target.mTopBgView = Utils.findRequiredView(source, R.id.v_top_bg, "field 'mTopBgView'");
        
        target.mTvMemAvailable = Utils.findRequiredViewAsType(source, R.id.tv_mem_available, "field 'mTvMemAvailable'", TextView.class);
        
        target.mTvMemDesc = Utils.findRequiredViewAsType(source, R.id.tv_mem_desc, "field 'mTvMemDesc'", TextView.class);
        
        target.mTvMemPercent = Utils.findRequiredViewAsType(source, R.id.tv_mem_percent, "field 'mTvMemPercent'", TextView.class);
        
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
        
        target.im_close = Utils.findRequiredViewAsType(source, R.id.im_close, "field 'im_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeepCleanFragment target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree once the view
        // has been destroyed.
        target.mDeepFuncView = null;
        target.mHeaderView = null;
        target.mLottieLoading = null;
        target.mRecyclerView = null;
        target.mTopBgView = null;
        target.mTvMemAvailable = null;
        target.mTvMemDesc = null;
        target.mTvMemPercent = null;
        target.mWaveView = null;
        target.im_close = null;
    }
}
