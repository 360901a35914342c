/*
 * Shows the item-type list and lets the user open one type. Once the view exists it sends one
 * ItemTypeIndexTask, whose response list is handed to setData. Tapping a row opens
 * SubItemTypeIndexActivity for that type's code under request code 1000. An OK result from there
 * sets OK on the host activity and finishes it, so the pick is passed back one more level.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.ItemTypeIndexItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.ItemTypeIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.ItemTypeIndexResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 物品分类
 */
public class ItemTypeIndexFragment extends ItemListFragment<ItemTypeIndexItemBean, ListView> {


    /**
     * The arguments bundle is empty because the fragment needs no input.
     */
    public static ItemTypeIndexFragment newInstance() {
        Bundle args = new Bundle();
        ItemTypeIndexFragment fragment = new ItemTypeIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent on every view creation, so a recreated view fetches the list again.
        new ItemTypeIndexTask().send();
    }

    @Override
    protected SingleTypeAdapter<ItemTypeIndexItemBean> createAdapter(List<ItemTypeIndexItemBean> items) {
        // The items argument is not passed to the adapter; rows arrive later through setData in
        // the task.
        return new ItemTypeIndexAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, ItemTypeIndexItemBean item) {
        super.onListItemClick(position, item);
        // Request code 1000 is matched in onActivityResult below, so the two must change together.
        startActivityForResult(SubItemTypeIndexActivity.createIntent(activity, item.getItemTypeCode()), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves this list open for another choice.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 1000://选择物品
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }


    private class ItemTypeIndexTask extends AsyncHttpTask<ItemTypeIndexResponse> {

        @Override
        public void onNormal(ItemTypeIndexResponse res) {
            // Skips setData when isFinishing() is true, because the response can arrive after the
            // user has left.
            if (!isFinishing())
                setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ItemTypeIndexRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
