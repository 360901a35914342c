/*
 * Binds the quick cash screen's keypad and display views onto the fields of a QuickCashActivity
 * instance, and clears them again. bind works through pairs of calls. The first call of each pair
 * asks the finder for a view by id inside source, and the second casts that view and stores it in
 * the matching field. unbind undoes this by nulling the same fields. The activity's code reads
 * these fields, so bind has to run before that code and unbind after the screen is done with its
 * views.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Generic over T so that one binder serves QuickCashActivity and any subclass of it. Each field
 * written here must be reachable from this package, and its declared type must match the view
 * found, because castView assigns the found view straight into the field.
 */
public class QuickCashActivity$$ViewBinder<T extends QuickCashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup treats the view as required and fails with the quoted field name in its
        // message if the layout lacks that id. The ten digit keys come first and line up with the
        // ids tv_0 to tv_9.
        view = finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
        target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9'");
        target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
        // From here on the field names differ from their ids, for example tv_equ is bound to equ
        // and tv_input_first to inputFirst. When renaming, keep each id, field and message string
        // together.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'back'");
        target.back = finder.castView(view, R.id.tv_back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_equ, "field 'equ'");
        target.equ = finder.castView(view, R.id.tv_equ, "field 'equ'");
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'sub'");
        target.sub = finder.castView(view, R.id.tv_sub, "field 'sub'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'add'");
        target.add = finder.castView(view, R.id.tv_add, "field 'add'");
        view = finder.findRequiredView(source, R.id.tv_point, "field 'point'");
        target.point = finder.castView(view, R.id.tv_point, "field 'point'");
        view = finder.findRequiredView(source, R.id.tv_opr, "field 'opr'");
        target.opr = finder.castView(view, R.id.tv_opr, "field 'opr'");
        view = finder.findRequiredView(source, R.id.tv_input_second, "field 'second'");
        target.second = finder.castView(view, R.id.tv_input_second, "field 'second'");
        view = finder.findRequiredView(source, R.id.tv_input_first, "field 'inputFirst'");
        target.inputFirst = finder.castView(view, R.id.tv_input_first, "field 'inputFirst'");
        view = finder.findRequiredView(source, R.id.tv_result, "field 'result'");
        target.result = finder.castView(view, R.id.tv_result, "field 'result'");
        // These two sit outside the keypad. The activity copies the formatted total into tvPrice
        // and starts checkout when tvSubmit is pressed.
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    }

    /**
     * Nulls each field that bind set, in the same order, so the target holds no views after
     * unbinding. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.back = null;
        target.equ = null;
        target.sub = null;
        target.add = null;
        target.point = null;
        target.opr = null;
        target.second = null;
        target.inputFirst = null;
        target.result = null;
        target.tvPrice = null;
        target.tvSubmit = null;
    }
}
