/*
 * Binds ConsultHeadFragment's image and title fields to the required iv_image and tv_title views
 * of the source, casting each one to its widget type. unbind sets both fields back to null.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class ConsultHeadFragment$$ViewBinder<T extends ConsultHeadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'image'");
    target.image = finder.<ImageView>castView(view, R.id.iv_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.tv_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.title = null;
  }
}
