/*
 * Generated binder that looks up each bound view of CommonWebviewActivity by resource id and
 * assigns it to the matching field. It also attaches click listeners for the print text and the
 * share icon. findRequiredView fails with the given description if a view is missing from the
 * layout. unbind nulls the same five fields but leaves the listeners in place.
 */
package com.talvonia.tryshopping.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CommonWebviewActivity$$ViewBinder<T extends CommonWebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'web'");
    target.web = finder.castView(view, R.id.wv, "field 'web'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler method, so a missing view reports which
    // of them needs it.
    view = finder.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onClickPrint'");
    target.tvPrint = finder.castView(view, R.id.tv_print, "field 'tvPrint'");
    // Debouncing drops a second click that arrives before the first has been handled, so one tap
    // starts at most one print request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPrint();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "field 'ivFengxiang' and method 'onClick'");
    target.ivFengxiang = finder.castView(view, R.id.iv_fengxiang, "field 'ivFengxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_kong, "field 'ivKong'");
    target.ivKong = finder.castView(view, R.id.iv_kong, "field 'ivKong'");
  }

  @Override public void unbind(T target) {
    target.web = null;
    target.tvTitle = null;
    target.tvPrint = null;
    target.ivFengxiang = null;
    target.ivKong = null;
  }
}
