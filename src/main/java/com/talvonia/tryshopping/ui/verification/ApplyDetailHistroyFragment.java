/*
 * Follows the same pattern as the goods fragment, but for history beans. newInstance puts the list
 * in arguments under "list", onCreate reads it, and onViewCreated passes it to setData.
 * configListView gives the ListView a height of one 30 dp row per entry, so it shows every row
 * without scrolling on its own. getContentView swaps in the init_item_list_no_image layout.
 */
package com.talvonia.tryshopping.ui.verification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.ApplyDetailHistroyBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailHistroyFragment extends ItemListFragment<ApplyDetailHistroyBean,ListView> {

    private List<ApplyDetailHistroyBean> list;//arguments

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_no_image;
    }

    public static ApplyDetailHistroyFragment newInstance(List<ApplyDetailHistroyBean> list) {
        Bundle args = new Bundle();
        ApplyDetailHistroyFragment fragment = new ApplyDetailHistroyFragment();
        // The list must be Serializable, such as an ArrayList, for the cast to succeed.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the list is ready for onViewCreated and for the sizing in
        // configListView.
        list = (List<ApplyDetailHistroyBean>) getArguments().getSerializable("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<ApplyDetailHistroyBean> createAdapter(List<ApplyDetailHistroyBean> items) {
        return new ApplyDetailHistoryAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(Color.TRANSPARENT);
        // Height fits all items so the list is not scrolled on its own
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(30)*list.size()
        );
        absListView.setLayoutParams(lp);
    }
}
