/*
 * Connects each widget in the store-add layout to its field on a StoreAddActivity, and sends taps
 * on thirteen views to the activity's handlers. bind looks up every id in a fixed order, casts the
 * view to the field's declared type and, where a handler exists, attaches a debounced listener
 * that calls it. If an id is missing, binding stops at that lookup. unbind later clears the
 * twenty-one view fields and leaves the listeners alone.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is generic, so any subclass of StoreAddActivity is bound by the same code. Fields are assigned
 * directly, so they must stay non-private in the activity.
 */
public class StoreAddActivity$$ViewBinder<T extends StoreAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each setOnClickListener acts on the view found
    // just before it. Each lookup must therefore stay right next to its listener.
    View view;
    // findRequiredView throws when the id is not under source. The quoted text names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.et_storeName, "field 'storeName'");
    // castView converts the view to the field's declared type (EditText here) and fails with the
    // same kind of message if the layout uses an incompatible widget.
    target.storeName = finder.castView(view, R.id.et_storeName, "field 'storeName'");
    // beginTime is a TextView that opens the activity's time picker when tapped, so it is not
    // filled by typing.
    view = finder.findRequiredView(source, R.id.et_beginTime, "field 'beginTime' and method 'OnClick_BeginTime'");
    target.beginTime = finder.castView(view, R.id.et_beginTime, "field 'beginTime'");
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so a
    // quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_BeginTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'endTime' and method 'OnClick_EndTime'");
    target.endTime = finder.castView(view, R.id.tv_endTime, "field 'endTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_EndTime();
      }
    });
    view = finder.findRequiredView(source, R.id.et_phoneNumber, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.et_phoneNumber, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'city'");
    target.city = finder.castView(view, R.id.tv_city, "field 'city'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'address'");
    target.address = finder.castView(view, R.id.et_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.et_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.et_hzName, "field 'hzName'");
    target.hzName = finder.castView(view, R.id.et_hzName, "field 'hzName'");
    view = finder.findRequiredView(source, R.id.et_hzNumber, "field 'hzNumber'");
    target.hzNumber = finder.castView(view, R.id.et_hzNumber, "field 'hzNumber'");
    view = finder.findRequiredView(source, R.id.et_dzName, "field 'dzName'");
    target.dzName = finder.castView(view, R.id.et_dzName, "field 'dzName'");
    view = finder.findRequiredView(source, R.id.et_dzNumber, "field 'dzNumber'");
    target.dzNumber = finder.castView(view, R.id.et_dzNumber, "field 'dzNumber'");
    // The store placeholder container and the store image view below both call handlers that set
    // the same image slot.
    view = finder.findRequiredView(source, R.id.rl_storeImage, "field 'storeParent' and method 'OnClick_StoreImage'");
    target.storeParent = finder.castView(view, R.id.rl_storeImage, "field 'storeParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_StoreImage();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_storeImages, "field 'storeImages' and method 'OnClick_StoreImageI'");
    target.storeImages = finder.castView(view, R.id.iv_storeImages, "field 'storeImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_StoreImageI();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_idCardImage, "field 'idCardParent' and method 'OnClick_IdCardImage'");
    target.idCardParent = finder.castView(view, R.id.rl_idCardImage, "field 'idCardParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_IdCardImage();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCardImages, "field 'idCardImages' and method 'OnClick_IdCardImages'");
    target.idCardImages = finder.castView(view, R.id.iv_idCardImages, "field 'idCardImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_IdCardImages();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_businessImage, "field 'businessParent' and method 'OnClick_BusinessImage'");
    target.businessParent = finder.castView(view, R.id.rl_businessImage, "field 'businessParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_BusinessImage();
      }
    });
    // The handler name here has a doubled "s". It must match the activity's method exactly, or
    // this will not compile.
    view = finder.findRequiredView(source, R.id.iv_businessImages, "field 'businessImages' and method 'OnClick_BusinessImagess'");
    target.businessImages = finder.castView(view, R.id.iv_businessImages, "field 'businessImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_BusinessImagess();
      }
    });
    // agree is only the icon. The tap target that toggles it is the ll_iv_agree container bound
    // further down.
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.iv_agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.iv_logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.tv_manage_type, "field 'manageType'");
    target.manageType = finder.castView(view, R.id.tv_manage_type, "field 'manageType'");
    view = finder.findRequiredView(source, R.id.et_storeCode, "field 'storeCode'");
    target.storeCode = finder.castView(view, R.id.et_storeCode, "field 'storeCode'");
    // From here on, the views are bound only for their click handlers and have no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_iv_agree, "method 'OnClick_Agree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Agree();
      }
    });
    // Debouncing Submit keeps a fast double tap from starting two upload and submit chains.
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_logo, "method 'Onclick_LOGO'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick_LOGO();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_manage_type, "method 'OnClick_Manage_Type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Manage_Type();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Address, "method 'OnClick_SelectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_SelectCity();
      }
    });
  }

  /**
   * Only the field references are nulled. Click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.storeName = null;
    target.beginTime = null;
    target.endTime = null;
    target.phoneNumber = null;
    target.city = null;
    target.address = null;
    target.remark = null;
    target.hzName = null;
    target.hzNumber = null;
    target.dzName = null;
    target.dzNumber = null;
    target.storeParent = null;
    target.storeImages = null;
    target.idCardParent = null;
    target.idCardImages = null;
    target.businessParent = null;
    target.businessImages = null;
    target.agree = null;
    target.logo = null;
    target.manageType = null;
    target.storeCode = null;
  }
}
