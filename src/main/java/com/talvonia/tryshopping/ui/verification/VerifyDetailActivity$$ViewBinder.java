/*
 * Connects VerifyDetailActivity's eight annotated view fields to the views in its inflated layout.
 * bind looks up each id in source as a required view and passes a field description that
 * ButterKnife uses in its error message when the id is absent. It then casts the view to the
 * field's type and stores it on the target. unbind clears the same eight fields so the target
 * stops holding views after teardown.
 */
package com.talvonia.tryshopping.ui.verification;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class VerifyDetailActivity$$ViewBinder<T extends VerifyDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each field gets the cast result, not
        // this variable.
        View view;
        view = finder.findRequiredView(source, R.id.tv_actName, "field 'tvActName'");
        target.tvActName = finder.castView(view, R.id.tv_actName, "field 'tvActName'");
        view = finder.findRequiredView(source, R.id.tv_createName, "field 'tvCreateName'");
        target.tvCreateName = finder.castView(view, R.id.tv_createName, "field 'tvCreateName'");
        view = finder.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate'");
        target.tvStartDate = finder.castView(view, R.id.tv_startDate, "field 'tvStartDate'");
        view = finder.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate'");
        target.tvEndDate = finder.castView(view, R.id.tv_endDate, "field 'tvEndDate'");
        view = finder.findRequiredView(source, R.id.tv_actCopy, "field 'tvActCopy'");
        target.tvActCopy = finder.castView(view, R.id.tv_actCopy, "field 'tvActCopy'");
        view = finder.findRequiredView(source, R.id.tv_actWordsTech, "field 'tvActWordsTech'");
        target.tvActWordsTech = finder.castView(view, R.id.tv_actWordsTech, "field 'tvActWordsTech'");
        view = finder.findRequiredView(source, R.id.gv_img, "field 'gvImg'");
        target.gvImg = finder.castView(view, R.id.gv_img, "field 'gvImg'");
        view = finder.findRequiredView(source, R.id.ll_hsView, "field 'llHsView'");
        target.llHsView = finder.castView(view, R.id.ll_hsView, "field 'llHsView'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind sets them; a field added to bind must also be
        // nulled here.
        target.tvActName = null;
        target.tvCreateName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvActCopy = null;
        target.tvActWordsTech = null;
        target.gvImg = null;
        target.llHsView = null;
    }
}
