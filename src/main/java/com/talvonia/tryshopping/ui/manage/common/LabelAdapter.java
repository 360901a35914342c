package com.talvonia.tryshopping.ui.manage.common;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.Set;

/**
 * One label row: a tick when its code is in the shared selection set, its name, and the edit and
 * delete actions, which carry the row's Labels as their tag.
 */
public class LabelAdapter extends SingleTypeAdapter<Labels> {
    private Set<String> select;
    private View.OnClickListener edit;
    private View.OnClickListener del;

    public LabelAdapter(Activity activity, Set<String> select, View.OnClickListener edit, View.OnClickListener del) {
        super(activity, R.layout.item_label);
        this.select = select;
        this.edit = edit;
        this.del = del;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.cb_select, R.id.tv_name, R.id.tv_edit, R.id.tv_del};
    }

    @Override
    protected void update(int position, Labels item) {
        setChecked(0, select.contains(item.getCode()));
        setText(1, item.getContent());
        view(2).setTag(item);
        view(2).setOnClickListener(edit);
        view(3).setTag(item);
        view(3).setOnClickListener(del);
    }
}
