/*
 * Lets the user pick one apply status and returns it to the host activity. The statuses arrive
 * through newInstance's arguments, are read in onCreate and shown through setData with
 * VerifyFilterAdapter. A tap sets RESULT_OK with the item's status value under "filter" and closes
 * the host.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyStatusBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

public class VerifyFilterFragment extends ItemListFragment<VerifyApplyStatusBean, ListView> {

    private List<VerifyApplyStatusBean> list;

    public static VerifyFilterFragment newInstance(List<VerifyApplyStatusBean> list) {
        Bundle args = new Bundle();
        VerifyFilterFragment fragment = new VerifyFilterFragment();
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to come from newInstance: getArguments must hold the "list" entry,
        // and the cast assumes it holds VerifyApplyStatusBean items.
        list = (List<VerifyApplyStatusBean>) getArguments().getSerializable("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<VerifyApplyStatusBean> createAdapter(List<VerifyApplyStatusBean> items) {
        return new VerifyFilterAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, VerifyApplyStatusBean item) {
        super.onListItemClick(position, item);

        // The base click handling runs first, and the result must be set before finish so the
        // caller receives it.
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("filter", item.getStatusVal()));
        getActivity().finish();
    }
}
