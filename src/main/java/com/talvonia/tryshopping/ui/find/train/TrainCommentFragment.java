/*
 * Shows the comments of one train item as a read-only list, with no input or count. newInstance
 * stores the id in the arguments, and onViewCreated reads it back and sends CommentTask.
 * CommentTask replaces the list data with the response, unless the activity is finishing by then.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.TrainCommentListRequest;
import com.talvonia.tryshopping.entity.response.service.TrainCommentListResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.consult.CommentAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class TrainCommentFragment extends ItemListFragment<ConsultCommentBean, ListView> {

    /**
     * The id from the "id" argument. It stays null if there are no arguments and is passed
     * unchanged to the request.
     */
    private String infoId;

    public static TrainCommentFragment newInstance(String infoId) {
        Bundle args = new Bundle();
        args.putString("id", infoId);
        TrainCommentFragment fragment = new TrainCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            infoId = getArguments().getString("id");
        }
        new CommentTask().send();
    }

    @Override
    protected SingleTypeAdapter<ConsultCommentBean> createAdapter(List<ConsultCommentBean> items) {
        // Ignores the given items. The data comes from setData once the task responds.
        return new CommentAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8 dp of left and right padding, converted to pixels, and no top or bottom padding.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_;
    }

    /**
     * Overrides no start or finish hook, so this task shows and dismisses no loading view of its
     * own.
     */
    private class CommentTask extends AsyncHttpTask<TrainCommentListResponse> {

        @Override
        public void onNormal(TrainCommentListResponse res) {
            super.onNormal(res);
            // Skips setData once the activity is finishing, since the list may be going away.
            if (isFinishing()) {
                return;
            }
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new TrainCommentListRequest(infoId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
