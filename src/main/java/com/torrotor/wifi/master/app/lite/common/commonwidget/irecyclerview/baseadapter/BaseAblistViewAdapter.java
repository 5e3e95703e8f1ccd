/*
 * Backs a list-style BaseAdapter with a protected item list that subclasses fill. The count and
 * items are read straight from that list, every item id is 0, and the base view for any position
 * is null.
 */
package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.bean.PageBean;

import java.util.ArrayList;
import java.util.List;

public class BaseAblistViewAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<>();

    public BaseAblistViewAdapter(Context context) {
        this.context = context;
        LayoutInflater.from(context);
        PageBean pageBean = new PageBean();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        // Indexes the list directly, so a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
}
