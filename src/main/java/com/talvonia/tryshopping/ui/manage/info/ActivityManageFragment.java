/*
 * Lists the promotions handed in by the caller. newInstance puts the list into the arguments under
 * "list", onViewCreated reads it back and passes it to setData, and createAdapter supplies an
 * ActivityAdapter that draws the rows.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.ui.activity.ActivityAdapter;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Promotions shown on my store page, in the activity list style of the running ("F") tab.
 */
public class ActivityManageFragment extends ItemListFragment<ActivityItemBean, ListView> {

    public static ActivityManageFragment newInstance(List<ActivityItemBean> list) {
        Bundle args = new Bundle();
        // The caller's List must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("list", (Serializable) list);
        ActivityManageFragment fragment = new ActivityManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<ActivityItemBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<ActivityItemBean> createAdapter(List<ActivityItemBean> items) {
        // The "F" code picks the adapter's row style, so these rows look like the running tab's
        // rows.
        return new ActivityAdapter(activity, "F");
    }
}
