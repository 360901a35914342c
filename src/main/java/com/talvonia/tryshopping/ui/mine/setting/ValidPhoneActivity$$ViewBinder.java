/*
 * Binds the phone-validation screen's views and clicks to a ValidPhoneActivity. bind looks up each
 * view by id in the source and casts it into the target's field. It routes taps on the send and
 * submit views to the target's single onClick through debouncing listeners. unbind later clears
 * the three view fields, so bind must run before the activity touches etPhone, etMessage or
 * tvSend.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ValidPhoneActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.setting.ValidPhoneActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView raises an error when the layout lacks the id, and the quoted
		// description names the missing field in that error.
		view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
		target.etPhone = finder.<EditText>castView(view, R.id.et_phone, "field 'etPhone'");
		view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
		target.etMessage = finder.<EditText>castView(view, R.id.et_message, "field 'etMessage'");
		// tv_send is both a field and a click source, so the same view gets the listener below
		// before the variable is reused.
		view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
		target.tvSend = finder.<TextView>castView(view, R.id.tv_send, "field 'tvSend'");
		// The debouncing listener drops a click that arrives right after one it already handled,
		// so rapid taps do not send duplicate requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// tv_submit gets only a listener and no field, so unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.etPhone = null;
		target.etMessage = null;
		target.tvSend = null;
	}
}
