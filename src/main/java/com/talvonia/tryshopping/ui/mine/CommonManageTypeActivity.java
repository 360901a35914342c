/*
 * Shows server-provided type groups as stacked rows, each hosting its own ManageTypeFragment, and
 * returns the user's picks as JSON on submit. initView reads the single-choice flag and
 * preselected values from the intent and starts LoadDataTask. When the task succeeds, it calls
 * load, which inflates one row per group, places a fragment in it and records the fragment in map
 * under the group's type code. Fragments report selections through loadData, where single-choice
 * mode clears every fragment's selection. Submit gathers each registered fragment's select list
 * and finishes with it serialized by Gson.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.request.ManageTypeRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.mine.ManageTypeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonManageTypeActivity extends BaseActivity implements ManageTypeFragment.ManageListener {


    @Override
    protected int getContentView() {
        return R.layout.manage_type;
    }

    /**
     * Keyed by type code, so two groups with the same code leave only the later fragment here; the
     * earlier row is still shown, but its picks are never collected or cleared.
     */
    private Map<String, Fragment> map = new HashMap<>();
    private List<ManageTypeBean> list;
    private boolean isSingle;
    @Bind(R.id.ll_list)
    LinearLayout linearLayout;
    private List<ManageTypeBean> stringList;
    /**
     * Preselected values handed to every fragment; null when the two-argument createIntent was
     * used.
     */
    private String[] isSelected;

    /**
     * Both factories store the flag under "is", which initView reads with a default of false.
     */
    public static Intent createIntent(Context context, boolean isSingle) {
        return new Intent(context, CommonManageTypeActivity.class).putExtra("is", isSingle);
    }

    public static Intent createIntent(Context context, boolean isSingle, String[] isSelected) {
        return new Intent(context, CommonManageTypeActivity.class).putExtra("is", isSingle).putExtra("isSelected", isSelected);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        Intent intent = getIntent();
        isSingle = intent.getBooleanExtra("is", false);
        isSelected = intent.getStringArrayExtra("isSelected");
        // The request is asynchronous, so load runs later from onNormal and the rows appear only
        // after a successful response.
        new LoadDataTask().send();
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // Rebuilt on each tap so repeated submits do not pile up earlier results.
        stringList = new ArrayList<>();
        if (isSingle) {
            getAllSelected();
        } else {
            getAllSelected();
        }

        // The "list" extra is a JSON array of ManageTypeBean. Its order follows map iteration,
        // which for a HashMap is not the on-screen row order.
        OkFinish(new Intent().putExtra("list", new Gson().toJson(stringList)));
    }

    public void getAllSelected() {
        for (Fragment fg : map.values()) {
            ManageTypeFragment mtf = (ManageTypeFragment) fg;
            for (ManageTypeBean bean : mtf.select) {
                stringList.add(bean);
            }

        }
    }

    public void load(List<ManageTypeBean> list) {

        map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.manage_type_item, null);
            LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_root);
            Object tag = root.getTag(R.id.tag_2);

            if (tag != null) {
                int pos = (Integer) tag;
            }

            ManageTypeBean mb = list.get(i);
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            textView.setText(mb.getTypeName());
            FrameLayout fl = (FrameLayout) view.findViewById(R.id.content);
            // The inflated root's hash code becomes the container's view id, giving each row an id
            // for the fragment transaction below to target.
            int id = root.hashCode();
            fl.setId(id);

            // Every fragment gets the same selection mode and preselected array, along with only
            // its own group's children.
            ManageTypeFragment mt = ManageTypeFragment.newInstance(mb.getChildrens(), isSingle, isSelected == null ? null : isSelected);
            map.put(mb.getTypeCode(), mt);
            // The transaction is committed asynchronously and is allowed after state is saved, for
            // example when the response arrives late. It targets the container by id once the row
            // has been added to linearLayout below.
            fragmentManager.beginTransaction().replace(id, mt).commitAllowingStateLoss();

            root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(view);
        }
    }

    /**
     * Fragment callback. In single-choice mode it clears the selection on every fragment,
     * including the caller. b and fragment are not used. In multi-choice mode it does nothing.
     */
    @Override
    public void loadData(ManageTypeBean b, Fragment fragment) {
        if (isSingle) {
            for (Fragment fg : map.values()) {
                ManageTypeFragment mtf = (ManageTypeFragment) fg;
                mtf.removeAllSelect();
            }
        }

    }


    private class LoadDataTask extends AsyncHttpTask<ManageTypeResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ManageTypeResponse res) {
            super.onNormal(res);
            // Skips building rows once the activity is closing.
            if (isFinishing())
                return;
            load(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ManageTypeRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
