/*
 * Connects the comment fragment's count label and input field to views in its layout after the
 * parent binder has bound the inherited list views. On unbind it clears both references after the
 * parent unbinds.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class BusinessCommentFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.business.BusinessCommentFragment>
        extends ItemListFragment$$ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        // castView casts the found view to the field's declared type, and the quoted description
        // names the field in the error if the id is missing or of the wrong type.
        target.count = finder.castView(view, R.id.tv_count, "field 'count'");

        view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
        target.context = finder.castView(view, R.id.et_context, "field 'context'");
    }


    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.count = null;
        target.context = null;
    }

}
