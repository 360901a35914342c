/*
 * Wires GoodsFragment's search, sort, filter and toolbar controls to its fields and handler
 * methods. bind first lets the ItemListFragment binder attach the inherited list views. It then
 * looks up each id in source, stores the views the fragment keeps as fields, and attaches click or
 * text listeners that call straight into the fragment. unbind mirrors this by running the base
 * unbind and then nulling every field set here; the listeners stay on the views.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields get filled too; skipping it would leave
    // them null.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails the whole bind if an id is missing from the layout, so every id used
    // here must exist in the bound view tree.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // clear runs OnClick_ClearInput once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_ClearInput();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_news, "field 'news_desc' and method 'OnClick_News'");
    target.news_desc = finder.castView(view, R.id.tv_news, "field 'news_desc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'sale_desc' and method 'OnClick_Sale'");
    target.sale_desc = finder.castView(view, R.id.tv_sale, "field 'sale_desc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Sale();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'queryText' and method 'On_TextChanged'");
    target.queryText = finder.castView(view, R.id.et_search, "field 'queryText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.On_TextChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'price_desc'");
    target.price_desc = finder.castView(view, R.id.tv_order_by_txt, "field 'price_desc'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // From here on the views only take click listeners; no field is stored for them.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Return();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addBtn, "method 'OnClick_ADDGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_ADDGoods();
      }
    });
    // The price sort click lands on tv_desc_price, while the label that is recoloured and the
    // arrow image are the separate tv_order_by_txt and iv_order_by_img views bound above.
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Price();
      }
    });
    // iv_query calls the fragment's plain OnClick, which reads the typed keyword and reloads.
    view = finder.findRequiredView(source, R.id.iv_query, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scanCode, "method 'OnClick_scanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_scanCode();
      }
    });
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    // Base fields are cleared first, then the ones this binder set; the fragment's view fields
    // stay null until the next bind.
    super.unbind(target);

    target.refresh = null;
    target.clearImg = null;
    target.news_desc = null;
    target.sale_desc = null;
    target.queryText = null;
    target.price_desc = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
