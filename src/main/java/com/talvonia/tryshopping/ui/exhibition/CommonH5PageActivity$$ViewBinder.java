/*
 * Attaches the activity's web view, share icon, container layout and title text to its fields by
 * resource id, and routes the share icon's clicks to the activity's share handler. unbind clears
 * all four fields again, so the activity no longer holds the views after teardown.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CommonH5PageActivity$$ViewBinder<T extends CommonH5PageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'web'");
    target.web = finder.castView(view, R.id.wv, "field 'web'");
    // The description names both the field and the click method, and it goes into the error that
    // ButterKnife raises when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "field 'ivFengxiang' and method 'OnClick_Fxiang'");
    target.ivFengxiang = finder.castView(view, R.id.iv_fengxiang, "field 'ivFengxiang'");
    // The debouncing listener ignores further taps until the main thread re-enables it, which
    // guards against starting two shares from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
    view = finder.findRequiredView(source, R.id.view_gone, "field 'viewGone'");
    target.viewGone = finder.castView(view, R.id.view_gone, "field 'viewGone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.web = null;
    target.ivFengxiang = null;
    target.viewGone = null;
    target.tvTitle = null;
  }
}
