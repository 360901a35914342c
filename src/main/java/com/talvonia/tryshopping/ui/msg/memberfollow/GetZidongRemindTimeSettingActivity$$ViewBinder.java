/*
 * Connects GetZidongRemindTimeSettingActivity's view fields and click handler to its layout. bind
 * finds each view by id and casts it into target's field. The three option icons, the return
 * button and the finish button get debouncing listeners that all call target.onClick, which
 * dispatches on view id. Each option icon is both a stored field and a click source, so a single
 * lookup serves both uses. unbind nulls only the five fields and leaves the listeners attached.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class GetZidongRemindTimeSettingActivity$$ViewBinder<T extends GetZidongRemindTimeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id is reported for both
    // uses.
    view = finder.findRequiredView(source, R.id.img_chooseBackSetting, "field 'imgChooseBackSetting' and method 'onClick'");
    target.imgChooseBackSetting = finder.castView(view, R.id.img_chooseBackSetting, "field 'imgChooseBackSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_chooseNoRemind, "field 'imgChooseNoRemind' and method 'onClick'");
    target.imgChooseNoRemind = finder.castView(view, R.id.img_chooseNoRemind, "field 'imgChooseNoRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_chooseGuideSetting, "field 'imgChooseGuideSetting' and method 'onClick'");
    target.imgChooseGuideSetting = finder.castView(view, R.id.img_chooseGuideSetting, "field 'imgChooseGuideSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The days input is cast to the type the target field declares, and castView reports a
    // mismatch using this description.
    view = finder.findRequiredView(source, R.id.et_guideRemainDays, "field 'etGuideRemainDays'");
    target.etGuideRemainDays = finder.castView(view, R.id.et_guideRemainDays, "field 'etGuideRemainDays'");
    view = finder.findRequiredView(source, R.id.ll_guideRemainDays, "field 'llGuideRemainDays'");
    target.llGuideRemainDays = finder.castView(view, R.id.ll_guideRemainDays, "field 'llGuideRemainDays'");
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_finish forwards to the same onClick, which validates the selection and then sends the
    // update.
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgChooseBackSetting = null;
    target.imgChooseNoRemind = null;
    target.imgChooseGuideSetting = null;
    target.etGuideRemainDays = null;
    target.llGuideRemainDays = null;
  }
}
