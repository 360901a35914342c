/*
 * Wires MineFragment's bound fields and click handlers to the views of its inflated layout. bind
 * looks up each view by id and casts it into the matching field. For clickable rows it also
 * installs a listener that forwards the tap to a fragment method. unbind clears the same sixteen
 * fields, and MineFragment reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.talvonia.tryshopping.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class MineFragment$$ViewBinder<T extends MineFragment>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_info, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_info, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_sf, "field 'sf'");
    target.sf = finder.castView(view, R.id.tv_sf, "field 'sf'");
    view = finder.findRequiredView(source, R.id.tv_renzhengzhong, "field 'tvRenzhengzhong'");
    target.tvRenzhengzhong = finder.castView(view, R.id.tv_renzhengzhong, "field 'tvRenzhengzhong'");
    view = finder.findRequiredView(source, R.id.tv_groupNum, "field 'tvGroupNum'");
    target.tvGroupNum = finder.castView(view, R.id.tv_groupNum, "field 'tvGroupNum'");
    view = finder.findRequiredView(source, R.id.ll_saleSituation, "field 'llSaleSituation' and method 'onClick_saleSituation'");
    target.llSaleSituation = finder.castView(view, R.id.ll_saleSituation, "field 'llSaleSituation'");
    // DebouncingOnClickListener drops clicks that come right after an accepted one until the main
    // thread runs again. A quick double tap therefore opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The listener calls the
        // fragment directly and keeps a reference to it for as long as the view holds this
        // listener.
        target.onClick_saleSituation();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'OnClick_Topic'");
    target.llPerformance = finder.castView(view, R.id.ll_performance, "field 'llPerformance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Topic();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_award, "field 'llAward' and method 'OnClick_award'");
    target.llAward = finder.castView(view, R.id.ll_award, "field 'llAward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_award();
      }
    });
    // ll_space is bound only as a field; MineFragment toggles its visibility alongside the three
    // stat rows.
    view = finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'");
    target.llSpace = finder.castView(view, R.id.ll_space, "field 'llSpace'");
    view = finder.findRequiredView(source, R.id.cover_user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.cover_user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'storeCode'");
    target.storeCode = finder.castView(view, R.id.tv_store, "field 'storeCode'");
    view = finder.findRequiredView(source, R.id.tv_storeName, "field 'StoreName'");
    target.StoreName = finder.castView(view, R.id.tv_storeName, "field 'StoreName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_name, "field 'userName'");
    // tv_attestationMine is both a field and a click target. The fragment changes its text
    // according to the audit state, and taps go to OnClick_Attestation.
    view = finder.findRequiredView(source, R.id.tv_attestationMine, "field 'attestationMine' and method 'OnClick_Attestation'");
    target.attestationMine = finder.castView(view, R.id.tv_attestationMine, "field 'attestationMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Attestation();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_defaultAttestation, "field 'defaultAttestation'");
    target.defaultAttestation = finder.castView(view, R.id.ll_defaultAttestation, "field 'defaultAttestation'");
    view = finder.findRequiredView(source, R.id.ll_passAttestation, "field 'passAttestation' and method 'OnClick_MyStoreInfo'");
    target.passAttestation = finder.castView(view, R.id.ll_passAttestation, "field 'passAttestation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_MyStoreInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_accredit, "field 'accreditLayout'");
    target.accreditLayout = finder.castView(view, R.id.ll_accredit, "field 'accreditLayout'");
    // The six rows from ll_setting onward get listeners but no field, so the fragment cannot reach
    // these views after binding.
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'OnClick_Setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Setting();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collect, "method 'OnClick_Collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Collect();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_paihang, "method 'OnClick_paihang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_paihang();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yichang, "method 'OnClick_yichang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_yichang();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_belongsTo, "method 'onClick_belongsTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_belongsTo();
      }
    });
    // The description says onClick_elpCenter because it has to match the fragment method called
    // below.
    view = finder.findRequiredView(source, R.id.ll_helpCenter, "method 'onClick_elpCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_elpCenter();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.relativeLayout = null;
    target.sf = null;
    target.tvRenzhengzhong = null;
    target.tvGroupNum = null;
    target.llSaleSituation = null;
    target.llPerformance = null;
    target.llAward = null;
    target.llSpace = null;
    target.userPhoto = null;
    target.storeCode = null;
    target.StoreName = null;
    target.userName = null;
    target.attestationMine = null;
    target.defaultAttestation = null;
    target.passAttestation = null;
    target.accreditLayout = null;
  }
}
