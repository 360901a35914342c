/*
 * Lists the goods handed in by the caller. newInstance puts the list into the arguments under
 * "list", onViewCreated reads it back and passes it to setData, and createAdapter supplies a
 * GoodsMangeAdapter that draws the rows.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Goods shown on my store page.
 */
public class GoodsManageFragment extends ItemListFragment<GoodsBean, ListView> {

    public static GoodsManageFragment newInstance(List<GoodsBean> list) {
        Bundle args = new Bundle();
        // The caller's List must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("list", (Serializable) list);
        GoodsManageFragment fragment = new GoodsManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<GoodsBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The rows come from setData in onViewCreated, not from the items parameter.
        return new GoodsMangeAdapter(activity);
    }
}
