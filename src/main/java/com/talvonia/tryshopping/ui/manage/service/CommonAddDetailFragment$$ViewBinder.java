/*
 * Resolves five views in the member record layout and stores them in CommonAddDetailFragment's
 * package-visible fields. Each view is found as required and then cast to the declared widget
 * type, so both a missing id and a wrong widget type fail during bind. unbind sets the same five
 * fields back to null.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class CommonAddDetailFragment$$ViewBinder<T extends CommonAddDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
        // castView checks that the found view matches the field type, here TextView, before the
        // assignment.
        target.memberName = (TextView) finder.castView(view, R.id.tv_name, "field 'memberName'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
        target.memberPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
        view = (View) finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
        target.memberSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'memberSex'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'memberAddress'");
        target.memberAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'memberAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = (TextView) finder.castView(view, R.id.tv_count, "field 'count'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references after the view is destroyed stops the fragment from holding on
        // to old views.
        target.memberName = null;
        target.memberPhone = null;
        target.memberSex = null;
        target.memberAddress = null;
        target.count = null;
    }
}
