/*
 * Binds CommonTypeBean items to doc_type_item rows that show each item's content, with edit and
 * delete actions handled by listeners the caller supplies.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * 单据类型
 */
public class DocTypeAdapter extends SingleTypeAdapter<CommonTypeBean> {

    private View.OnClickListener edit , del;

    public DocTypeAdapter(Activity activity, View.OnClickListener edit, View.OnClickListener del) {
        super(activity, R.layout.doc_type_item);
        this.edit = edit;
        this.del = del;
    }

    @Override
    protected int[] getChildViewIds() {
        // update reads these views by index 0, 1 and 2, in this order.
        return new int[]{
                R.id.tv_name ,
                R.id.tv_edit ,
                R.id.tv_del

        };
    }

    @Override
    protected void update(int position, CommonTypeBean item) {
        textView(0).setText(item.getContent());

        TextView tvAdd = (TextView) view(1);
        // Each action view carries its row's item as a tag, so the one shared listener can tell
        // which item was clicked.
        tvAdd.setTag(item);
        tvAdd.setOnClickListener(edit);

        TextView tvDel = (TextView) view(2);
        tvDel.setTag(item);
        tvDel.setOnClickListener(del);
    }
}
