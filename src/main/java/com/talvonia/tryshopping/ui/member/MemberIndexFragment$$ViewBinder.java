/*
 * Connects MemberIndexFragment's view fields and handler methods to the views of its layout, using
 * ButterKnife's Finder. bind runs the base list binder first, then for each id looks up the view,
 * casts it into the matching field and, where a handler exists, attaches a click listener or text
 * watcher that calls that fragment method. unbind reverses only the field assignments, nulling
 * each field set here after the base class clears its own. Each id looked up in bind must be
 * present in the layout passed as source.
 */
package com.talvonia.tryshopping.ui.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

/**
 * T is bounded by MemberIndexFragment so the same binder can serve subclasses, while the base
 * binder handles the views the fragment inherits from the list base class.
 */
public class MemberIndexFragment$$ViewBinder<T extends MemberIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Binding the inherited views first means the base list fields are set before any field or
        // listener of this fragment.
        super.bind(finder, target, source);

        // findById methods
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");

        // One lookup serves both the field and the click listener, which is why the description
        // names both the field and the method.
        view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
        target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
        // DebouncingOnClickListener ignores a repeat click fired in the same burst, so a quick
        // double tap reaches OnClick_ClearInput once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_ClearInput();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_news, "field 'news' and method 'OnClick_News'");
        target.news = finder.castView(view, R.id.tv_news, "field 'news'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_News();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_hyd, "field 'hyd' and method 'OnClick_Hyd'");
        target.hyd = finder.castView(view, R.id.tv_hyd, "field 'hyd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Hyd();
            }
        });

        view = finder.findRequiredView(source, R.id.et_Search, "field 'search' and method 'On_TextChanged'");
        target.search = finder.castView(view, R.id.et_Search, "field 'search'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.On_TextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        });

        view = finder.findRequiredView(source, R.id.iv_addMember, "field 'addIco' and method 'OnClick_AddMember'");
        target.addIco = finder.castView(view, R.id.iv_addMember, "field 'addIco'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_AddMember();
            }
        });

        view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
        view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");

        view = finder.findRequiredView(source, R.id.iv_memberSlc, "field 'ivMemberSlc'");
        target.ivMemberSlc = finder.castView(view, R.id.iv_memberSlc, "field 'ivMemberSlc'");

        // This row dispatches to the no-argument onClick(), not to onClick(View), which the
        // fragment uses for its popup rows.
        view = finder.findRequiredView(source, R.id.ll_selectAll, "field 'llSelectAll' and method 'onClick'");
        target.llSelectAll = finder.castView(view, R.id.ll_selectAll, "field 'llSelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick_submit'" );
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_submit();
            }
        });

        view = finder.findRequiredView(source, R.id.ll_sendMessage, "field 'llSendMessage'");
        target.llSendMessage = finder.castView(view, R.id.ll_sendMessage, "field 'llSendMessage'");

        // The FilterTextView is bound as ft, and its click goes to OnClick, which switches
        // ordering to the amount field.
        view = finder.findRequiredView(source, R.id.tv_fm, "field 'ft' and method 'OnClick'");
        target.ft = finder.castView(view, R.id.tv_fm, "field 'ft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });

        // The filter and query views get listeners but no field, so unbind has nothing of theirs
        // to clear.
        view = finder.findRequiredView(source, R.id.common_filter , "method 'OnClick_Filter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Filter();
            }
        });

        view = finder.findRequiredView(source, R.id.iv_query, "method 'OnClick_Query'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Query();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After the base fields, the 13 fields assigned in bind are nulled, dropping the
        // fragment's references to the view tree; the listeners themselves are not removed here.
        super.unbind(target);
        target.refresh = null;
        target.clearImg = null;
        target.news = null;
        target.hyd = null;
        target.search = null;
        target.addIco = null;
        target.filterImg = null;
        target.filterTxt = null;
        target.ivMemberSlc = null;
        target.llSelectAll = null;
        target.tvSubmit = null;
        target.llSendMessage = null;
        target.ft = null;
    }
}
