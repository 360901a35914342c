/*
 * Shows the comment list for one business entry and lets the user post a new comment. newInstance
 * stores the entry id in the arguments, and onViewCreated reads it into infoId before starting
 * CommentTask. CommentTask loads the list into the inherited adapter and writes the total into the
 * count label. Posting from the input field runs AddCommentTask, whose success clears the field
 * and reruns CommentTask, so the list and total are fetched again. Both tasks read infoId when
 * building their requests, so it must be set before either is sent.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.talvonia.tryshopping.entity.request.find.AddBusinessCommentRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessCommentListRequest;
import com.talvonia.tryshopping.entity.response.find.AddBusinessCommentResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessCommentListResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.consult.CommentAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class BusinessCommentFragment extends ItemListFragment<ConsultCommentBean, ListView> {
    public static BusinessCommentFragment newInstance(String infoId) {
        Bundle args = new Bundle();
        args.putString("id", infoId);
        BusinessCommentFragment fragment = new BusinessCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.et_context)
    EditText context;

    @Override
    protected int getContentView() {
        return R.layout.consult_comment_list;
    }

    private String infoId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the fragment was built without arguments, infoId stays null and both requests carry
        // that null.
        if (getArguments() != null) {
            infoId = getArguments().getString("id");
        }
        // Sent only after infoId is read, because getRequest builds the request from it.
        new CommentTask().send();
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // The send action or an enter key-down posts the field text as a comment. An empty
            // field posts nothing.
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                new AddCommentTask().send();
                // Returning true consumes the action, so no default handling posts it again.
                return true;
            }
        });
    }


    private class CommentTask extends AsyncHttpTask<BusinessCommentListResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new BusinessCommentListRequest(infoId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BusinessCommentListResponse res) {
            super.onNormal(res);
            // The list and count are updated only while isFinishing reports false.
            if (!isFinishing()) {
                setData(res.getDataLine());
                // Appending an empty string turns the numeric total into text, because an int
                // passed straight to setText is taken as a string resource id.
                count.setText(res.getTotalCount() + "");
            }
        }
    }

    private class AddCommentTask extends AsyncHttpTask<AddBusinessCommentResponse> {
        @Override
        protected BaseRequest getRequest() {
            // The field text is read when the request is built, so it is whatever the field holds
            // at that moment.
            return new AddBusinessCommentRequest(infoId, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AddBusinessCommentResponse res) {
            ToastUtil.showMessage("操作成功");
            InputMethodUtil.hideSoftInputFromWindow(context);
            context.setText("");
            // The new comment is not added locally. The list is reloaded instead, so the rows and
            // the count label both take the server's current values.
            new CommentTask().send();
        }
    }


    @Override
    protected SingleTypeAdapter<ConsultCommentBean> createAdapter(List<ConsultCommentBean> items) {
        // The adapter is built from the activity alone, and rows arrive later through setData in
        // CommentTask.
        return new CommentAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // dip2px(8) gives the horizontal padding, which is applied to the left and right with none
        // on the top or bottom.
        int px8 = DisplayUtil.dip2px(8);
        absListView.setPadding(px8, 0, px8, 0);
    }
}
