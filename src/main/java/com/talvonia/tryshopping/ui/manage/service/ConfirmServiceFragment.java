/*
 * Lists a bill's goods lines with no actions. newInstance stores them under "list", onViewCreated
 * passes that list to setData, and createAdapter supplies a ConfirmServiceAdapter that draws each
 * CommonGoodsInfoBean.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Read-only goods lines of a service or exchange bill.
 */
public class ConfirmServiceFragment extends ItemListFragment<CommonGoodsInfoBean, ListView> {

    public static ConfirmServiceFragment newInstance(List<CommonGoodsInfoBean> list) {
        Bundle args = new Bundle();
        // The caller's List must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("list", (Serializable) list);
        ConfirmServiceFragment fragment = new ConfirmServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<CommonGoodsInfoBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsInfoBean> createAdapter(List<CommonGoodsInfoBean> items) {
        // The rows come from setData in onViewCreated, not from the items parameter.
        return new ConfirmServiceAdapter(activity);
    }
}
