/*
 * Binds StoreListActivity's balance text and button fields by view id for ButterKnife, and clears
 * them on unbind. findRequiredView fails when an id is absent from the bound layout, so both
 * tv_money and btn_to must exist there.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class StoreListActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.member.StoreListActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_to, "field 'btnTo'");
    target.btnTo = (Button) finder.castView(view, R.id.btn_to, "field 'btnTo'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.btnTo = null;
  }
}
