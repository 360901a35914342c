/*
 * Lets the user pick a reporting period and shows the server's page for it. The begin and end
 * strings hold the selected range. A today, week or month tap sets them, then through
 * changeTextColor and execute highlights its label and sends LoadUrlTask, which requests a page
 * for the range and swaps a WebViewFragment into R.id.content. A custom tap instead opens
 * CustomTimeFragment on the back stack. A chosen range comes back through getData, or through a
 * local MY_ABOUT broadcast whose receiver stores begin and end and reloads. The receiver is
 * registered in onStart and released in onDestroyView.
 */
package com.talvonia.tryshopping.ui.mine.mydata;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ManageAboutRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.mine.ManageAboutResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class ManageAboutFragment extends BaseFragment implements CustomTimeFragment.MyClick {

    @Bind(R.id.tv_today)
    TextView day;

    @Bind(R.id.tv_week)
    TextView week;

    @Bind(R.id.tv_month)
    TextView month;

    @Bind(R.id.tv_custom)
    TextView custom;

    //开始时间
    private String begin;
    //结束时间
    private String end;

    public static ManageAboutFragment newInstance() {
        Bundle args = new Bundle();
        ManageAboutFragment fragment = new ManageAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.mine_data_manage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        begin = DateTimeUtil.getNowTime();
        end = DateTimeUtil.getNowTime();
        // Starts on today: begin and end are both set to now and the day label is highlighted,
        // which also sends the first LoadUrlTask.
        changeTextColor(day, 0);
    }

    @OnClick(R.id.tv_today)
    public void OnClick_Day() {
        begin = DateTimeUtil.getNowTime();
        end = DateTimeUtil.getNowTime();
        changeTextColor(day, 0);
    }

    @OnClick(R.id.tv_week)
    public void OnClick_Week() {
        // Week runs from the Monday of the current week up to now; month, below, runs from the
        // first day of the month up to now.
        begin = DateTimeUtil.getMondayOFWeek();
        end = DateTimeUtil.getNowTime();
        changeTextColor(week, 1);
    }

    @OnClick(R.id.tv_month)
    public void OnClick_Month() {
        begin = DateTimeUtil.getFirstDayOfMonth();
        end = DateTimeUtil.getNowTime();
        changeTextColor(month, 2);
    }

    @OnClick(R.id.tv_custom)
    public void OnClick_Custom() {
        // Leaves begin and end unchanged; the new range is set later by getData or by the
        // broadcast receiver.
        changeTextColor(custom, 3);
    }

    public void changeTextColor(TextView textView, int position){
        // execute runs before the colours change, so the request or transaction starts first. Then
        // every label is reset to text_9 and only the one passed in is turned green.
        execute(position);
        day.setTextColor(getResources().getColor(R.color.text_9));
        week.setTextColor(getResources().getColor(R.color.text_9));
        month.setTextColor(getResources().getColor(R.color.text_9));
        custom.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.green));
    }

    public void execute(int position) {
        // Positions 0 to 2 are preset ranges already stored in begin and end, so they share one
        // request; 3 opens the custom picker; any other value does nothing.
        switch(position){
            case 0:
            case 1:
            case 2:
                new LoadUrlTask().send();
                break;
            case 3:
                // 4097: fragment open transition
                fragmentManager.beginTransaction().replace(R.id.content, CustomTimeFragment.newInstance()).setTransition(4097).addToBackStack(null).commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }




    public class LoadUrlTask extends AsyncHttpTask<ManageAboutResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ManageAboutResponse res) {
            super.onNormal(res);
            // Replaces whatever is in R.id.content with a web view of the page returned for the
            // range; commitAllowingStateLoss lets the transaction proceed even after the
            // fragment's state has been saved.
            fragmentManager.beginTransaction().replace(R.id.content, WebViewFragment.newInstance(res.getPage())).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            // begin and end are read when the request is built, so the latest selection or
            // broadcast values are the ones sent.
            return new ManageAboutRequest(begin, end);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void getData(String beginTime, String endTime) {
        begin = beginTime;
        // Only stores the range; no request is sent here.
        end = endTime;
    }



    private AboutBroadcastReceiver receiver;

    public class AboutBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras are read under the keys "begin" and "end"; a missing extra gives null.
            begin = intent.getStringExtra("begin");
            end = intent.getStringExtra("end");
            new LoadUrlTask().send();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps repeated onStart calls from registering a second receiver;
        // onDestroyView resets receiver to null, so the next view registers a fresh one.
        if (receiver == null) {
            receiver = new AboutBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ReceiverConstant.MY_ABOUT);
            AppBridge.registerLocalReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBridge.unregisterLocalReceiver(receiver);
        receiver = null;
    }
}
