/*
 * Screen for accepting a booking: it shows the requested date and time, lets the user pick a new
 * date and a start and end time, then submits them with a remark through BookOrderDisposeTask. The
 * launching intent carries bookDate, bookTime and orderId, and bookTime is split on '-' to prefill
 * the two time fields. Picker callbacks write straight into the TextViews, and the request reads
 * those TextViews when it is built, so what is on screen is what gets sent.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.bookorder.BookingOrderDisposeRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.bookorder.BookingOrderDisposeRsponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DateUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.Date;

/**
 * 接预约接口
 */
public class BookAcceptActivity extends BaseActivity {
    @Bind(R.id.tv_date1)
    TextView tvDate1;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.tv_date2)
    TextView tvDate2;
    @Bind(R.id.tv_begintime)
    TextView tvBegintime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.tv_remark)
    EditText tvRemark;

    private String orderId;
    private String bookDate, bookTime;

    public static Intent createIntent(Context context, String bookDate, String bookTime, String orderId) {
        return new Intent(context, BookAcceptActivity.class)
                .putExtra("bookDate", bookDate)
                .putExtra("bookTime", bookTime)
                .putExtra("orderId", orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        tvDate1.setText(getIntent().getStringExtra("bookDate"));
        tvTime1.setText(getIntent().getStringExtra("bookTime"));

        tvDate2.setText(getIntent().getStringExtra("bookDate"));

        orderId = getIntent().getStringExtra("orderId");

        // bookTime must be non-null and contain a '-'. For example, "09:00-10:00" gives "09:00"
        // and "10:00". A value without a dash leaves a single element, so time[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] time = new String(getIntent().getStringExtra("bookTime")).split("-");
        tvBegintime.setText(time[0]);
        tvEndtime.setText(time[1]);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_book_accept;
    }

    @OnClick({R.id.tv_date2, R.id.tv_begintime, R.id.tv_endtime, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date2:
                AlertDialogUtil.show(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's monthOfYear counts from 0, hence the +1: a January pick
                        // arrives as 0 and becomes month 1 in the string before DateUtil parses
                        // and re-formats it.
                        Date date = DateUtil.fmtStrToDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                        String dateStr = DateUtil.fmtDateToYMD(date);
                        tvDate2.setText(dateStr);
                    }
                });
                break;
            case R.id.tv_begintime:
                AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Single digits are zero-padded, so 9 becomes "09" and times always read
                        // as HH:mm.
                        String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                        String minu = minute < 10 ? "0" + minute : minute + "";
                        tvBegintime.setText(hour + ":" + minu);
                        // Picking a start time also moves the end time to one hour later with the
                        // same minutes, wrapping 23 to 0. For example, 23:30 sets the end to
                        // 00:30.
                        int newhour = hourOfDay == 23 ? 0 : hourOfDay + 1;
                        String newhourStr = newhour < 10 ? "0" + newhour : newhour + "";
                        tvEndtime.setText(newhourStr + ":" + minu);
                    }
                });
                break;
            case R.id.tv_endtime:
                AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                        String min = minute < 10 ? "0" + minute : minute + "";
                        // The end time is set on its own here; nothing compares it with the start
                        // time.
                        tvEndtime.setText(hour + ":" + min);
                    }
                });
                break;
            case R.id.tv_submit:
                // The hard-coded optType "1" is sent with the remark. The new date and times are
                // read later, in getRequest.
                new BookOrderDisposeTask(orderId, "1", tvRemark.getText().toString()).send();
                break;
        }
    }

    /**
     * Sends the dispose request for this order and shows a loading indicator from onStart until
     * onFinish. As an inner class, it reads the current picker values from the activity's
     * TextViews when getRequest runs.
     */
    public class BookOrderDisposeTask extends AsyncHttpTask<BookingOrderDisposeRsponse> {
        private String orderId, optType, remark;

        public BookOrderDisposeTask(String orderId, String optType, String remark) {
            this.orderId = orderId;
            this.optType = optType;
            this.remark = remark;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            // The time range goes out as start and end joined with '~', e.g. "09:00~10:00", unlike
            // the '-' that separates them in the incoming bookTime.
            return new BookingOrderDisposeRequest(optType, orderId, remark, tvDate2.getText().toString(), tvBegintime.getText().toString() + "~" + tvEndtime.getText().toString());
        }

        @Override
        public void onNormal(BookingOrderDisposeRsponse res) {
            super.onNormal(res);
            // After the base handling of a normal response, OkFinish is called to close this
            // screen.
            OkFinish();
        }
    }
}
