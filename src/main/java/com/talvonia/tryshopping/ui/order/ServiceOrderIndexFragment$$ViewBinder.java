/*
 * Connects the views of ServiceOrderIndexFragment's layout to its fields and listeners. Each view
 * is looked up by id and cast into the matching field, and click or text events are forwarded to
 * the fragment's own methods. unbind later clears those fields again.
 */
package com.talvonia.tryshopping.ui.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ServiceOrderIndexFragment$$ViewBinder<T extends ServiceOrderIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  /**
   * The base binder runs first so that the list views inherited from ItemListFragment are bound
   * before the views of this screen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_rednum, "field 'tvRednum'");
    target.tvRednum = finder.castView(view, R.id.tv_rednum, "field 'tvRednum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_Search, "field 'search' and method 'On_TextChanged'");
    target.search = finder.castView(view, R.id.et_Search, "field 'search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.On_TextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'onClick'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, which keeps a fast double tap from sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no field, only a click listener; all five listeners call the same
    // onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_query, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_toShop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four fields are set to null, so the fragment no longer holds views from a layout that
   * has been destroyed; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvRednum = null;
    target.tvPrice = null;
    target.search = null;
    target.clearImg = null;
  }
}
