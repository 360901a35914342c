/*
 * Renders a list of Labels as a read-only grid. newInstance stores the list in the arguments under
 * "list", and onViewCreated inflates one tag view per label into the GridLayout, showing the
 * label's content.
 */
package com.talvonia.tryshopping.ui.manage.common;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen labels as a grid of tags, read only.
 */
public class LabelsSelectFragment extends BaseFragment {

    public static LabelsSelectFragment newInstance(List<Labels> labels) {
        LabelsSelectFragment fragment = new LabelsSelectFragment();
        fragment.setArguments(args(labels));
        return fragment;
    }

    protected static Bundle args(List<Labels> labels) {
        Bundle args = new Bundle();
        // A null list is stored as an empty ArrayList, and any other list is copied into a new
        // ArrayList. The argument is therefore always serializable, and adding or removing items
        // in the caller's list later does not reach the fragment.
        args.putSerializable("list", labels == null ? new ArrayList<Labels>() : new ArrayList<>(labels));
        return args;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_labels_select;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayout layout = (GridLayout) view.findViewById(R.id.gl_gridLayout);
        for (Labels labels : (List<Labels>) getArguments().getSerializable("list")) {
            // Inflated with the grid as parent but not attached, so the addView below attaches it
            // once, with the grid's layout params.
            View item = activity.getLayoutInflater().inflate(R.layout.service_label_item, layout, false);
            ((TextView) item.findViewById(R.id.tv_labelname)).setText(labels.getContent());
            layout.addView(item);
        }
    }
}
