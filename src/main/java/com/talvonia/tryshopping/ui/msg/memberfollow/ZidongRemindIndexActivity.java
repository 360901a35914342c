/*
 * Lists the automatic reminders fetched from the server as tappable rows and rebuilds them
 * whenever a child screen it opened returns RESULT_OK. initSend sends a ZidongRemindTask, which
 * shows a loading view while the request runs and then refills the content layout. Rows from the
 * birth-and-due set come first, each opening GetZidongRemindTimeSettingActivity for its id. Rows
 * from the buy-goods set follow, each opening SubItemTypeIndexActivity for its category. Every
 * child screen, including the one opened by the add button, is started with the same request code.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.ZidongBirAndDueItemBean;
import com.talvonia.tryshopping.entity.model.msg.ZidongBuyGoodsItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.ZidongRemindIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.ZidongRemindIndexResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * Automatic follow-up reminders of the guide: the birthday and due-date reminders, each opening
 * its reminder-time setting, and the goods categories, each opening its attention items. The add
 * action opens the attention task types.
 */
public class ZidongRemindIndexActivity extends BaseActivity {
    /**
     * Shared request code for every screen started here; onActivityResult ignores it and looks
     * only at the result code.
     */
    private static final int EDIT = 1000;
    private LinearLayout content;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ZidongRemindIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zidong_remind_index;
    }

    @Override
    protected void initView() {
        setTitle("自动提醒");
        content = (LinearLayout) findViewById(R.id.ll_content);
        findViewById(R.id.tv_add).setOnClickListener(v ->
                startActivityForResult(ItemTypeIndexActivity.createIntent(activity), EDIT));
    }

    @Override
    protected void initSend() {
        new ZidongRemindTask().send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK triggers a full reload, whichever row or button opened it;
        // cancelled returns keep the current rows.
        if (resultCode == RESULT_OK)
            new ZidongRemindTask().send();
    }

    private void addRow(String text, View.OnClickListener listener) {
        // Inflating with attachToRoot false lets the row take layout params from content, while
        // addView decides where it goes.
        TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, content, false);
        row.setText(text);
        row.setOnClickListener(listener);
        content.addView(row);
    }

    private class ZidongRemindTask extends AsyncHttpTask<ZidongRemindIndexResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ZidongRemindIndexResponse res) {
            // The response can arrive after the screen has started closing; touching its views
            // then is skipped.
            if (isFinishing()) return;
            // Cleared first so that a reload replaces the rows instead of appending a second copy
            // of them.
            content.removeAllViews();
            // A null or empty set adds no rows, so an empty response leaves the content blank.
            if (CollectionUtil.isNotEmpty(res.getBirAndDueSet())) {
                for (ZidongBirAndDueItemBean item : res.getBirAndDueSet()) {
                    addRow(item.getMemName(), v -> startActivityForResult(
                            GetZidongRemindTimeSettingActivity.createIntent(activity, item.getId()), EDIT));
                }
            }
            if (CollectionUtil.isNotEmpty(res.getBuyGoodsSet())) {
                for (ZidongBuyGoodsItemBean item : res.getBuyGoodsSet()) {
                    addRow(item.getCatNm(), v -> startActivityForResult(
                            SubItemTypeIndexActivity.createIntent(activity, item.getCat()), EDIT));
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ZidongRemindIndexRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
