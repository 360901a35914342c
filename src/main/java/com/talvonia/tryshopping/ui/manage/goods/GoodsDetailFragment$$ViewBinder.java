package com.talvonia.tryshopping.ui.manage.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Connects GoodsDetailFragment's iv and tvTitle fields to views in the inflated layout. bind finds
 * each view by id and casts it, failing when the id is absent, and unbind clears both fields so
 * the fragment no longer holds the views.
 */
public class GoodsDetailFragment$$ViewBinder<T extends GoodsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv_img, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tvTitle = null;
  }
}
