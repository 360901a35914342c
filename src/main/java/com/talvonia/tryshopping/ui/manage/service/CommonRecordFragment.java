/*
 * Lets the user pick goods lines from a list passed in as JSON arguments, keeping each choice in
 * the line's "Y"/"N" flag inside the shared list. newInstance serializes the list, onCreate
 * restores it, onViewCreated hands it to the adapter, and configListView sizes the view to fit
 * every row. Row clicks and setSelect change the flags, and the host activity is told after each
 * click through SelectInterface. Lines whose whole quantity has been refunded are never selected.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用记录选择
 */
public class CommonRecordFragment extends ItemListFragment<CommonGoodsInfoBean, ListView> {
    /**
     * Restored in onCreate, this one list is read by the adapter rows, the select count and the
     * height calculation.
     */
    public List<CommonGoodsInfoBean> list;
    /**
     * Toggle state for sel, holding the value the next select-all call applies.
     */
    private boolean currentIsAllSelect = false;
    private SelectInterface selectInterface;

    public static CommonRecordFragment newInstance(List<CommonGoodsInfoBean> itemList) {
        Bundle args = new Bundle();
        // The list travels through the fragment arguments as JSON, so it survives recreation of
        // the fragment.
        args.putString("list", new Gson().toJson(itemList));
        CommonRecordFragment fragment = new CommonRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement SelectInterface makes this cast throw
        // ClassCastException.
        selectInterface = (SelectInterface) activity;
    }

    @Override
    public void onListItemClick(int position, CommonGoodsInfoBean item) {
        super.onListItemClick(position, item);
        // Clicks on fully refunded lines are ignored and send no callbacks.
        if (item.getQuantity() != item.getRefundQuantity()) {
            setSelect(false, item.getId());
            selectInterface.selectAll();
            selectInterface.eCount();
        }
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsInfoBean> createAdapter(List<CommonGoodsInfoBean> items) {
        return new CommonRecordAdapter(activity);
    }


    public void setSelect(boolean isAll, String id) {
        if(CollectionUtil.isNotEmpty(list)) {
            for (CommonGoodsInfoBean cg : list) {
                // Select-all acts once, on the first line that still has refundable quantity; if
                // every line is fully refunded, nothing changes.
                if (isAll) {
                    if (cg.getQuantity() != cg.getRefundQuantity()) {
                        sel();
                        break;
                    }
                } else if (id.equals(cg.getId())) {
                    cg.setIsSelect(cg.getIsSelect().equals("Y") ? "N" : "Y");
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sets every line to the current flag, leaving fully refunded lines unselected, and then flips the flag.
     * Because the flag starts false, the first call deselects all lines and the second selects
     * all.
     */
    private void sel() {
        if(CollectionUtil.isNotEmpty(list))
        for (CommonGoodsInfoBean cg : list) {
            cg.setIsSelect(currentIsAllSelect && cg.getQuantity() != cg.getRefundQuantity() ? "Y" : "N");
        }
        currentIsAllSelect = !currentIsAllSelect;
    }

    public int getSelectCount() {
        int select = 0;
        if(CollectionUtil.isNotEmpty(list))
            for (CommonGoodsInfoBean cg : list) {
                if (cg.getIsSelect().equals("Y")) select++;
            }
        return select;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Each row gets a fixed 122dp, so three lines give 366dp converted to pixels; the list
        // must already be filled by onCreate.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(122) * list.size()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list=new ArrayList<>();
        list = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<CommonGoodsInfoBean>>() {
        }.getType());

    }

    public interface SelectInterface {
        void selectAll();

        void eCount();
    }

}
