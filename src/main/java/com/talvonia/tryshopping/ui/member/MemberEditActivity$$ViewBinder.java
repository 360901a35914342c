/*
 * Copies MemberEditActivity's five views from the layout into its fields and clears them on
 * unbind; no click handlers are attached here, so all input handling stays in the activity.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class MemberEditActivity$$ViewBinder<T extends MemberEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each view is required; an id missing from the layout makes bind fail with the quoted
        // field name.
        view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
        target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
        view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
        target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
        target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
        view = finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
        target.rbWoman = finder.castView(view, R.id.rb_woman, "field 'rbWoman'");
    }

    @Override public void unbind(T target) {
        // Only the fields are nulled, since no listeners were set.
        target.llOther = null;
        target.llSex = null;
        target.etInput = null;
        target.rbMan = null;
        target.rbWoman = null;
    }
}
