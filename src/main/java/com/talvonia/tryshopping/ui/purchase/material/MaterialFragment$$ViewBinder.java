/*
 * Connects MaterialFragment's fields and handler methods to the views in its layout, after the
 * base list binder has bound its own parts. bind looks up each view by id in source, stores it in
 * the matching fragment field, and attaches listeners that forward taps and text edits to the
 * fragment. unbind sets those stored fields back to null after the base class clears its own, so
 * bind must run before the fragment touches any of them.
 */
package com.talvonia.tryshopping.ui.purchase.material;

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

public class MaterialFragment$$ViewBinder<T extends MaterialFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the list views the parent fragment relies on are bound before
    // this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // each of these views must exist in material_index.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // The clear icon is both stored in a field and made clickable, so the same view lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap cannot
    // start two loads or open two screens.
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
    // Only onTextChanged forwards to the fragment; the before and after callbacks are left empty,
    // so the fragment hears about every edit once.
    view = finder.findRequiredView(source, R.id.et_search, "field 'queryText' and method 'On_TextChanged'");
    target.queryText = finder.castView(view, R.id.et_search, "field 'queryText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1,
          int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2,
          int p3) {
        target.On_TextChanged();
      }
    });
    // The sort text, sort icon and the two filter views are stored only; their taps are either not
    // handled or are handled by other views.
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'price_desc'");
    target.price_desc = finder.castView(view, R.id.tv_order_by_txt, "field 'price_desc'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // From here on the views only receive click listeners and are not kept in fields, which is why
    // unbind has nothing to clear for them.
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
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Price();
      }
    });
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

  /**
   * Only the fields set in bind are cleared; listeners stay on the views and go away with the view
   * tree itself.
   */
  @Override public void unbind(T target) {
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
