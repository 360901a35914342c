package com.talvonia.tryshopping.ui.bookorder;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

/**
 * Binds ImagesAddFragment: the inherited views first, then its views; findRequiredView fails,
 * quoting the field or method, if an id is absent.
 */
public class ImagesAddFragment$$ViewBinder<T extends ImagesAddFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.fl_imgs, "field 'flImgs'");
        target.flImgs = finder.castView(view, R.id.fl_imgs, "field 'flImgs'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.flImgs = null;
    }
}
