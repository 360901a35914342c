/*
 * Binds the detail screen's web view, like icon, comment field and count label from its layout. It
 * also wires three click targets to the activity: the like icon to OnClick_Zan, the list row to
 * OnClick_List and the share icon to OnClick_Fxiang. Each listener is a DebouncingOnClickListener,
 * so a quick second tap is dropped. unbind clears the four fields but leaves the listeners on the
 * views.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BusinessDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.business.BusinessDetailActivity>
        implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.wv_webView, "field 'webView'");

        // One lookup serves both the zan field and its click listener, so the listener set below
        // goes on the same view.
        view = finder.findRequiredView(source, R.id.iv_zan, "field 'zan' and method 'OnClick_Zan'");
        target.zan = finder.castView(view, R.id.iv_zan, "field 'zan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Zan();
            }
        });

        view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
        target.context = finder.castView(view, R.id.et_context, "field 'context'");

        view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = finder.castView(view, R.id.tv_count, "field 'count'");


        // The list row and the share icon get listeners only and have no field on the activity.
        view = finder.findRequiredView(source, R.id.rl_list, "method 'OnClick_List'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_List();
            }
        });


        view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Fxiang();
            }
        });

    }


    @Override
    public void unbind(T target) {
        target.webView = null;
        target.zan = null;
        target.context = null;
        target.count = null;
    }

}
