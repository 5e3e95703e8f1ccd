package com.seldeno.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the ad and permission screens. getLayoutId runs before setContentView, because some
 * subclasses request window features or change the keyguard there.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected ImmersionBar immersionBar;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initExtras() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        setContentView(getLayoutId());
        initImmersionBar();
        initView();
        initData();
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
    }
}
