package com.talvonia.tryshopping.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "send code" button: disabled with the seconds left, then enabled again.
 */
public class CountTimerUtil extends CountDownTimer {

    private final TextView view;

    public CountTimerUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(String.format("%d秒后重发", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
