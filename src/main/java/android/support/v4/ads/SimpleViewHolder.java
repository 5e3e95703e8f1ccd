/*
 * RecyclerView view holder that inflates an item layout and offers chainable setters for text and
 * images on child views. Each setter fetches its child through getView, which caches found views
 * in a SparseArray so a view is searched for only once. The setters cast that view to TextView or
 * ImageView, so an id of another type throws ClassCastException and a missing id throws
 * NullPointerException.
 */
package android.support.v4.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {


    private SparseArray<View> views = new SparseArray();
    private Context context;
    private View rootView;

    public SimpleViewHolder(Context context, View itemView,ViewGroup parent) {
        super(itemView);
        this.context = context;
        this.rootView=itemView;
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply while RecyclerView, not
     * the inflater, attaches the view.
     */
    public static SimpleViewHolder create(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        SimpleViewHolder holder = new SimpleViewHolder(context, itemView,parent);
        return holder;
    }

    public SimpleViewHolder setText2(int viewId, int resId) {
        TextView view = (TextView) getView(viewId);
        view.setText(resId);
        return this;
    }

    /**
     * A null lookup result is stored, but get then returns null again, so a missing id is searched
     * for on every call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view != null) {
            return (T) view;
        }
        view = rootView.findViewById(viewId);
        views.put(viewId, view);
        return (T) view;
    }
    public SimpleViewHolder setText(int viewId, CharSequence text) {
        TextView view = (TextView) getView(viewId);
        view.setText(text);
        return this;
    }


    public SimpleViewHolder setImageResource(int viewId, int resId) {
        ImageView view = (ImageView) getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public SimpleViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = (ImageView) getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }


}
