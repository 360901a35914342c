/*
 * Lists the entries of one common type and returns the one the user taps. initView builds the
 * adapter and the click handler. initSend then sends a CommonTypeTask whose request carries the
 * "type" extra, and the response's data lines become the adapter's items. The loading indicator is
 * shown when the request starts and dismissed when it finishes.
 */
package com.talvonia.tryshopping.ui.manage.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.CommonTypeRequest;
import com.talvonia.tryshopping.entity.response.common.CommonTypeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * Picks one entry of a common type list (activity types, discount rates, delivery types...). The
 * type code names the list; the tapped CommonTypeBean goes back as the "item" extra.
 */
public class CommonTypeActivity extends BaseActivity {
    /**
     * onNormal writes into this adapter, so it must be set before the response arrives.
     */
    private SingleTypeAdapter<CommonTypeBean> adapter;

    public static Intent createIntent(Context context, String type) {
        return new Intent(context, CommonTypeActivity.class).putExtra("type", type);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_type;
    }

    @Override
    protected void initView() {
        setTitle("选择类型");
        // Anonymous adapter on the platform's one-line list item: its single text1 view shows each
        // bean's content.
        adapter = new SingleTypeAdapter<CommonTypeBean>(activity, android.R.layout.simple_list_item_1) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{android.R.id.text1};
            }

            @Override
            protected void update(int position, CommonTypeBean item) {
                setText(0, item.getContent());
            }
        };
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        // A tap ends the picker and hands the bean at the tapped position to OkFinish.
        listView.setOnItemClickListener((parent, view, position, id) -> OkFinish(adapter.getItem(position)));
    }

    @Override
    protected void initSend() {
        new CommonTypeTask().send();
    }

    private class CommonTypeTask extends AsyncHttpTask<CommonTypeResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(CommonTypeResponse res) {
            // Leaves the adapter untouched when the activity is already finishing, for example
            // after the user backed out while the request was running.
            if (!isFinishing())
                adapter.setItems(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            // The list code is read from the launch Intent, so whatever type createIntent was
            // given, null included, goes into the request.
            return new CommonTypeRequest(getIntent().getStringExtra("type"));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
