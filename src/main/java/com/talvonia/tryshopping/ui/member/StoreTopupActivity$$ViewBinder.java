/*
 * Binds StoreTopupActivity's submit text view by id for ButterKnife and routes its clicks to
 * onClick_submit. It uses a DebouncingOnClickListener, which drops a click that arrives right
 * after another was handled. Unbind clears the field but leaves the listener on the view.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class StoreTopupActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.member.StoreTopupActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'submit' and method 'onClick_submit'");
    target.submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick_submit();
        }
      });
  }

  @Override public void unbind(T target) {
    target.submit = null;
  }
}
