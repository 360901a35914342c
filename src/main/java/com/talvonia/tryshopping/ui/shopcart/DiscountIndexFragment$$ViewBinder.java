/*
 * Binds the discount fragment's views after the inherited list binding has run. It looks up the
 * submit, minimum-discount and label views, stores them in the target's fields, and sends submit
 * clicks to target.onClick. unbind clears the same three fields after the base unbind.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class DiscountIndexFragment$$ViewBinder<T extends DiscountIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first, so the list views from ItemListFragment are in place before
    // these fields are bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mindiscount, "field 'tvMindiscount'");
    target.tvMindiscount = finder.castView(view, R.id.tv_mindiscount, "field 'tvMindiscount'");
    view = finder.findRequiredView(source, R.id.tv_textview1, "field 'tvextview1'");
    target.tvextview1 = finder.castView(view, R.id.tv_textview1, "field 'tvextview1'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the fragment holding views after its view hierarchy is destroyed.
    target.tvSubmit = null;
    target.tvMindiscount = null;
    target.tvextview1 = null;
  }
}
