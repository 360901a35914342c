package com.talvonia.tryshopping.ui.service.repair;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.RepairBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One repair (or complaint) record: type, text, status and time, with an urge button that carries
 * the record's fid as its tag for the given listener.
 */
public class RepairAdapter extends SingleTypeAdapter<RepairBean> {
    private View.OnClickListener listener;

    public RepairAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.item_repair);
        this.listener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_title, R.id.tv_content, R.id.tv_status, R.id.tv_time, R.id.tv_urge};
    }

    @Override
    protected void update(int position, RepairBean item) {
        setText(0, item.getTypeName());
        setText(1, item.getDetails());
        setText(2, item.getStatus());
        setText(3, item.getCreateTime());
        view(4).setTag(item.getFid());
        view(4).setOnClickListener(listener);
    }
}
