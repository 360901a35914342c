/*
 * Shows the message index. Each time the fragment resumes, MsgTask fetches the category rows and
 * replaces the list, which MsgAdapter renders. A tap routes by message type to the screen for that
 * category. The customer-service row opens the RongIM conversation list and starts a ChatInfoTask
 * for every existing conversation. Each task fetches the other party's name and logo and writes
 * them into the RongIM user-info cache. The name and logoImgUrl fields are shared scratch state
 * written by those tasks.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MsgBean;
import com.talvonia.tryshopping.entity.request.GetChatUserInfoRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.MsgIndexRequest;
import com.talvonia.tryshopping.entity.response.GetChatUserInfoResponse;
import com.talvonia.tryshopping.entity.response.message.MsgIndexResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.msg.memberfollow.MemberFollowIndexActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkIndexActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class MsgIndexFragment extends ItemListFragment<MsgBean, ListView> {
    public static MsgIndexFragment newInstance() {
        return new MsgIndexFragment();
    }

    /**
     * Every ChatInfoTask response overwrites these, so after several conversations they hold
     * whichever answer arrived last. ChatInfoTask reads them back right after writing them.
     */
    private String name, logoImgUrl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onViewCreated refetches on every return from a category
        // screen, so the unread dots reflect what was read there.
        new MsgTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected SingleTypeAdapter<MsgBean> createAdapter(List<MsgBean> items) {
        return new MsgAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, MsgBean item) {
        // Types without a case here, such as ones the adapter shows with its fallback icon, do
        // nothing when tapped.
        switch (item.getMsgType()) {
            case "SystemNotice":
                startActivity(SysMsgActivity.createIntent(activity));
                break;
            case "TaskRemind":
                startActivity(TaskIndexActivity.createIntent(activity));
                break;
            case "CustomerService":
                RongIM rongIm = RongIM.getInstance();
                if (rongIm != null) {
                    rongIm.startConversationList(activity);
                    // 为每个会话刷新对方的用户信息缓存

                    try {
                        // The conversation list is read again on each check and each pass. Any
                        // exception while reading it or sending a task stops the remaining
                        // requests and is only printed. The conversation list screen has already
                        // been opened before this loop runs.
                        for (int i = 0; i < RongIMClient.getInstance().getConversationList().size(); i++) {
                            Conversation con = RongIMClient.getInstance().getConversationList().get(i);
                            String targetId = con.getTargetId();
                            new ChatInfoTask(targetId).send();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case "TeamWork":
                startActivity(TeamWorkIndexActivity.createIntent(activity));
                break;
            case "MemberFollow":
                startActivity(MemberFollowIndexActivity.createIntent(activity));
                break;
        }
    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(16.0F);
        // dip2px converts 16 dp to pixels for the current density before the value is applied to
        // the left and right sides.
        absListView.setPadding(padding, 0, padding, 0);
    }


    private class MsgTask extends AsyncHttpTask<MsgIndexResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onNormal(MsgIndexResponse res) {
            super.onNormal(res);
            // The response can arrive after the screen has started closing; this check skips
            // setData in that case.
            if (!isFinishing()) {
                setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new MsgIndexRequest();
        }

        @Override
        protected Activity onBindActivity() {

            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            // Only the full list load swaps in the error view. ChatInfoTask failures are left to
            // AsyncHttpTask's default handling.
            showNetErrorView(this);
        }
    }

    public class ChatInfoTask extends AsyncHttpTask<GetChatUserInfoResponse> {

        @Override
        public void onNormal(GetChatUserInfoResponse res) {
            super.onNormal(res);
            name = res.getChatInfo().getChatUserName();
            logoImgUrl = res.getChatInfo().getChatUserLogoUrl();

            // The cache entry is keyed by the conversation's target id, the same id sent in the
            // request.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, name, Uri.parse(logoImgUrl)));

        }

        @Override
        protected BaseRequest getRequest() {
            return new GetChatUserInfoRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        private ChatInfoTask(String id) {
            this.id = id;
        }

        private String id;

    }
}
