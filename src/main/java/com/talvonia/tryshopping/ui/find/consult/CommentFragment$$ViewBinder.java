/*
 * Binds the comment screen's refresh layout, count label and input box to CommentFragment's
 * fields, and clears them again on unbind. The super calls run first, so the list views shared
 * with the base list fragment are bound and released alongside these three.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CommentFragment$$ViewBinder<T extends CommentFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing, so the layout must contain sr_refresh,
    // tv_count and et_context.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
    target.count = finder.castView(view, R.id.tv_count, "field 'count'");
    view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
    target.context = finder.castView(view, R.id.et_context, "field 'context'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.count = null;
    target.context = null;
  }
}
