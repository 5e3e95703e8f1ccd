package com.lib.common.base;

import android.os.Bundle;
import android.support.v4.ads.NetworkState;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens: sets the layout, binds the views through the given *_ViewBinding
 * classes, pads the header below the status bar and then runs the subclass's set-up hook.
 * Subclasses override one of initView, onInit, initData or initialize; each is called in turn.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 0 means the screen has no layout of its own.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        View header = getHeaderView();
        if (header != null) {
            NetworkState.setupHeader(this, header);
        }
        initView(savedInstanceState);
        onInit(savedInstanceState);
        initData(savedInstanceState);
        initialize(savedInstanceState);
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void onInit(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void initialize(@Nullable Bundle savedInstanceState) {
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * The view that gets the status bar's height as top padding; null for none.
     */
    public View getHeaderView() {
        return null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Unbound first: subclasses check their bound fields for null after super.onDestroy().
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        disposables.clear();
        super.onDestroy();
    }
}
