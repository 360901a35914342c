/*
 * Connects the consult header fragment's fields to views in its inflated layout. bind looks up
 * each required view by id and casts it into the matching field. A debounced click on the head
 * image goes to the fragment's detail handler. unbind nulls the same three fields, so the fragment
 * keeps no view references after teardown.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ConsultHeaderViewFragment$$ViewBinder<T extends ConsultHeaderViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_h, "field 'layout'");
    target.layout = finder.castView(view, R.id.rl_h, "field 'layout'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'head' and method 'OnClick_Details'");
    target.head = finder.castView(view, R.id.iv_head, "field 'head'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Details();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.head = null;
    target.title = null;
  }
}
