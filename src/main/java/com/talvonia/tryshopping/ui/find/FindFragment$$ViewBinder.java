/*
 * Connects FindFragment to its inflated layout. It stores the photo view and the status-height
 * layout in the fragment's fields and attaches debouncing click listeners to five entry rows, each
 * calling one of the fragment's OnClick methods. Every lookup uses findRequiredView, so a layout
 * missing any of these ids fails at bind time with the quoted description. unbind clears only the
 * two fields, and the click listeners stay on their views.
 */
package com.talvonia.tryshopping.ui.find;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.riv_photo, "field 'newPhoto'");
        target.newPhoto = finder.castView(view, R.id.riv_photo, "field 'newPhoto'");
        view = finder.findRequiredView(source, R.id._ll_statusFind, "field 'layoutStatusHeight'");
        target.layoutStatusHeight = finder.castView(view, R.id._ll_statusFind, "field 'layoutStatusHeight'");
        // These five rows are not stored in fields. The local view variable is reused for each
        // one, and only its listener keeps a reference to the target.
        view = finder.findRequiredView(source, R.id.ll_shanhuquan, "method 'OnClick_ShanHuQuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_ShanHuQuan();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_Information, "method 'OnClick_Information'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Information();
            }
        });
        // The ll_Classics row is wired to OnClick_Syj.
        view = finder.findRequiredView(source, R.id.ll_Classics, "method 'OnClick_Syj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Syj();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_Train, "method 'OnClick_Train'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Train();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_Market, "method 'OnClick_Market'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Market();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.newPhoto = null;
        target.layoutStatusHeight = null;
    }
}
