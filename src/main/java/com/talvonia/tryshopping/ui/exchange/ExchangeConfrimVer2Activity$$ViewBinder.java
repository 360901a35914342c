/*
 * Connects the exchange confirmation screen's views to the activity's fields and click handlers,
 * in the form of a ButterKnife view binder. bind looks up each id under the given source, casts
 * the view to the field's declared type and stores it on the target. Five views also get a
 * debounced click listener: four of them forward to onClick and the submit view forwards to
 * OnClck_sub. unbind clears the same twenty fields, so it belongs after bind on the same target.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * ButterKnife locates this class from the target's class name plus the $$ViewBinder suffix. The
 * type bound lets a subclass of the activity be bound through it as well.
 */
public class ExchangeConfrimVer2Activity$$ViewBinder<T extends ExchangeConfrimVer2Activity> implements ButterKnife.ViewBinder<T> {
    public ExchangeConfrimVer2Activity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error built from the quoted description when the source
        // has no view with that id, so the layout must contain every id used here. castView
        // reports the field name in the same way when the view is of another type.
        View view = (View)finder.findRequiredView(source, R.id.tv_userName, "field \'gName\'");
        target.gName = (TextView)finder.castView(view, R.id.tv_userName, "field \'gName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_type, "field \'tvType\'");
        target.tvType = (TextView)finder.castView(view, R.id.tv_type, "field \'tvType\'");
        view = (View)finder.findRequiredView(source, R.id.tv_number, "field \'tvNumber\'");
        target.tvNumber = (TextView)finder.castView(view, R.id.tv_number, "field \'tvNumber\'");
        view = (View)finder.findRequiredView(source, R.id.tv_moneyCount, "field \'tvMoneyCount\'");
        target.tvMoneyCount = (TextView)finder.castView(view, R.id.tv_moneyCount, "field \'tvMoneyCount\'");
        // This view is both stored in a field and given a click listener, which is why the
        // description names the field and the method together.
        view = (View)finder.findRequiredView(source, R.id.ll_notMember, "field \'llNotMember\' and method \'onClick\'");
        target.llNotMember = (LinearLayout)finder.castView(view, R.id.ll_notMember, "field \'llNotMember\'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. doClick
        // passes on the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_name, "field \'memberName\'");
        target.memberName = (TextView)finder.castView(view, R.id.tv_name, "field \'memberName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_phone, "field \'memberPhone\'");
        target.memberPhone = (TextView)finder.castView(view, R.id.tv_phone, "field \'memberPhone\'");
        view = (View)finder.findRequiredView(source, R.id.iv_sex, "field \'memberSex\'");
        target.memberSex = (ImageView)finder.castView(view, R.id.iv_sex, "field \'memberSex\'");
        view = (View)finder.findRequiredView(source, R.id.tv_remark, "field \'tvRemark\'");
        target.tvRemark = (TextView)finder.castView(view, R.id.tv_remark, "field \'tvRemark\'");
        view = (View)finder.findRequiredView(source, R.id.iv_grade, "field \'ivGrade\'");
        // The activity declares ivGrade as a TextView, so the cast here is to TextView.
        target.ivGrade = (TextView)finder.castView(view, R.id.iv_grade, "field \'ivGrade\'");
        view = (View)finder.findRequiredView(source, R.id.ll_memberInfo, "field \'llMemberInfo\'");
        target.llMemberInfo = (LinearLayout)finder.castView(view, R.id.ll_memberInfo, "field \'llMemberInfo\'");
        view = (View)finder.findRequiredView(source, R.id.ll_saleMember, "field \'llSaleMember\'");
        target.llSaleMember = (LinearLayout)finder.castView(view, R.id.ll_saleMember, "field \'llSaleMember\'");
        view = (View)finder.findRequiredView(source, R.id.ll_content, "field \'llContent\'");
        target.llContent = (LinearLayout)finder.castView(view, R.id.ll_content, "field \'llContent\'");
        view = (View)finder.findRequiredView(source, R.id.ll_selectUser, "field \'llSelectUser\' and method \'onClick\'");
        target.llSelectUser = (LinearLayout)finder.castView(view, R.id.ll_selectUser, "field \'llSelectUser\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_returnDiscount, "field \'ll_returnDiscount\'");
        target.ll_returnDiscount = (LinearLayout)finder.castView(view, R.id.ll_returnDiscount, "field \'ll_returnDiscount\'");
        view = (View)finder.findRequiredView(source, R.id.ll_use, "field \'ll_use\'");
        target.ll_use = (LinearLayout)finder.castView(view, R.id.ll_use, "field \'ll_use\'");
        view = (View)finder.findRequiredView(source, R.id.ll_give, "field \'ll_give\'");
        target.ll_give = (LinearLayout)finder.castView(view, R.id.ll_give, "field \'ll_give\'");
        view = (View)finder.findRequiredView(source, R.id.scrollView, "field \'scrollView\'");
        target.scrollView = (ScrollView)finder.castView(view, R.id.scrollView, "field \'scrollView\'");
        view = (View)finder.findRequiredView(source, R.id.st_give, "field \'stGive\'");
        target.stGive = (Switch)finder.castView(view, R.id.st_give, "field \'stGive\'");
        view = (View)finder.findRequiredView(source, R.id.st_use, "field \'stUse\'");
        target.stUse = (Switch)finder.castView(view, R.id.st_use, "field \'stUse\'");
        // The next three views have a listener but no field, so unbind has nothing to clear for
        // them.
        view = (View)finder.findRequiredView(source, R.id.ll_selectMember, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_type, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // OnClck_sub takes no argument, so the clicked view is not passed on.
        view = (View)finder.findRequiredView(source, R.id.tv_submit, "method \'OnClck_sub\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClck_sub();
            }
        });
    }

    /**
     * Only fields are cleared here. The listeners set in bind stay on their views and still reach
     * the target through the captured final reference.
     */
    @Override
    public void unbind(T target) {
        target.gName = null;
        target.tvType = null;
        target.tvNumber = null;
        target.tvMoneyCount = null;
        target.llNotMember = null;
        target.memberName = null;
        target.memberPhone = null;
        target.memberSex = null;
        target.tvRemark = null;
        target.ivGrade = null;
        target.llMemberInfo = null;
        target.llSaleMember = null;
        target.llContent = null;
        target.llSelectUser = null;
        target.ll_returnDiscount = null;
        target.ll_use = null;
        target.ll_give = null;
        target.scrollView = null;
        target.stGive = null;
        target.stUse = null;
    }
}
