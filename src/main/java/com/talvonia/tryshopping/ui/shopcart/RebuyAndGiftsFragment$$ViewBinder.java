/*
 * Binds the fragment's views and handlers: bind looks up each required view in source by resource
 * id, stores the ones the fragment keeps as fields on target, and attaches listeners that forward
 * text changes and clicks to the fragment's handlers. unbind nulls those same fields. Both methods
 * call the parent binder first, so the inherited list views are handled before these.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class RebuyAndGiftsFragment$$ViewBinder<T extends RebuyAndGiftsFragment> extends ItemListFragment$$ViewBinder<T> {
  /**
   * The description string passed with each id is what the finder reports if that view is missing
   * from the layout, so the fragment fails at bind time rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_Search, "field 'search' and method 'On_TextChanged'");
    target.search = finder.castView(view, R.id.et_Search, "field 'search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.On_TextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'onClick'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_combi, "field 'tvCombi'");
    target.tvCombi = finder.castView(view, R.id.tv_combi, "field 'tvCombi'");
    view = finder.findRequiredView(source, R.id.tv_giveQty, "field 'tvGiveQty'");
    target.tvGiveQty = finder.castView(view, R.id.tv_giveQty, "field 'tvGiveQty'");
    view = finder.findRequiredView(source, R.id.ll_combi, "field 'llCombi' and method 'onClick'");
    target.llCombi = finder.castView(view, R.id.ll_combi, "field 'llCombi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toCombi, "field 'llToCombi'");
    target.llToCombi = finder.castView(view, R.id.ll_toCombi, "field 'llToCombi'");
    // The submit view goes to the no-argument onClick and is not stored as a field, unlike the
    // views above it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_query, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the stored view fields are nulled, so the fragment no longer holds views after unbinding;
   * the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.search = null;
    target.clearImg = null;
    target.tvCombi = null;
    target.tvGiveQty = null;
    target.llCombi = null;
    target.llToCombi = null;
  }
}
