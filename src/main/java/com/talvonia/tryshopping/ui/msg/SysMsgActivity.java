/*
 * Hosts SysMsgFragment in R.id.content and adds a menu whose selection marks every system message
 * read. ReadAllTask sends the read-all request behind a loading dialog. On success it passes
 * "ReadAll" to the hosted fragment through OnMessageNotificationListener, so the fragment updates
 * its rows without refetching.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.MessageReadAllRequest;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class SysMsgActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SysMsgActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wrap;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // was saved, at the cost of losing it if that state is restored.
        fragmentManager.beginTransaction()
                .replace(R.id.content, SysMsgFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so any menu item selected here sends the read-all request,
        // and the event is reported as handled.
        new ReadAllTask().send();
        return true;
    }

    private class ReadAllTask extends AsyncHttpTask<BaseResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BaseResponse res) {
            if (!isFinishing()) {
                // The fragment is looked up when the response arrives rather than kept from
                // earlier, so the instance currently in the container is the one notified.
                // Anything there that does not implement the listener is skipped.
                Fragment fragment = fragmentManager.findFragmentById(R.id.content);
                if (fragment instanceof OnMessageNotificationListener)
                    ((OnMessageNotificationListener) fragment).onMessage("ReadAll");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new MessageReadAllRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
