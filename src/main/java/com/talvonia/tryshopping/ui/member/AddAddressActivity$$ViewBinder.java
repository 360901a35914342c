/*
 * Connects an AddAddressActivity to its layout. bind looks up each view by id, casts it into the
 * matching field of the target, and wires three clickable rows to the activity's click methods.
 * unbind later clears the five view fields. The target's fields must be filled by bind before any
 * of its methods use them.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent from the
        // source, and castView fails the same way when the view is not of the field's type, so the
        // layout and the field types must match.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'name'");
		target.name = (EditText) finder.castView(view, R.id.tv_name, "field 'name'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
		target.phone = (EditText) finder.castView(view, R.id.tv_phone, "field 'phone'");
		view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'city'");
		target.city = (TextView) finder.castView(view, R.id.tv_city, "field 'city'");
		view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'address'");
		target.address = (EditText) finder.castView(view, R.id.tv_address, "field 'address'");
		view = (View) finder.findRequiredView(source, R.id.iv_checked, "field 'checked'");
		target.checked = (ImageView) finder.castView(view, R.id.iv_checked, "field 'checked'");
		// DebouncingOnClickListener drops a click that arrives right after another one, so a quick
		// double tap on the submit row does not call OnClick_Sub twice.
		view = (View) finder.findRequiredView(source, R.id.ll_Address, "method 'OnClick_SelectCity'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick_SelectCity();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_checked, "method 'OnClick_Checked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick_Checked();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Sub'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick_Sub();
			}
		});
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared here; the click listeners set in bind are left on the
        // views.
        target.name = null;
		target.phone = null;
		target.city = null;
		target.address = null;
		target.checked = null;
    }
}
