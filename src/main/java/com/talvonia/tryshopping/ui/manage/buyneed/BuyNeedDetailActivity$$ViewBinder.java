/*
 * Binds the views of BuyNeedDetailActivity's layout into that activity's fields and routes taps on
 * the submit row back to it. bind looks up each view id under source through the ButterKnife
 * Finder, casts it to the field's type and stores it on target; unbind clears the same nineteen
 * fields. Both methods mirror the @Bind and @OnClick annotations in the activity, so a field added
 * there needs a line in each method here.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BuyNeedDetailActivity$$ViewBinder<T extends BuyNeedDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of calls first requires the id to exist under source and then casts the view to
     * the field's declared type. The quoted text only labels the field in the error raised when
     * either step fails, so a layout missing one of these ids stops binding at that line.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; only its last value, the ll_submit
        // view, is used after its cast, to attach the click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.cover_user_photo, "field 'picture'");
        target.picture = (ImageView) finder.castView(view, R.id.cover_user_photo, "field 'picture'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.tv_name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'address'");
        target.address = (TextView) finder.castView(view, R.id.tv_address, "field 'address'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.tv_time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.gl_gridLayout, "field 'gridLayout'");
        target.gridLayout = (GridLayout) finder.castView(view, R.id.gl_gridLayout, "field 'gridLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_demandCount, "field 'demandCount'");
        target.demandCount = (TextView) finder.castView(view, R.id.tv_demandCount, "field 'demandCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_DealCount, "field 'dealCount'");
        target.dealCount = (TextView) finder.castView(view, R.id.tv_DealCount, "field 'dealCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_percent, "field 'percent'");
        target.percent = (TextView) finder.castView(view, R.id.tv_percent, "field 'percent'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = (TextView) finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = (View) finder.findRequiredView(source, R.id.tv_detail, "field 'detail'");
        target.detail = (TextView) finder.castView(view, R.id.tv_detail, "field 'detail'");
        view = (View) finder.findRequiredView(source, R.id.tv_remarkQ, "field 'remarkQ'");
        target.remarkQ = (TextView) finder.castView(view, R.id.tv_remarkQ, "field 'remarkQ'");
        view = (View) finder.findRequiredView(source, R.id.tv_subName, "field 'subName'");
        target.subName = (TextView) finder.castView(view, R.id.tv_subName, "field 'subName'");
        view = (View) finder.findRequiredView(source, R.id.ll_status, "field 'statusLinearLayout'");
        target.statusLinearLayout = (LinearLayout) finder.castView(view, R.id.ll_status, "field 'statusLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_result, "field 'result'");
        target.result = (TextView) finder.castView(view, R.id.tv_result, "field 'result'");
        view = (View) finder.findRequiredView(source, R.id.gl_buygridLayout, "field 'buygridLayout'");
        target.buygridLayout = (GridLayout) finder.castView(view, R.id.gl_buygridLayout, "field 'buygridLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_buyPrice, "field 'buyPrice'");
        target.buyPrice = (TextView) finder.castView(view, R.id.tv_buyPrice, "field 'buyPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_buyTime, "field 'buyTime'");
        target.buyTime = (TextView) finder.castView(view, R.id.tv_buyTime, "field 'buyTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_buyCode, "field 'buyCode'");
        target.buyCode = (TextView) finder.castView(view, R.id.tv_buyCode, "field 'buyCode'");
        // The description names both the field and the method because this one view is the bound
        // field and also the click source.
        view = (View) finder.findRequiredView(source, R.id.ll_submit, "field 'linearLayoutSubMit' and method 'OnClick_Submit'");
        target.linearLayoutSubMit = (LinearLayout) finder.castView(view, R.id.ll_submit, "field 'linearLayoutSubMit'");
        // ButterKnife's debouncing listener ignores a second tap that arrives before the first one
        // has finished dispatching, so a quick double tap runs OnClick_Submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                // target is final so this anonymous listener can call back into the bound
                // activity.
                target.OnClick_Submit();
            }
        });
    }

    /**
     * Sets every field bound above back to null. The click listener stays attached to the view,
     * and any later read of these fields in the activity gets null.
     */
    @Override
    public void unbind(T target) {
        target.picture = null;
        target.name = null;
        target.address = null;
        target.time = null;
        target.gridLayout = null;
        target.demandCount = null;
        target.dealCount = null;
        target.percent = null;
        target.remark = null;
        target.detail = null;
        target.remarkQ = null;
        target.subName = null;
        target.statusLinearLayout = null;
        target.result = null;
        target.buygridLayout = null;
        target.buyPrice = null;
        target.buyTime = null;
        target.buyCode = null;
        target.linearLayoutSubMit = null;
    }
}
