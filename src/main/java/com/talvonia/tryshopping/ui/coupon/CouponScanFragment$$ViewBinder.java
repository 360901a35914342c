/*
 * Binds the coupon scan fragment's views and click handlers on top of what the base list binder
 * binds, and releases them on unbind. bind calls the parent first, then looks up each required
 * view by id, casts it into the matching field on the target and attaches debouncing click
 * listeners that forward to onClick or OnClick_Clear. unbind calls the parent and then nulls the
 * three view fields.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CouponScanFragment$$ViewBinder<T extends CouponScanFragment> extends ItemListFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited list views are bound before this fragment's
    // own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ll_memberInfo, "field 'llMemberInfo'");
    target.llMemberInfo = finder.castView(view, R.id.ll_memberInfo, "field 'llMemberInfo'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvcount'");
    target.tvcount = finder.castView(view, R.id.tv_count, "field 'tvcount'");
    // The submit view is looked up once and used for both the field and the listener, so a missing
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap opens one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // The clear icon has a handler but no field, so unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'OnClick_Clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Clear();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.llMemberInfo = null;
    target.tvcount = null;
    target.tvSubmit = null;
  }
}
