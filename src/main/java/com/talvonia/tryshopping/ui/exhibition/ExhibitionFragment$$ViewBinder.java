/*
 * Binds the fragment's refresh layout, web view, return icon and placeholder view by resource id,
 * and routes debounced clicks on the return icon to the fragment's onClick. unbind sets all four
 * fields to null.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ExhibitionFragment$$ViewBinder<T extends ExhibitionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sr, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.sr, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
    // This description appears in ButterKnife's error if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The field is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.null_view, "field 'nullView'");
    target.nullView = view;
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.wv = null;
    target.ivReturn = null;
    target.nullView = null;
  }
}
