/*
 * Opens the news list in the shared single-fragment layout and supplies the list's header. The
 * activity passes itself to the fragment as the IncludeHeaderView, and getHeaderViews builds a
 * container into which ConsultHeaderViewFragment is committed.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.collect.Lists;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.IncludeHeaderView;
import com.talvonia.tryshopping.ui.base.ItemListFragment;

import java.util.List;

/**
 * News feed: hosts ConsultFragment with ConsultHeaderViewFragment above the list; the header shows
 * the first entry of the same list.
 */
public class ConsultActivity extends BaseActivity implements IncludeHeaderView {

    public static Intent createIntent(Context context) {
        return new Intent(context, ConsultActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("资讯");
        ItemListFragment fragment = ConsultFragment.newInstance();
        // The header has to be set before the fragment's view is created.
        fragment.setHeaderView(this);
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public List<View> getHeaderViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The fragment transaction needs an id to target, and the activity's hash code serves as
        // that id, so every container this activity makes gets the same id.
        frameLayout.setId(hashCode());
        // Each call commits a new transaction that replaces any header fragment in a container
        // with that id. The class's simple name is the tag, so the fragment can be found by it.
        fragmentManager.beginTransaction().replace(frameLayout.getId(),
                ConsultHeaderViewFragment.newInstance(),
                ConsultHeaderViewFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        return Lists.newArrayList((View) frameLayout);
    }
}
