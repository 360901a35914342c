/*
 * Connects the account-management screen's views to its fields and click handlers. bind looks up
 * each view by id in the source, casts it into the matching field of the target, and attaches
 * click listeners that call the target's handler methods. unbind clears the field references. bind
 * must run before any handler or field is used, because the fields stay null until then.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class UserManageActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.setting.UserManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field or method when the id is
        // missing from the source. So a layout that lacks any of these ids stops binding at that
        // view.
        view = finder.findRequiredView(source, R.id.iv_myPhoto, "field 'photo'");
        target.photo = finder.castView(view, R.id.iv_myPhoto, "field 'photo'");
        view = finder.findRequiredView(source, R.id.tv_userName, "field 'userName'");
        target.userName = finder.castView(view, R.id.tv_userName, "field 'userName'");
        view = finder.findRequiredView(source, R.id.iv_userSex, "field 'sex' and method 'OnClick_Sex'");
        target.sex = finder.castView(view, R.id.iv_userSex, "field 'sex'");
        // The debouncing listener drops a rapid repeat tap, so one tap sends a single sex-change
        // request rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Sex();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_storeName, "field 'storeName'");
        target.storeName = finder.castView(view, R.id.tv_storeName, "field 'storeName'");
        view = finder.findRequiredView(source, R.id.tv_accredit, "field 'accredit'");
        target.accredit = finder.castView(view, R.id.tv_accredit, "field 'accredit'");
        view = finder.findRequiredView(source, R.id.ll_changePhone, "field 'changePhone' and method 'OnClick_changePhone'");
        target.changePhone = finder.castView(view, R.id.ll_changePhone, "field 'changePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_changePhone();
            }
        });
        // Views bound only for clicks get no field, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_updatePwd, "method 'OnClick_UpdatePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_UpdatePwd();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_phone, "method 'OnClick_Phone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Phone();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners stay on the views and still
        // hold the target they call.
        target.photo = null;
        target.userName = null;
        target.sex = null;
        target.phone = null;
        target.storeName = null;
        target.accredit = null;
        target.changePhone = null;
    }
}
