package android.support.v4.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over one item layout: each row is a SimpleViewHolder that the subclass
 * fills in convert; a tap on a row goes to the item-click callback with its position and item.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private IndexedCallback<T> onItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void convert(SimpleViewHolder holder, T item);

    /**
     * Called once per new row, for listeners that don't depend on the bound item.
     */
    public void onViewHolderCreated(SimpleViewHolder holder) {
    }

    public void setOnItemClickListener(IndexedCallback<T> listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SimpleViewHolder holder = SimpleViewHolder.create(mContext, parent, mLayoutId);
        onViewHolderCreated(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position, mDatas.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
