/*
 * Opens the course list in the shared single-fragment layout and provides its header. The activity
 * registers itself as the IncludeHeaderView, and getHeaderViews makes a container that holds
 * TrainHeaderViewFragment.
 */
package com.talvonia.tryshopping.ui.find.train;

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
 * Training courses: hosts TrainFragment with TrainHeaderViewFragment above the list; the header shows
 * the first entry of the same list.
 */
public class TrainActivity extends BaseActivity implements IncludeHeaderView {

    public static Intent createIntent(Context context) {
        return new Intent(context, TrainActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("导购培训");
        ItemListFragment fragment = TrainFragment.newInstance();
        // The header has to be set before the fragment's view is created.
        fragment.setHeaderView(this);
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public List<View> getHeaderViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The activity's hash code is the container id the transaction targets, so all containers
        // from one activity share that id.
        frameLayout.setId(hashCode());
        // Each call commits its own replace into that id, tagged with the class's simple name.
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        fragmentManager.beginTransaction().replace(frameLayout.getId(),
                TrainHeaderViewFragment.newInstance(),
                TrainHeaderViewFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        return Lists.newArrayList((View) frameLayout);
    }
}
