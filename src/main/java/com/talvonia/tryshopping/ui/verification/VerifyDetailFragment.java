/*
 * Lists the goods items handed to it by VerifyDetailActivity. newInstance puts the list in the
 * arguments, onCreate reads it back, and onViewCreated gives it to the base list through setData,
 * drawn by VerifyDetailAdapter. configListView fixes the list's height from the item count.
 */
package com.talvonia.tryshopping.ui.verification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyDetailGoodsItem;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VerifyDetailFragment extends ItemListFragment<VerifyDetailGoodsItem, ListView> {

    private List<VerifyDetailGoodsItem> list = new ArrayList<>();

    public static VerifyDetailFragment newInstance(List<VerifyDetailGoodsItem> list) {
        Bundle args = new Bundle();
        VerifyDetailFragment fragment = new VerifyDetailFragment();
        // The list must be a Serializable implementation such as ArrayList, or this cast throws.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_verify_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = (List<VerifyDetailGoodsItem>) getArguments().getSerializable("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<VerifyDetailGoodsItem> createAdapter(List<VerifyDetailGoodsItem> items) {
        return new VerifyDetailAdapter(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        // The height is fixed rather than wrapped: the px value DisplayUtil.dip2px gives for 108,
        // plus one, for each item. If that value is 216, three items give (216 + 1) × 3 = 651 px.
        // It reads list, so it relies on list having been filled in onCreate.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                (DisplayUtil.dip2px(108) + 1) * list.size()
        ));
    }
}
