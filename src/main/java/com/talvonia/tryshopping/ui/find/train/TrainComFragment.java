/*
 * Lists the comments of one train item and lets the user post a new one. newInstance stores the id
 * in the arguments, and onViewCreated reads it back and sends CommentTask, which fills the list
 * and the total count. The input's editor action sends AddCommentTask, which reads the text when
 * it builds its request. On success, AddCommentTask clears the input and sends a new CommentTask,
 * so the new comment and the updated count appear.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.AddTrainCommentRequest;
import com.talvonia.tryshopping.entity.request.find.TrainCommentListRequest;
import com.talvonia.tryshopping.entity.response.service.AddTrainCommentResponse;
import com.talvonia.tryshopping.entity.response.service.TrainCommentListResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.consult.CommentAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class TrainComFragment extends ItemListFragment<ConsultCommentBean, ListView> {

    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.et_context)
    EditText context;

    /**
     * The id from the "id" argument. It stays null if there are no arguments, and both requests
     * are still built with it.
     */
    private String infoId;

    public static TrainComFragment newInstance(String infoId) {
        Bundle args = new Bundle();
        args.putString("id", infoId);
        TrainComFragment fragment = new TrainComFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.consult_comment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            infoId = getArguments().getString("id");
        }
        new CommentTask().send();
        // The send action or an enter key-down with non-empty text sends a comment, and the text
        // is read when the request is built. The action is consumed, so it is sent once.
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Whitespace-only text counts as empty because of trim: "  " trims to length 0 and
                // nothing is sent. A non-null event that is not a key-down, such as the enter
                // key-up, is also consumed without sending.
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || context.getText().toString().trim().length() == 0) {
                    return true;
                }
                new AddCommentTask().send();
                return true;
            }
        });
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8 dp of left and right padding, converted to pixels, and no top or bottom padding.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected SingleTypeAdapter<ConsultCommentBean> createAdapter(List<ConsultCommentBean> items) {
        // Ignores the given items and starts with an empty adapter. The comments arrive later
        // through setData.
        return new CommentAdapter(activity);
    }

    /**
     * Loads the comment list and total count. It is sent once on view creation and again after
     * each posted comment.
     */
    private class CommentTask extends AsyncHttpTask<TrainCommentListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(TrainCommentListResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            setData(res.getDataLine());
            // The count shows the total reported by the server, not the number of loaded items.
            count.setText(res.getTotalCount() + "");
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

    private class AddCommentTask extends AsyncHttpTask<AddTrainCommentResponse> {

        @Override
        public void onNormal(AddTrainCommentResponse res) {
            // Hides the keyboard, clears the input and reloads, so the new comment shows up. The
            // input is cleared only after the response arrives, so the text stays until then.
            ToastUtil.showMessage("操作成功");
            InputMethodUtil.hideSoftInputFromWindow(context);
            context.setText("");
            new CommentTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // The text is read when the request is built and is sent untrimmed, for example "  hi"
            // as is.
            return new AddTrainCommentRequest(infoId, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
