/*
 * Wires ConsultDetailActivity's views and click handlers to the layout of the given source. bind
 * looks up each id as a required view, casts it into the matching target field, and attaches
 * DebouncingOnClickListener instances that forward taps to OnClick_Zan, OnClick_List and
 * OnClick_Fxiang. unbind clears the four view fields but leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ConsultDetailActivity$$ViewBinder<T extends ConsultDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.wv_webView, "field 'webView'");
    // A single lookup of iv_zan serves both the field and the like handler, so the listener sits
    // on the same view the field holds.
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'zan' and method 'OnClick_Zan'");
    target.zan = finder.<ImageView>castView(view, R.id.iv_zan, "field 'zan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_Zan();
      }
    });
    view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
    target.context = finder.<EditText>castView(view, R.id.et_context, "field 'context'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
    target.count = finder.<TextView>castView(view, R.id.tv_count, "field 'count'");
    // rl_list and iv_fengxiang have no fields; they are looked up only so they can receive click
    // listeners.
    view = finder.findRequiredView(source, R.id.rl_list, "method 'OnClick_List'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_List();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_Fxiang();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.zan = null;
    target.context = null;
    target.count = null;
  }
}
