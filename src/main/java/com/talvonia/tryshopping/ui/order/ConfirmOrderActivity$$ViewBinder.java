/*
 * Wires ConfirmOrderActivity's annotated fields and click handlers to the views of its layout
 * through ButterKnife. bind looks up each required view by resource id through the supplied
 * Finder, casts it to the field's declared widget type and stores it on the target. For views that
 * carry a handler, bind also installs a debouncing listener that forwards to the activity's
 * matching OnClick_ method. unbind later clears the same fields, so the views must exist before
 * bind runs and the fields are unusable after unbind.
 */
package com.talvonia.tryshopping.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Generic over T so any ConfirmOrderActivity subtype gets the same bindings; the package-private
 * fields it writes are reachable because both classes share a package.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder decides how source is searched. The description string passed with each lookup is
     * only used in the error raised when a view is absent or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener below attaches to the
        // view found just before it; moving a listener past the next findRequiredView would put it
        // on the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.tv_userName, "field 'userName'");
        target.userName = (TextView) finder.castView(view, R.id.tv_userName, "field 'userName'");
        // This view has both a field and a handler, so one lookup serves both: the cast result
        // goes to the field and the same view gets the listener.
        view = finder.findRequiredView(source, R.id.ll_notMember, "field 'notMember' and method 'OnClick_DefaultMember'");
        target.notMember = (LinearLayout) finder.castView(view, R.id.ll_notMember, "field 'notMember'");
        // The debouncing listener clears a shared enabled flag, runs doClick, and posts the reset
        // to the main thread. A second tap arriving before that reset runs is dropped, and because
        // the flag is shared, so is a tap on another debounced view in that gap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_DefaultMember();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_memberInfo, "field 'memberInfo' and method 'OnClick_MemberInfo'");
        target.memberInfo = (LinearLayout) finder.castView(view, R.id.ll_memberInfo, "field 'memberInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_MemberInfo();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.tv_number, "field 'number'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
        target.money = (TextView) finder.castView(view, R.id.tv_money, "field 'money'");
        // iv_SelectDj is stored as the ImageView sexSelect; its handler toggles the activity's
        // deposit mode and the selected state of this image.
        view = finder.findRequiredView(source, R.id.iv_SelectDj, "field 'sexSelect' and method 'OnClick_Sex'");
        target.sexSelect = (ImageView) finder.castView(view, R.id.iv_SelectDj, "field 'sexSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Sex();
            }
        });
        // tv_remark is cast to EditText despite its tv_ prefix; castView fails if the layout
        // declares a different widget type under this id.
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = (EditText) finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.et_moneycustom, "field 'moneyCustom'");
        target.moneyCustom = (EditText) finder.castView(view, R.id.et_moneycustom, "field 'moneyCustom'");
        view = finder.findRequiredView(source, R.id.et_dmoney, "field 'dmoney'");
        target.dmoney = (EditText) finder.castView(view, R.id.et_dmoney, "field 'dmoney'");
        view = finder.findRequiredView(source, R.id.tv_install, "field 'install' and method 'OnClick_Install'");
        target.install = (TextView) finder.castView(view, R.id.tv_install, "field 'install'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Install();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Distribution, "field 'distribution' and method 'OnClick_Distribution'");
        target.distribution = (TextView) finder.castView(view, R.id.tv_Distribution, "field 'distribution'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Distribution();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_customBuy, "field 'customBuy' and method 'OnClick_CustomBuy'");
        target.customBuy = (TextView) finder.castView(view, R.id.tv_customBuy, "field 'customBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_CustomBuy();
            }
        });
        // tv_dMoney binds to dmoneys, a TextView separate from the EditText dmoney bound from
        // et_dmoney above; the two names differ only by the trailing s.
        view = finder.findRequiredView(source, R.id.tv_dMoney, "field 'dmoneys' and method 'OnClick_DCustom'");
        target.dmoneys = (TextView) finder.castView(view, R.id.tv_dMoney, "field 'dmoneys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_DCustom();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yhMoney, "field 'yhMoney'");
        target.yhMoney = (TextView) finder.castView(view, R.id.tv_yhMoney, "field 'yhMoney'");
        // custom_price is the container the activity shows or hides when deposit mode is toggled.
        view = finder.findRequiredView(source, R.id.custom_price, "field 'customInputMoney'");
        target.customInputMoney = (LinearLayout) finder.castView(view, R.id.custom_price, "field 'customInputMoney'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
        target.memberName = (TextView) finder.castView(view, R.id.tv_name, "field 'memberName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
        target.memberPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
        target.memberSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'memberSex'");
        // tv_myName, tv_myPhone and tv_myAddress show the delivery contact; the activity's
        // validation reads the makeAddress text before submitting.
        view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
        target.makeMember = (TextView) finder.castView(view, R.id.tv_myName, "field 'makeMember'");
        view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
        target.makePhone = (TextView) finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
        view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
        target.makeAddress = (TextView) finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
        view = finder.findRequiredView(source, R.id.ll_make_member, "field 'linearMember' and method 'OnClick_MakeMember'");
        target.linearMember = (LinearLayout) finder.castView(view, R.id.ll_make_member, "field 'linearMember'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_MakeMember();
            }
        });
        // sTime and iTime both open the activity's date-time dialog, which writes the chosen value
        // back into the tapped view.
        view = finder.findRequiredView(source, R.id.tv_sTime, "field 'sTime' and method 'OnClick_STime'");
        target.sTime = (TextView) finder.castView(view, R.id.tv_sTime, "field 'sTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_STime();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_iTime, "field 'iTime' and method 'OnClick_ITime'");
        target.iTime = (TextView) finder.castView(view, R.id.tv_iTime, "field 'iTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_ITime();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_total, "field 'moneyTotal'");
        target.moneyTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'moneyTotal'");
        view = finder.findRequiredView(source, R.id.ll_memberCoupon, "field 'memberCoupon'");
        target.memberCoupon = (LinearLayout) finder.castView(view, R.id.ll_memberCoupon, "field 'memberCoupon'");
        // From here on the views only carry click handlers. Nothing is stored on the activity, so
        // unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.iv_addMember, "method 'OnClick_AddMember'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick_AddMember();
                }
            });
        view = finder.findRequiredView(source, R.id.ll_memberList, "method 'OnClick_MemberList'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick_MemberList();
                }
            });
        view = finder.findRequiredView(source, R.id.iv_scanCode, "method 'OnClick_scanCode'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick_scanCode();
                }
            });
        // tv_submit starts validation and order creation; the debouncing keeps a rapid double tap
        // from running OnClick_Submit twice before the reset is posted back.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.OnClick_Submit();
                }
            });
    }

    /**
     * Clears each field that bind assigned, but leaves the click listeners on the views. Those
     * listeners still hold target, so the views keep the activity reachable until the views
     * themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.userName = null;
        target.notMember = null;
        target.memberInfo = null;
        target.number = null;
        target.money = null;
        target.sexSelect = null;
        target.remark = null;
        target.moneyCustom = null;
        target.dmoney = null;
        target.install = null;
        target.distribution = null;
        target.customBuy = null;
        target.dmoneys = null;
        target.yhMoney = null;
        target.customInputMoney = null;
        target.memberName = null;
        target.memberPhone = null;
        target.memberSex = null;
        target.makeMember = null;
        target.makePhone = null;
        target.makeAddress = null;
        target.linearMember = null;
        target.sTime = null;
        target.iTime = null;
        target.moneyTotal = null;
        target.memberCoupon = null;
    }
}
