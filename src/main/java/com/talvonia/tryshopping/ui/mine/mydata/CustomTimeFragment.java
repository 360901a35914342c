/*
 * Lets the user pick a start and an end day. Both fields start at the current time text, each tap
 * opens a date dialog seeded from that field, and confirming sends the two texts to the parent
 * fragment if it implements MyClick. It also sends a MY_ABOUT local broadcast carrying them as
 * "begin" and "end".
 */
package com.talvonia.tryshopping.ui.mine.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Custom time range for the company card: pick a start and an end day, then confirm. The range
 * goes to the parent through MyClick and the MY_ABOUT broadcast, which reloads the page.
 */
public class CustomTimeFragment extends BaseFragment {

    /**
     * A parent fragment implements this to get the range directly; getData receives the two
     * strings exactly as displayed.
     */
    public interface MyClick {
        void getData(String beginTime, String endTime);
    }

    private TextView begin;
    private TextView end;

    /**
     * The arguments bundle is empty; the fragment needs no input.
     */
    public static CustomTimeFragment newInstance() {
        Bundle args = new Bundle();
        CustomTimeFragment fragment = new CustomTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_custom_time;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        begin = (TextView) view.findViewById(R.id.tv_begin);
        end = (TextView) view.findViewById(R.id.tv_end);
        // Both fields start with the same value, so an untouched range covers one day.
        begin.setText(DateTimeUtil.getNowTime());
        end.setText(DateTimeUtil.getNowTime());
        begin.setOnClickListener(v -> pickDate(begin));
        end.setOnClickListener(v -> pickDate(end));
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void pickDate(TextView target) {
        // Parsing uses the year-month-day format; if the text does not match, date is null and the
        // dialog opens at today.
        Date date = DateTimeUtil.string2Date(target.getText().toString(), DateTimeUtil.dateFormat_YMD());
        AlertDialogUtil.show(activity, date == null ? new Date() : date, (picker, year, month, day) -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.set changes only year, month and day; the time of day is kept, but the
            // format drops it when the field is written.
            calendar.set(year, month, day);
            target.setText(DateTimeUtil.date2String(calendar.getTime(), DateTimeUtil.dateFormat_YMD()));
        });
    }

    private void submit() {
        String beginTime = begin.getText().toString();
        String endTime = end.getText().toString();
        // The parent is notified only if it implements MyClick; the broadcast below goes out
        // either way.
        if (getParentFragment() instanceof MyClick)
            ((MyClick) getParentFragment()).getData(beginTime, endTime);
        // Receivers of MY_ABOUT read the range from the "begin" and "end" extras.
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MY_ABOUT)
                .putExtra("begin", beginTime).putExtra("end", endTime));
    }
}
