/*
 * Binds each PageInfo into the item_permission_repair row, showing its priority as an image and
 * its tag and title as text. When size is 1, the a70 and aj_ views are both hidden; otherwise both
 * are shown.
 */
package android.support.v4.ads;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class PermissionRepairAdapter extends BaseQuickAdapter<PageInfo, BaseViewHolder> {

    public PermissionRepairAdapter(List<PageInfo> data) {
        super(R.layout.item_permission_repair, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageInfo item) {
        helper.setImageResource(R.id.afz, item.priority);
        helper.setText(R.id.fi, item.tag);
        helper.setText(R.id.wb, item.title);
        View view = helper.getView(R.id.aj_);

        boolean isEnd = item.size == 1;
        helper.setGone(R.id.a70, isEnd);

        view.setVisibility(item.size == 1 ? View.GONE : View.VISIBLE);
    }
}
