/*
 * Wires the member detail screen's views and click handlers. bind looks up each view by its
 * resource id inside source, casts it to the field's declared type and stores it on the target
 * activity. It also attaches debounced click listeners that call back into the activity's handler
 * methods. unbind sets those view fields back to null. The activity reads these fields in
 * initView, in its network callback and in its grid setup, so all of that relies on bind having
 * run first. Click listeners set here stay on the views after unbind, because unbind only assigns
 * null to fields.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

// Generated code from Butter Knife. Do not modify!
public class MarketMemberDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mainmarket.MarketMemberDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without any one of these ids makes
   * bind throw rather than leave a field null. The quoted description names the field or method
   * that needed the view and appears in that error. castView fails the same way when the view's
   * class does not match the field type, for example if tv_memberName_phone were not a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch space for each lookup; only the typed target field keeps the
    // reference.
    View view;
    // Header and summary block: ten TextViews that the activity fills from the member index
    // response. totalConsume and avgConsume receive formatted currency amounts, and the rest
    // receive text as returned.
    view = (View) finder.findRequiredView(source, R.id.tv_memberName_phone, "field 'tvMemberNamePhone'");
    // castView repeats the id and description, so a type-mismatch error names the same field as a
    // missing-view error would.
    target.tvMemberNamePhone = (TextView) finder.castView(view, R.id.tv_memberName_phone, "field 'tvMemberNamePhone'");
    view = (View) finder.findRequiredView(source, R.id.incomeDisplay, "field 'incomeDisplay'");
    target.incomeDisplay = (TextView) finder.castView(view, R.id.incomeDisplay, "field 'incomeDisplay'");
    view = (View) finder.findRequiredView(source, R.id.grossMarginDisplay, "field 'grossMarginDisplay'");
    target.grossMarginDisplay = (TextView) finder.castView(view, R.id.grossMarginDisplay, "field 'grossMarginDisplay'");
    view = (View) finder.findRequiredView(source, R.id.classDisplay, "field 'classDisplay'");
    target.classDisplay = (TextView) finder.castView(view, R.id.classDisplay, "field 'classDisplay'");
    view = (View) finder.findRequiredView(source, R.id.utilLastComeDisplay, "field 'utilLastComeDisplay'");
    target.utilLastComeDisplay = (TextView) finder.castView(view, R.id.utilLastComeDisplay, "field 'utilLastComeDisplay'");
    view = (View) finder.findRequiredView(source, R.id.ShoppingCardDisplay, "field 'ShoppingCardDisplay'");
    target.ShoppingCardDisplay = (TextView) finder.castView(view, R.id.ShoppingCardDisplay, "field 'ShoppingCardDisplay'");
    view = (View) finder.findRequiredView(source, R.id.totalConsume, "field 'totalConsume'");
    target.totalConsume = (TextView) finder.castView(view, R.id.totalConsume, "field 'totalConsume'");
    view = (View) finder.findRequiredView(source, R.id.avgConsume, "field 'avgConsume'");
    target.avgConsume = (TextView) finder.castView(view, R.id.avgConsume, "field 'avgConsume'");
    view = (View) finder.findRequiredView(source, R.id.consumeTimes, "field 'consumeTimes'");
    target.consumeTimes = (TextView) finder.castView(view, R.id.consumeTimes, "field 'consumeTimes'");
    view = (View) finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = (TextView) finder.castView(view, R.id.tips, "field 'tips'");
    // The two recommended-item slots: image, title and display text for entries 0 and 1 of the
    // recommendation list. The activity hides ll_item2 when only one item arrives.
    view = (View) finder.findRequiredView(source, R.id.itemImgUrl1, "field 'itemImgUrl1'");
    target.itemImgUrl1 = (ImageView) finder.castView(view, R.id.itemImgUrl1, "field 'itemImgUrl1'");
    view = (View) finder.findRequiredView(source, R.id.itemTitle1, "field 'itemTitle1'");
    target.itemTitle1 = (TextView) finder.castView(view, R.id.itemTitle1, "field 'itemTitle1'");
    view = (View) finder.findRequiredView(source, R.id.itemDisplay1, "field 'itemDisplay1'");
    target.itemDisplay1 = (TextView) finder.castView(view, R.id.itemDisplay1, "field 'itemDisplay1'");
    view = (View) finder.findRequiredView(source, R.id.itemImgUrl2, "field 'itemImgUrl2'");
    target.itemImgUrl2 = (ImageView) finder.castView(view, R.id.itemImgUrl2, "field 'itemImgUrl2'");
    view = (View) finder.findRequiredView(source, R.id.itemTitle2, "field 'itemTitle2'");
    target.itemTitle2 = (TextView) finder.castView(view, R.id.itemTitle2, "field 'itemTitle2'");
    view = (View) finder.findRequiredView(source, R.id.itemDisplay2, "field 'itemDisplay2'");
    target.itemDisplay2 = (TextView) finder.castView(view, R.id.itemDisplay2, "field 'itemDisplay2'");
    // These three layouts are stored as fields and also made clickable, so the description
    // mentions both uses. A missing view then reports the field and the method together.
    view = (View) finder.findRequiredView(source, R.id.ll_shangpintuijian, "field 'llShangpintuijian' and method 'onClick'");
    target.llShangpintuijian = (LinearLayout) finder.castView(view, R.id.ll_shangpintuijian, "field 'llShangpintuijian'");
    // Forwards the clicked view to onClick(View), which switches on the view id to pick the stored
    // text for the send dialog. DebouncingOnClickListener ignores clicks that arrive before the
    // main thread runs the re-enable task it posts, across all such listeners. A rapid double tap
    // therefore reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the first discount card. Passing the view lets the id switch in
    // onClick(View) tell the three clickable blocks apart.
    view = (View) finder.findRequiredView(source, R.id.ll_zengsong1, "field 'llZengsong1' and method 'onClick'");
    target.llZengsong1 = (LinearLayout) finder.castView(view, R.id.ll_zengsong1, "field 'llZengsong1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_zengsong2, "field 'llZengsong2' and method 'onClick'");
    target.llZengsong2 = (LinearLayout) finder.castView(view, R.id.ll_zengsong2, "field 'llZengsong2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The brand and relative grids only get their references here. Adapters, column width and
    // column count are set in code once the member data arrives.
    view = (View) finder.findRequiredView(source, R.id.grid_brand, "field 'gridBrand'");
    target.gridBrand = (GridView) finder.castView(view, R.id.grid_brand, "field 'gridBrand'");
    view = (View) finder.findRequiredView(source, R.id.grid_relative, "field 'gridRelative'");
    target.gridRelative = (GridView) finder.castView(view, R.id.grid_relative, "field 'gridRelative'");
    // The return button is bound as a plain field with no listener. The activity's initListener
    // attaches the handler that finishes the screen.
    view = (View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // Container layouts the activity hides as a whole: ll_item2 when one item is returned,
    // ll_itemList when there are none, ll_coupon2 when one discount is returned and ll_coupon when
    // there are none.
    view = (View) finder.findRequiredView(source, R.id.ll_item2, "field 'llItem2'");
    target.llItem2 = (LinearLayout) finder.castView(view, R.id.ll_item2, "field 'llItem2'");
    view = (View) finder.findRequiredView(source, R.id.ll_itemList, "field 'llItemList'");
    target.llItemList = (LinearLayout) finder.castView(view, R.id.ll_itemList, "field 'llItemList'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon2, "field 'llCoupon2'");
    target.llCoupon2 = (LinearLayout) finder.castView(view, R.id.ll_coupon2, "field 'llCoupon2'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    // First discount card, style one: three text slots. It is shown for the buyDiscount, buyDown,
    // buySecond, buySpecial, orderDiscount and orderDown discount types.
    view = (View) finder.findRequiredView(source, R.id.coupon1_type1_text1, "field 'coupon1Type1Text1'");
    target.coupon1Type1Text1 = (TextView) finder.castView(view, R.id.coupon1_type1_text1, "field 'coupon1Type1Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type1_text2, "field 'coupon1Type1Text2'");
    target.coupon1Type1Text2 = (TextView) finder.castView(view, R.id.coupon1_type1_text2, "field 'coupon1Type1Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type1_text3, "field 'coupon1Type1Text3'");
    target.coupon1Type1Text3 = (TextView) finder.castView(view, R.id.coupon1_type1_text3, "field 'coupon1Type1Text3'");
    // Style-one container, switched between VISIBLE and GONE together with the other two style
    // containers of the same card.
    view = (View) finder.findRequiredView(source, R.id.ll_coupon1_type1, "field 'llCoupon1Type1'");
    target.llCoupon1Type1 = (LinearLayout) finder.castView(view, R.id.ll_coupon1_type1, "field 'llCoupon1Type1'");
    // Style two: six text slots. orderAddPrice fills all six with words one to six. orderGive
    // fills slots one to three and puts its fourth word into slot six.
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text1, "field 'coupon1Type2Text1'");
    target.coupon1Type2Text1 = (TextView) finder.castView(view, R.id.coupon1_type2_text1, "field 'coupon1Type2Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text2, "field 'coupon1Type2Text2'");
    target.coupon1Type2Text2 = (TextView) finder.castView(view, R.id.coupon1_type2_text2, "field 'coupon1Type2Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text3, "field 'coupon1Type2Text3'");
    target.coupon1Type2Text3 = (TextView) finder.castView(view, R.id.coupon1_type2_text3, "field 'coupon1Type2Text3'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text4, "field 'coupon1Type2Text4'");
    target.coupon1Type2Text4 = (TextView) finder.castView(view, R.id.coupon1_type2_text4, "field 'coupon1Type2Text4'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text5, "field 'coupon1Type2Text5'");
    target.coupon1Type2Text5 = (TextView) finder.castView(view, R.id.coupon1_type2_text5, "field 'coupon1Type2Text5'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type2_text6, "field 'coupon1Type2Text6'");
    target.coupon1Type2Text6 = (TextView) finder.castView(view, R.id.coupon1_type2_text6, "field 'coupon1Type2Text6'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon1_type2, "field 'llCoupon1Type2'");
    target.llCoupon1Type2 = (LinearLayout) finder.castView(view, R.id.ll_coupon1_type2, "field 'llCoupon1Type2'");
    // Style three: six text slots, used for buyAddPrice and buyGive.
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text1, "field 'coupon1Type3Text1'");
    target.coupon1Type3Text1 = (TextView) finder.castView(view, R.id.coupon1_type3_text1, "field 'coupon1Type3Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text2, "field 'coupon1Type3Text2'");
    target.coupon1Type3Text2 = (TextView) finder.castView(view, R.id.coupon1_type3_text2, "field 'coupon1Type3Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text3, "field 'coupon1Type3Text3'");
    target.coupon1Type3Text3 = (TextView) finder.castView(view, R.id.coupon1_type3_text3, "field 'coupon1Type3Text3'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text4, "field 'coupon1Type3Text4'");
    target.coupon1Type3Text4 = (TextView) finder.castView(view, R.id.coupon1_type3_text4, "field 'coupon1Type3Text4'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text5, "field 'coupon1Type3Text5'");
    target.coupon1Type3Text5 = (TextView) finder.castView(view, R.id.coupon1_type3_text5, "field 'coupon1Type3Text5'");
    view = (View) finder.findRequiredView(source, R.id.coupon1_type3_text6, "field 'coupon1Type3Text6'");
    target.coupon1Type3Text6 = (TextView) finder.castView(view, R.id.coupon1_type3_text6, "field 'coupon1Type3Text6'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon1_type3, "field 'llCoupon1Type3'");
    target.llCoupon1Type3 = (LinearLayout) finder.castView(view, R.id.ll_coupon1_type3, "field 'llCoupon1Type3'");
    // Validity dates of the two discount cards. The second is set only when the response holds at
    // least two discounts.
    view = (View) finder.findRequiredView(source, R.id.tv_validityDate1, "field 'tvValidityDate1'");
    target.tvValidityDate1 = (TextView) finder.castView(view, R.id.tv_validityDate1, "field 'tvValidityDate1'");
    view = (View) finder.findRequiredView(source, R.id.tv_validityDate2, "field 'tvValidityDate2'");
    target.tvValidityDate2 = (TextView) finder.castView(view, R.id.tv_validityDate2, "field 'tvValidityDate2'");
    // The second discount card mirrors the first: the same three styles and the same type-to-style
    // mapping, fed from index 1 of the discount list.
    view = (View) finder.findRequiredView(source, R.id.coupon2_type1_text1, "field 'coupon2Type1Text1'");
    target.coupon2Type1Text1 = (TextView) finder.castView(view, R.id.coupon2_type1_text1, "field 'coupon2Type1Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type1_text2, "field 'coupon2Type1Text2'");
    target.coupon2Type1Text2 = (TextView) finder.castView(view, R.id.coupon2_type1_text2, "field 'coupon2Type1Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type1_text3, "field 'coupon2Type1Text3'");
    target.coupon2Type1Text3 = (TextView) finder.castView(view, R.id.coupon2_type1_text3, "field 'coupon2Type1Text3'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon2_type1, "field 'llCoupon2Type1'");
    target.llCoupon2Type1 = (LinearLayout) finder.castView(view, R.id.ll_coupon2_type1, "field 'llCoupon2Type1'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text1, "field 'coupon2Type2Text1'");
    target.coupon2Type2Text1 = (TextView) finder.castView(view, R.id.coupon2_type2_text1, "field 'coupon2Type2Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text2, "field 'coupon2Type2Text2'");
    target.coupon2Type2Text2 = (TextView) finder.castView(view, R.id.coupon2_type2_text2, "field 'coupon2Type2Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text3, "field 'coupon2Type2Text3'");
    target.coupon2Type2Text3 = (TextView) finder.castView(view, R.id.coupon2_type2_text3, "field 'coupon2Type2Text3'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text4, "field 'coupon2Type2Text4'");
    target.coupon2Type2Text4 = (TextView) finder.castView(view, R.id.coupon2_type2_text4, "field 'coupon2Type2Text4'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text5, "field 'coupon2Type2Text5'");
    target.coupon2Type2Text5 = (TextView) finder.castView(view, R.id.coupon2_type2_text5, "field 'coupon2Type2Text5'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type2_text6, "field 'coupon2Type2Text6'");
    target.coupon2Type2Text6 = (TextView) finder.castView(view, R.id.coupon2_type2_text6, "field 'coupon2Type2Text6'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon2_type2, "field 'llCoupon2Type2'");
    target.llCoupon2Type2 = (LinearLayout) finder.castView(view, R.id.ll_coupon2_type2, "field 'llCoupon2Type2'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text1, "field 'coupon2Type3Text1'");
    target.coupon2Type3Text1 = (TextView) finder.castView(view, R.id.coupon2_type3_text1, "field 'coupon2Type3Text1'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text2, "field 'coupon2Type3Text2'");
    target.coupon2Type3Text2 = (TextView) finder.castView(view, R.id.coupon2_type3_text2, "field 'coupon2Type3Text2'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text3, "field 'coupon2Type3Text3'");
    target.coupon2Type3Text3 = (TextView) finder.castView(view, R.id.coupon2_type3_text3, "field 'coupon2Type3Text3'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text4, "field 'coupon2Type3Text4'");
    target.coupon2Type3Text4 = (TextView) finder.castView(view, R.id.coupon2_type3_text4, "field 'coupon2Type3Text4'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text5, "field 'coupon2Type3Text5'");
    target.coupon2Type3Text5 = (TextView) finder.castView(view, R.id.coupon2_type3_text5, "field 'coupon2Type3Text5'");
    view = (View) finder.findRequiredView(source, R.id.coupon2_type3_text6, "field 'coupon2Type3Text6'");
    target.coupon2Type3Text6 = (TextView) finder.castView(view, R.id.coupon2_type3_text6, "field 'coupon2Type3Text6'");
    // Card titles. tvDiscountTitle2 is left as the layout defines it when only one discount
    // exists.
    view = (View) finder.findRequiredView(source, R.id.tv_discountTitle1, "field 'tvDiscountTitle1'");
    target.tvDiscountTitle1 = (TextView) finder.castView(view, R.id.tv_discountTitle1, "field 'tvDiscountTitle1'");
    view = (View) finder.findRequiredView(source, R.id.tv_discountTitle2, "field 'tvDiscountTitle2'");
    target.tvDiscountTitle2 = (TextView) finder.castView(view, R.id.tv_discountTitle2, "field 'tvDiscountTitle2'");
    view = (View) finder.findRequiredView(source, R.id.ll_coupon2_type3, "field 'llCoupon2Type3'");
    target.llCoupon2Type3 = (LinearLayout) finder.castView(view, R.id.ll_coupon2_type3, "field 'llCoupon2Type3'");
    // The activity hides llSpace when the brand list is empty.
    view = (View) finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'");
    target.llSpace = (LinearLayout) finder.castView(view, R.id.ll_space, "field 'llSpace'");
    // ll_consume, ll_contact and img_phone get listeners but no fields, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.ll_consume, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This no-argument call resolves to the onClick() overload, not the onClick(View) used
        // above. It opens the consumption record screen for the current memberId.
        target.onClick();
      }
    });
    // Opens the contact history screen for the current memberId.
    view = (View) finder.findRequiredView(source, R.id.ll_contact, "method 'onClick_contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_contact();
      }
    });
    // Only starts the save-contact request. Dialling happens later, in that request's success
    // callback.
    view = (View) finder.findRequiredView(source, R.id.img_phone, "method 'onClick_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_phone();
      }
    });
  }

  /**
   * Nulls every field assigned in bind, so the target no longer holds references to the views. The
   * click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvMemberNamePhone = null;
    target.incomeDisplay = null;
    target.grossMarginDisplay = null;
    target.classDisplay = null;
    target.utilLastComeDisplay = null;
    target.ShoppingCardDisplay = null;
    target.totalConsume = null;
    target.avgConsume = null;
    target.consumeTimes = null;
    target.tips = null;
    target.itemImgUrl1 = null;
    target.itemTitle1 = null;
    target.itemDisplay1 = null;
    target.itemImgUrl2 = null;
    target.itemTitle2 = null;
    target.itemDisplay2 = null;
    target.llShangpintuijian = null;
    target.llZengsong1 = null;
    target.llZengsong2 = null;
    target.gridBrand = null;
    target.gridRelative = null;
    target.ivReturn = null;
    target.llItem2 = null;
    target.llItemList = null;
    target.llCoupon2 = null;
    target.llCoupon = null;
    target.coupon1Type1Text1 = null;
    target.coupon1Type1Text2 = null;
    target.coupon1Type1Text3 = null;
    target.llCoupon1Type1 = null;
    target.coupon1Type2Text1 = null;
    target.coupon1Type2Text2 = null;
    target.coupon1Type2Text3 = null;
    target.coupon1Type2Text4 = null;
    target.coupon1Type2Text5 = null;
    target.coupon1Type2Text6 = null;
    target.llCoupon1Type2 = null;
    target.coupon1Type3Text1 = null;
    target.coupon1Type3Text2 = null;
    target.coupon1Type3Text3 = null;
    target.coupon1Type3Text4 = null;
    target.coupon1Type3Text5 = null;
    target.coupon1Type3Text6 = null;
    target.llCoupon1Type3 = null;
    target.tvValidityDate1 = null;
    target.tvValidityDate2 = null;
    target.coupon2Type1Text1 = null;
    target.coupon2Type1Text2 = null;
    target.coupon2Type1Text3 = null;
    target.llCoupon2Type1 = null;
    target.coupon2Type2Text1 = null;
    target.coupon2Type2Text2 = null;
    target.coupon2Type2Text3 = null;
    target.coupon2Type2Text4 = null;
    target.coupon2Type2Text5 = null;
    target.coupon2Type2Text6 = null;
    target.llCoupon2Type2 = null;
    target.coupon2Type3Text1 = null;
    target.coupon2Type3Text2 = null;
    target.coupon2Type3Text3 = null;
    target.coupon2Type3Text4 = null;
    target.coupon2Type3Text5 = null;
    target.coupon2Type3Text6 = null;
    target.tvDiscountTitle1 = null;
    target.tvDiscountTitle2 = null;
    target.llCoupon2Type3 = null;
    target.llSpace = null;
  }
}
