/*
 * A process-wide registry that creates, shows and removes floating ad views. It keys each view by
 * a sub-style string and refuses a second view for a sub-style already registered. showFloatView
 * falls back to the application context, builds a FloatView through createFloatView and shows it.
 * The listener it installs removes and dismisses the view on click, close or failure before
 * notifying the caller's listener, and passes onShow straight through. The map has no locking of
 * its own.
 */
package com.seldeno.next.ad.random.widgets.floatview;

import android.content.Context;
import android.support.v4.ads.FloatAdListener;
import android.text.TextUtils;

import com.seldeno.next.utils.PermissionUtils;
import com.xyz.event.utils.Logger;

import java.util.HashMap;

public class FloatAdManager {

    /**
     * Volatile so that, with the double-checked lock below, other threads never see a partly built
     * instance.
     */
    private static volatile FloatAdManager instance;
    private HashMap<String, FloatViewHolder> floatViewHolders;

    private FloatAdManager() {
        floatViewHolders = new HashMap<>();
    }

    /**
     * 单例模式获取对象
     */
    public static FloatAdManager getInstance() {
        if (instance == null) {
            synchronized (FloatAdManager.class) {
                if (instance == null) {
                    instance = new FloatAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when there is no context, the sub-style is empty or it is already registered;
     * otherwise the new holder is in the map before its view is shown.
     */
    private FloatViewHolder createFloatView(Context context, final String subStyle, String adStyle, String adKey, final FloatAdListener listener) {
        if (context == null) {
            context = PermissionUtils.getAppContext();
        }
        if (context == null) {
            Logger.e("FloatAD attach To WindowManager Failed! context is null!");
            return null;
        }

        if (TextUtils.isEmpty(subStyle)) {
            Logger.e("FloatAD attach To WindowManager Failed! subStyle is null!");
            return null;
        }

        // The existing view stays registered until removeFloatView is called for this sub-style.
        if (floatViewHolders.containsKey(subStyle)) {
            Logger.e("attach fail! floatViewCacheHashMap already contains " + subStyle);
            return null;
        }

        FloatViewHolder floatViewHolder = new FloatViewHolder();

        FloatView floatView = new FloatView(context, adStyle, adKey, 5000);
        floatView.setFloatViewListener(new FloatAdListener() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onClick() {
                // Removal happens before the caller hears of it, so the caller can show a new view
                // for the same sub-style from inside its callback.
                removeFloatView(subStyle);
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onClose() {
                removeFloatView(subStyle);
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onFail() {
                removeFloatView(subStyle);
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
        floatViewHolder.setFloatView(floatView);
        floatViewHolder.setListener(listener);
        floatViewHolders.put(subStyle, floatViewHolder);

        return floatViewHolder;
    }

    public void removeFloatView(String subStyle) {
        if (TextUtils.isEmpty(subStyle)) {
            Logger.e("FloatAD detach To WindowManger Failed! subStyle is null!");
            return;
        }
        // Unknown sub-styles are ignored, so a second removal for the same key does nothing.
        if (!floatViewHolders.containsKey(subStyle)) {
            return;
        }

        FloatViewHolder floatViewHolder = floatViewHolders.get(subStyle);
        if (floatViewHolder == null) {
            return;
        }
        FloatView floatView = floatViewHolder.getFloatView();
        if (floatView != null) {
            floatView.dismiss();
        }
        // The holder is emptied before it leaves the map, so a reference kept elsewhere no longer
        // reaches the dismissed view.
        floatViewHolder.setFloatView(null);
        floatViewHolder.setListener(null);
        floatViewHolders.remove(subStyle);
    }

    /**
     * 显示浮窗广告
     *
     * @param context  上下文
     * @param subStyle 子样式
     * @param adStyle  adStyle
     * @param adKey    adKey
     * @param listener 监听
     */
    public void showFloatView(Context context, String subStyle, String adStyle, String adKey,
                              FloatAdListener listener) {
        if (context == null) {
            context = PermissionUtils.getAppContext();
        }
        if (context == null) {
            Logger.e("FloatAD attach To WindowManager Failed! context is null!");
            return;
        }
        // The context is non-null here; createFloatView still applies its own checks on the
        // sub-style and duplicates.
        FloatViewHolder holder = createFloatView(context, subStyle, adStyle, adKey, listener);
        if (holder == null) {
            return;
        }
        FloatView floatView = holder.getFloatView();
        if (floatView == null) {
            return;
        }
        // Shown only after registration, so any callback it fires can find and remove its entry.
        floatView.show();
    }

}
