package android.support.v4.ads;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of typed rows: each row's view type is its item's type, and subclasses bind its data.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<Item> items;

    public static Item createItem(int type, Object data) {
        return new Item(type, data);
    }

    /**
     * The list is kept, not copied: rows added to it later show after a notify call.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Item {
        private final int type;
        private final Object data;

        Item(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public Object getData() {
            return data;
        }
    }
}
