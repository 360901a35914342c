/*
 * Binds five views from a StoredActivity's layout by id into the activity's fields, and clears
 * those same fields on unbind. Each lookup uses findRequiredView, so binding fails with the quoted
 * field name if any id is absent from the layout.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class StoredActivity$$ViewBinder<T extends StoredActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.tv_phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'mSex'");
        target.mSex = finder.castView(view, R.id.iv_sex, "field 'mSex'");
        // The tv_rank view is stored in the field named mGrad, so the view id and the field name
        // do not match.
        view = finder.findRequiredView(source, R.id.tv_rank, "field 'mGrad'");
        target.mGrad = finder.castView(view, R.id.tv_rank, "field 'mGrad'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'submit'");
        target.submit = finder.castView(view, R.id.tv_submit, "field 'submit'");
    }

    /**
     * Nulls each field set in bind so the activity stops referencing its views once they are
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.mName = null;
        target.mPhone = null;
        target.mSex = null;
        target.mGrad = null;
        target.submit = null;
    }
}
