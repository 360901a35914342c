/*
 * Shows the store list carried in the host activity's intent and returns the store that is tapped.
 * initView reads the serialized "companyInfoBeen" extra and passes it to setData. There is no
 * paging, because loadMoreTask does nothing. Tapping a row puts its companyName and scId into
 * returnIntent, sets RESULT_OK and finishes the host activity; StoreSelectActivity reads that
 * result under request code 1000.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.List;

public class StoreIndexFragment extends PageItemListFragment<CompanyInfoBean, ListView> {
    private String companyName;
    private String scId;
    private Intent returnIntent = new Intent();
    private List<CompanyInfoBean> companyInfoBeen;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The key matches the one StoreSelectActivity uses for the list; the cast assumes the
        // extra holds a list of CompanyInfoBean.
        companyInfoBeen = (List<CompanyInfoBean>) getActivity().getIntent().getSerializableExtra("companyInfoBeen");
        setData(companyInfoBeen);
    }


    public static StoreIndexFragment newInstance() {
        Bundle args = new Bundle();
        StoreIndexFragment fragment = new StoreIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getContentView() {
        return R.layout.fragment_store_index;
    }

    @Override
    protected SingleTypeAdapter<CompanyInfoBean> createAdapter(List items) {
        // Rows come from setData in initView, not from items.
        return new StoreIndexAdapter(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void loadMoreTask() {
    }

    @Override
    public void onListItemClick(int position, CompanyInfoBean item) {
        super.onListItemClick(position, item);
        companyName = item.getCompanyName();
        scId = item.getScId();
        // These keys must match those that StoreSelectActivity.onActivityResult reads for request
        // code 1000.
        returnIntent.putExtra("companyName", companyName);
        returnIntent.putExtra("scId", scId);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores the activity in the inherited field that createAdapter uses, and uses the child
        // manager for any nested fragments.
        this.activity = activity;
        fragmentManager = getChildFragmentManager();
    }


}
