/*
 * Connects TrainDetailActivity's view fields and click handlers to its inflated layout. bind looks
 * up each view by id, casts it into the matching field and attaches debounced click listeners for
 * the praise, comment-list and share actions. unbind clears the fields again.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.view.View;

import com.talvonia.tryshopping.R;

public class TrainDetailActivity$$ViewBinder<T extends TrainDetailActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent, so every view
        // named here must exist in the layout. The quoted text only names the member in that
        // failure message.
        view = finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.wv_webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
        target.context = finder.castView(view, R.id.et_context, "field 'context'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = finder.castView(view, R.id.tv_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.tv_co, "field 'ct'");
        target.commentCountView = finder.castView(view, R.id.tv_co, "field 'ct'");
        // One lookup serves both the zan field and its click listener.
        view = finder.findRequiredView(source, R.id.iv_zan, "field 'zan' and method 'OnClick_Zan'");
        target.zan = finder.castView(view, R.id.iv_zan, "field 'zan'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Zan();
            }
        });
        // rl_list and iv_fengxiang only get listeners, since no field keeps them.
        view = finder.findRequiredView(source, R.id.rl_list, "method 'OnClick_List'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_List();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Fxiang();
            }
        });
    }

    /**
     * Only the five fields are cleared, and the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.webView = null;
        target.context = null;
        target.count = null;
        target.commentCountView = null;
        target.zan = null;
    }
}
