/*
 * Finds each required view of the detail screen in the source by id and casts it into the matching
 * field of the target activity. It then connects the submit, go-to-shop and edit views to the
 * activity's three click handlers. The views must be bound before the activity reads those fields.
 * unbind later clears the six view fields, but the click listeners stay on their views.
 */
package com.talvonia.tryshopping.ui.stack;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class StackDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.stack.StackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method in the error that is raised if the layout
    // lacks this id, so each id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_shopCount, "field 'shopCount'");
    target.shopCount = finder.castView(view, R.id.tv_shopCount, "field 'shopCount'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'moneyCount'");
    target.moneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'moneyCount'");
    // The pager's id is vp_ exactly as it is written in R.id.
    view = finder.findRequiredView(source, R.id.vp_, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_, "field 'viewPager'");
    // The submit view is never stored in a field; only its click listener is set.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_ConfirmOrder'");
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap can't launch the order screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnClick_ConfirmOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_toShop, "method 'OnClick_ToShop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnClick_ToShop();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnClick_Edit();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared, so the activity must not touch its views after unbind.
    target.headImg = null;
    target.title = null;
    target.content = null;
    target.shopCount = null;
    target.moneyCount = null;
    target.viewPager = null;
  }
}
