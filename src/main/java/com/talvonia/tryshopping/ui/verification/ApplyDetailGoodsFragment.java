/*
 * Shows a fixed list of goods beans passed in through arguments, with ApplyDetailGoodsAdapter
 * drawing the rows. newInstance stores the list under "list", onCreate reads it back, and
 * onViewCreated hands it to setData. configListView sizes the ListView to the list length so that
 * a parent can lay it out in full.
 */
package com.talvonia.tryshopping.ui.verification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.verification.ApplyDetailGoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailGoodsFragment extends ItemListFragment<ApplyDetailGoodsBean,ListView> {

    private List<ApplyDetailGoodsBean> list;//arguments

    public static ApplyDetailGoodsFragment newInstance(List<ApplyDetailGoodsBean> list) {
        Bundle args = new Bundle();
        ApplyDetailGoodsFragment fragment = new ApplyDetailGoodsFragment();
        // The cast requires the passed list to be a Serializable implementation such as ArrayList,
        // or it throws ClassCastException.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before the view exists, so that both setData and configListView can use the
        // list.
        list = (List<ApplyDetailGoodsBean>) getArguments().getSerializable("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<ApplyDetailGoodsBean> createAdapter(List<ApplyDetailGoodsBean> items) {
        return new ApplyDetailGoodsAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(Color.TRANSPARENT);
        // Height fits all items so the list is not scrolled on its own
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(102)*list.size()
        );
        absListView.setLayoutParams(lp);
    }
}
