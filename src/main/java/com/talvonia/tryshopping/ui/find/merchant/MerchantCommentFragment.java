/*
 * Takes a comment list through newInstance and keeps it in the fragment arguments. When the view
 * is created, it builds one item_comment row per comment with CommentAdapter and adds each row to
 * ll_comment.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.find.consult.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of one post, shown inside the post's detail page. The rows are laid out one under
 * another, as the page scrolls as a whole.
 */
public class MerchantCommentFragment extends BaseFragment {

    public static MerchantCommentFragment newInstance(List<ConsultCommentBean> comments) {
        Bundle args = new Bundle();
        // Copying into an ArrayList makes the list Serializable for the Bundle; a null list throws
        // here.
        args.putSerializable("list", new ArrayList<>(comments));
        MerchantCommentFragment fragment = new MerchantCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_merchant_comment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_comment);
        CommentAdapter adapter = new CommentAdapter(activity);
        adapter.setItems((List<ConsultCommentBean>) getArguments().getSerializable("list"));
        // Passing null as the reusable view gives every row its own view. This is needed because
        // all rows stay in the layout at once. An empty list adds no rows.
        for (int i = 0; i < adapter.getCount(); i++) {
            layout.addView(adapter.getView(i, null, layout));
        }
    }
}
