/*
 * Shows one shop member's profile, loads it from the server, and lets staff edit or act on it.
 * initView reads the member key from the intent, shows or hides sections based on feature
 * switches, and sends MemberDetailTask. That task's response fills the views and caches state the
 * click handlers later read: memberId, isBind, card balances, tags, babylist and headImg. Child
 * screens report back through onActivityResult, which updates that state and sends MemberEditTask
 * with a change type. A successful edit reloads the details through NewMemberDetailTask. The
 * intent key id drives the detail request and most child screens, while the server's memberId,
 * which is null until the first response, drives edits, booking, body checks and chat.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.request.RegChatRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.member.MemberEditRequest;
import com.talvonia.tryshopping.entity.response.RegChatResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.member.MemberEditResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.bookorder.BookOrderIndexActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会员首页
 */
public class MemberDetailActivity extends BaseActivity {
    /**
     * id is the key sent in every detail request and is replaced when a child screen returns a new
     * member id under request 1005. memberId comes only from a detail response.
     */
    private String id, memberId;
    /**
     * Starts empty and is filled by setMember. Until the first response arrives, OnClick_submit
     * sees no phone and takes the bind-phone path, and getMemberId() is still unset.
     */
    private MemberItemBean member = new MemberItemBean();
    /**
     * Replaced by the server list on each load or by the label screen's result, and sent with
     * every edit request whatever the edit type.
     */
    private List<Labels> tags = new ArrayList<>();
    private List<BabyInfoBean> babylist = new ArrayList<>();
    /**
     * True only when the last detail response carried a non-empty phone. It decides whether the
     * stored-card and call actions proceed or open the bind-phone screen.
     */
    private boolean isBind;

    @Override
    protected int getContentView() {
        return R.layout.main_member_datails;
    }

    /**
     * The extra key "id" must match the one initView reads.
     */
    public static Intent createIntent(Context context, String memberId) {
        return new Intent(context, MemberDetailActivity.class)
                .putExtra("id", memberId);
    }

    /**
     * The bound fields are package-private because the view binder in this package assigns them
     * directly.
     */
    @Bind(R.id.head_img)
    RoundImageView ivHeadImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.tv_tradesValue)
    TextView tvTradesValue;
    @Bind(R.id.tv_couponValue)
    TextView tvCouponValue;
    @Bind(R.id.tv_ActivityValue)
    TextView tvActivityValue;
    @Bind(R.id.tv_integralValue)
    TextView tvIntegralValue;
    @Bind(R.id.tv_bookValue)
    TextView tvBookValue;
    @Bind(R.id.tv_storedValue)
    TextView tvStoredValue;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_labels)
    TextView tvLabels;
    @Bind(R.id.ll_label)
    LinearLayout linearLabels;
    @Bind(R.id.tv_baby1)
    TextView tvBaby1;
    @Bind(R.id.tv_baby2)
    TextView tvBaby2;
    @Bind(R.id.tv_baby3)
    TextView tvBaby3;
    @Bind(R.id.tv_expectday)
    TextView tvExpectday;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.ll_stored)
    LinearLayout llStored;
    @Bind(R.id.tv_bodycheck)
    TextView tvBodycheck;
    @Bind(R.id.ll_bodycheck)
    LinearLayout llBodycheck;
    @Bind(R.id.ll_bbInfo)
    LinearLayout llBbInfo;
    @Bind(R.id.ll_expectday)
    LinearLayout llExpectday;
    @Bind(R.id.ll_moreinfo)
    LinearLayout llMoreinfo;
    @Bind(R.id.ll_book)
    LinearLayout llBook;

    @Override
    protected void initView() {
        super.initView();
        // id has to be set before the task is sent, because getRequest reads it when the request
        // is built.
        id = getIntent().getStringExtra("id");
        showLoading();
        new MemberDetailTask().send();
        // Each feature switch shows or hides its entry; a disabled feature leaves its view GONE,
        // so its click handler cannot be reached.
        if (Utils.funConfigs("member_valuecard"))//储值卡
            llStored.setVisibility(View.VISIBLE);
        else
            llStored.setVisibility(View.GONE);
        if (Utils.funConfigs("member_moreinfo_bodycheck"))//体检
            llBodycheck.setVisibility(View.VISIBLE);
        else
            llBodycheck.setVisibility(View.GONE);
        if (Utils.funConfigs("member_moreinfo_baby"))//宝宝信息
            llBbInfo.setVisibility(View.VISIBLE);
        else
            llBbInfo.setVisibility(View.GONE);
        if (Utils.funConfigs("member_moreinfo_yuchanqi"))//预产期
            llExpectday.setVisibility(View.VISIBLE);
        else
            llExpectday.setVisibility(View.GONE);
        if (Utils.funConfigs("member_booking"))//预定
            llBook.setVisibility(View.VISIBLE);
        else
            llBook.setVisibility(View.GONE);
        // The pregnancy block wraps the three sub-entries above, so it is shown when at least one
        // of them is enabled. For example, with only the baby switch on, the block is visible and
        // contains just the baby row.
        if (Utils.funConfigs("member_moreinfo_yuchanqi") || Utils.funConfigs("member_moreinfo_baby") || Utils.funConfigs("member_moreinfo_bodycheck"))//孕妈信息
            llMoreinfo.setVisibility(View.VISIBLE);
        else
            llMoreinfo.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back to the foreground, so counts and balances changed
        // in child screens are shown again.
        new MemberDetailTask().send();
    }

    /**
     * 详细信息
     */
    @OnClick(R.id.ll_baseInfo)
    public void OnClick_BaseInfo() {
        startActivity(MemberBaseActivity.createIntent(MemberDetailActivity.this, id));
    }

    /**
     * 交易记录
     */
    @OnClick(R.id.ll_trades)
    public void OnClick_Trades() {
        startActivity(TradesActivity.createIntent(MemberDetailActivity.this, id));
    }

    /**
     * 优惠券
     */
    @OnClick(R.id.ll_coupon)
    public void OnClick_Coupon() {
        // The phone is taken from the displayed text, which is empty when no phone is bound.
        startActivity(MemberCouponActivity.createIntent(MemberDetailActivity.this, id, tvPhone.getText().toString()));
    }

    /**
     * 参加的营销
     */
    @OnClick(R.id.ll_activity)
    public void OnClick_Activity() {
        startActivity(SalesActivity.createIntent(MemberDetailActivity.this, id));
    }

    /**
     * 积分
     */
    @OnClick(R.id.ll_integral)
    public void OnClick_Integral() {
        // Passes the points total exactly as displayed, which is plain text from the last
        // response.
        startActivity(MemberIntegraActivity.createIntent(MemberDetailActivity.this, id, tvIntegralValue.getText
                ().toString(), tvPhone.getText().toString()));
    }

    /**
     * 预定
     */
    @OnClick(R.id.ll_book)
    public void OnClick_book() {
        // Unlike most entries, booking is keyed by the server's memberId rather than the intent
        // id.
        startActivity(BookOrderIndexActivity.createIntent(activity, memberId));
    }

    /**
     * 储值卡
     */
    @OnClick(R.id.ll_stored)
    public void OnClick_Stored() {
        // A bound member opens the stored-card screen with the balances cached from the last
        // response, under request 1000. An unbound member is sent to bind a phone, under request
        // 1005.
        if (isBind)
            startActivityForResult(MemberStoreActivity.createIntent(MemberDetailActivity.this, id, cardMoney,
                    shoppingAmount, serviceAmount), 1000);
        else
            startActivityForResult(BindPhoneActivity.createIntent(
                    activity, member.getMemberId(), null), 1005);
    }

    /**
     * 宝宝信息
     */
    @OnClick(R.id.ll_bbInfo)
    public void OnClick_bbInfo() {
        // Hands over the current baby list; an OK result returns the edited list under request
        // 1003.
        startActivityForResult(BabyInfoActivity.createIntent(activity, babylist, memberId, id), 1003);
    }

    /**
     * 体检指标
     */
    @OnClick(R.id.ll_bodycheck)
    public void OnClick_bodycheck() {
        // Shares request code 1005 with the bind-phone flow, so an OK result from here also goes
        // through the branch that reads a "memberId" extra and reloads.
        startActivityForResult(BodyCheckIndexActivity.createIntent(activity, memberId), 1005);
    }

    /**
     * 预产期
     */
    @OnClick(R.id.ll_expectday)
    public void OnClick_expectday() {
        // The picker is opened with today's date. monthOfYear is zero-based, so one is added and
        // single-digit months are padded. For example, monthOfYear 2 and day 5 give year-03-5; the
        // day is never padded.
        AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 < 10) {
                    tvExpectday.setText(year + "-" + "0" + (monthOfYear + 1) + "-"
                            + dayOfMonth);
                } else {
                    tvExpectday.setText(year + "-" + (monthOfYear + 1) + "-"
                            + dayOfMonth);
                }
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            // The edit is sent on every dismissal, including a cancel, and carries whatever text
            // tvExpectday holds at that moment.
            @Override
            public void onDismiss(DialogInterface dialog) {
                new MemberEditTask("dueDate").send();
            }
        });
    }

    /**
     * 标签
     */
    @OnClick(R.id.ll_labels)
    public void OnClick_Labels() {
        // Sends the current tags to the label screen under the "MemberTag" category; the chosen
        // list comes back as JSON under request 1002.
        startActivityForResult(LabelActivity.createIntent(
                activity, tags, "MemberTag"), 1002);
    }

    /**
     * 备注
     */
    @OnClick(R.id.ll_editRemark)
    public void OnClick_Remark() {
        // Opens the text editor seeded with the displayed remark; the new text comes back under
        // request 1001.
        startActivityForResult(MemberEditActivity.createIntent(MemberDetailActivity.this,
                "remark", tvRemark.getText().toString()), 1001);
    }

    /**
     * 去收银
     */
    @OnClick(R.id.tv_submit)
    public void OnClick_submit() {
        // Checkout needs a phone on the cached member. Without one the bind-phone screen opens,
        // and its result reloads the profile.
        if (StringUtil.isNotEmpty(member.getPhone()))
            startActivity(CashRegisterActivity.createIntent(
                    MemberDetailActivity.this, member, memberId, member.getMemberName()));
        else
            startActivityForResult(BindPhoneActivity.createIntent(activity,
                    member.getMemberId(), null), 1005);

    }

    /**
     * 聊天
     */
    @OnClick(R.id.ll_message)
    public void onClick_message() {
        //融云的 会员聊天
        new RegChatTask().send();

    }

    /**
     * 打电话
     */
    @OnClick(R.id.ll_callPhone)
    public void onClick_callPhone() {
        // ACTION_DIAL only fills in the number from the displayed phone text and leaves placing
        // the call to the user.
        if (isBind) {
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + tvPhone.getText().toString()));
            // The dialer opens without needing the CALL_PHONE permission.
            startActivity(it);
        } else
            startActivityForResult(BindPhoneActivity.createIntent(activity,
                    member.getMemberId(), null), 1005);
    }

    /**
     * Filled by the last detail response; only headImg and the three balances are read again,
     * headImg by the chat task and the balances by the stored-card screen.
     */
    private String openId;
    private String remark = "";
    private double cardMoney;    //储值卡余额
    private double shoppingAmount;    //购物卡余额
    private double serviceAmount;    //计次卡余额
    private String grade;    //会员等级名称
    private String sex;
    private String headImg;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Each branch then reads its extras from data without a null
        // check, so child screens must return an intent.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1000:    //储值卡
                    startActivity(StoreListActivity.createIntent(MemberDetailActivity.this, id));
                    break;
                case 1001:    //备注
                    // An empty or missing remark is stored as "", because the remark field travels
                    // with every later edit request.
                    remark = data.getStringExtra("data");
                    if (!StringUtil.isNotEmpty(remark))
                        remark = "";
                    new MemberEditTask("remark").send();
                    break;
                case 1002:    //标签
                    // The list arrives as a JSON string; the TypeToken keeps the generic
                    // List<Labels> type so Gson builds Labels objects instead of maps.
                    Gson gs = new Gson();
                    tags = gs.fromJson(data.getStringExtra("list"),
                            new TypeToken<List<Labels>>() {
                            }.getType());
                    new MemberEditTask("tags").send();
                    break;
                case 1003:    //宝宝信息
                    babylist = new ArrayList<BabyInfoBean>();
                    // The list received from the baby screen replaces the local one before being
                    // sent as a "babys" edit.
                    babylist = (List<BabyInfoBean>) data.getSerializableExtra("babylist");
                    new MemberEditTask("babys").send();
                    break;
                case 1005:    //Member_id变了
                    // The bind-phone flow can yield a different member record, so the key is
                    // swapped and the profile reloaded under it.
                    id = data.getStringExtra("memberId");
                    new MemberDetailTask().send();
                    break;
            }
    }

    /*
 * 会员详情信息
 */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {

        /**
         * The loading indicator is shown when the request starts and hidden in onFinish.
         */
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // The response can arrive after the screen has been closed, so no views are touched
            // once the activity is finishing.
            if (!MemberDetailActivity.this.isFinishing()) {
                if (StringUtil.isNotEmpty(res.getHeadImage()))
                    ImageLoaderUtils.loaderAvatar(res.getHeadImage(), ivHeadImage);
                else
                    ImageLoaderUtils.loader(R.mipmap.touxiang, ivHeadImage);
                tvName.setText(res.getUserName());
                // isBind is recomputed on every load, so binding a phone elsewhere and returning
                // updates it.
                if (StringUtil.isNotEmpty(res.getPhone()))
                    isBind = true;
                else
                    isBind = false;
                tvPhone.setText(isBind ? res.getPhone() : "");
                sex = res.getSex();
                grade = res.getGradeName();
                tvRank.setText(res.getGradeName());
                headImg = res.getHeadImage();
                Utils.setSexBg(sex, ivSex);
                memberId = res.getMemberId();
                openId = res.getOpenId();
                // Money values go through Utils.MoneyFormat and get a ￥ prefix, while counts are
                // printed as plain numbers through %s.
                tvTradesValue.setText(String.format("￥%s", Utils.MoneyFormat(res.getTradeMoney())));
                tvCouponValue.setText(String.format("%s", res.getCouponQty()));
                tvActivityValue.setText(String.format("%s", res.getActQty()));
                tvIntegralValue.setText(String.format("%s", res.getIntegral()));
                tvBookValue.setText(String.format("%s", res.getBookingQty()));
                tvStoredValue.setText(String.format("￥%s", Utils.MoneyFormat(res.getCardMoney())));
                tvBodycheck.setText(res.getBodyCheckQty() + "");
                cardMoney = res.getCardMoney();
                shoppingAmount = res.getShoppingAmount();
                serviceAmount = res.getServiceAmount();
                tags = res.getTags();
                // The label text shows the tag count, for example 已选择3个 for three tags; the tag
                // row hides when the list is empty.
                tvLabels.setText(String.format("已选择%s个", tags.size() + ""));
                linearLabels.setVisibility(CollectionUtil.isNotEmpty(tags) ? View.VISIBLE
                        : View.GONE);
                tvRemark.setText(res.getRemark());
                // commitAllowingStateLoss lets the fragment swap go through even when the response
                // lands after the activity state was saved.
                fragmentManager.beginTransaction()
                        .replace(R.id.content,
                                LabelsSelectFragment.newInstance(tags))
                        .commitAllowingStateLoss();
                // The due date is only written when present, so a null leaves the previous text in
                // place.
                if (res.getDueDate() != null)
                    tvExpectday.setText(DateTimeUtil.date2String(res.getDueDate(), "yyyy-MM-dd"));
                babylist = res.getBabys();

                // Each baby is placed into a row by its place string, tested for "1", "2" and "3"
                // in that order, so a place containing both "1" and "2" lands in row 1. Rows are
                // only ever made visible here.
                if (babylist != null) {

                    for (int i = 0; i < babylist.size(); i++) {

                        if (babylist.get(i).getPlace().contains("1")) {

                            tvBaby1.setVisibility(View.VISIBLE);

                            String birthdaymonth = babylist.get(i).getBirthDate();

                            // The age in months is split into years and leftover months. For
                            // example, 27 months gives 2岁3个月, while 8 months has zero years and
                            // shows the name followed by 8个月.
                            int month = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(birthdaymonth, "yyyy-MM-dd"));
                            int month_year = month / 12;
                            int month_month = month % 12;
                            tvBaby1.setText(month_year == 0 ? (String.format("%s%s个月", babylist.get(i).getName(), "" + month_month)) :
                                    String.format("%s%s岁%s个月", babylist.get(i).getName(), "" + month_year, "" + month_month));
                        } else if (babylist.get(i).getPlace().contains("2")) {
                            tvBaby2.setVisibility(View.VISIBLE);
                            String birthdaymonth = babylist.get(i).getBirthDate();

                            int month = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(birthdaymonth, "yyyy-MM-dd"));
                            int month_year = month / 12;
                            int month_month = month % 12;
                            tvBaby2.setText(month_year == 0 ? (String.format("%s%s个月", babylist.get(i).getName(), "" + month_month)) :
                                    String.format("%s%s岁%s个月", babylist.get(i).getName(), "" + month_year, "" + month_month));
                        } else if (babylist.get(i).getPlace().contains("3")) {
                            tvBaby3.setVisibility(View.VISIBLE);
                            String birthdaymonth = babylist.get(i).getBirthDate();

                            int month = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(birthdaymonth, "yyyy-MM-dd"));
                            int month_year = month / 12;
                            int month_month = month % 12;
                            tvBaby3.setText(month_year == 0 ? (String.format("%s%s个月", babylist.get(i).getName(), "" + month_month)) :
                                    String.format("%s%s岁%s个月", babylist.get(i).getName(), "" + month_year, "" + month_month));
                        }
                    }
                }
                // Copies the response into member, which checkout and the stored-card bind flow
                // read.
                setMember(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The detail lookup is keyed by the intent id, not by memberId.
            return new MemberDetailRequest("memberId", id, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    /**
     * Runs the same request and response handling as MemberDetailTask, with the same loading
     * calls; edits use it to reload after saving.
     */
    public class NewMemberDetailTask extends MemberDetailTask {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

    }

    /**
     * 提交会员修改：标签、备注、宝宝信息、预产期
     */
    public class MemberEditTask extends AsyncHttpTask<MemberEditResponse> {
        /**
         * Names which field the edit concerns: "dueDate", "remark", "tags" or "babys".
         */
        private String type;

        public MemberEditTask(String type) {
            this.type = type;
        }

        @Override
        public void onNormal(MemberEditResponse res) {

            super.onNormal(res);
            // After the server accepts the edit, the profile is reloaded so the screen shows the
            // saved values.
            new NewMemberDetailTask().send();

        }

        @Override
        protected BaseRequest getRequest() {
            // Every request carries all editable values at once, whatever its type, including the
            // current due-date text. All of them come from state left by the last load and edit,
            // and memberId is null if no detail response has arrived yet.
            return new MemberEditRequest(memberId, tags, remark, babylist, tvExpectday.getText().toString()
                    , type);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    /**
     * 注册会话并打开私聊
     */
    public class RegChatTask extends AsyncHttpTask<RegChatResponse> {

        @Override
        public void onNormal(RegChatResponse res) {
            // Kept in a field because the user-info provider below reads it later, outside this
            // callback.
            chatUserID = res.getChatInfo().getChatUserID();
            // The unread count for this private conversation is only written to the log.
            int count = RongIMClient.getInstance().getUnreadCount(Conversation
                    .ConversationType.PRIVATE
                    , chatUserID);


            Log.e("count", count + "");

            RongIM im = RongIM.getInstance();
            // The chat opens only if the chat kit has an instance; otherwise the response is
            // dropped without notice.
            if (im != null)
                try {

                    // The provider returns the member's identity for any requested user id, built
                    // from chatUserID, the displayed name and headImg, with a null avatar when
                    // headImg is empty.
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                        @Override
                        public UserInfo getUserInfo(String s) {
                            return new UserInfo(chatUserID, tvName.getText().toString()
                                    , StringUtil.isNotEmpty(headImg) ? Uri.parse(headImg) : null);
                        }
                    }, true);

                    // Refreshing the cache makes the chat show the current name and avatar instead
                    // of any previously cached entry.
                    im.refreshUserInfoCache(new UserInfo(chatUserID, tvName.getText().toString()
                            , StringUtil.isNotEmpty(headImg) ? Uri.parse(headImg) : null));

                    im.startPrivateChat(activity, chatUserID, tvName.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        protected BaseRequest getRequest() {
            // Registers the chat for the server's memberId under the "member" role.
            return new RegChatRequest(memberId, "member");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private String chatUserID;

    /**
     * Copies only the identity, grade and consignee fields the checkout flow needs.
     */
    private void setMember(MemberDetailResponse res) {
        member.setMemberId(res.getMemberId());
        member.setUserName(res.getUserName());
        member.setPhone(res.getPhone());
        member.setSex(res.getSex());
        member.setConsigneeAddr(res.getConsigneeAddr());
        member.setConsigneeName(res.getConsigneeName());
        member.setConsigneePhone(res.getConsigneePhone());
        member.setGradeName(res.getGradeName());
    }

    /**
     * Swaps the message icon between the has-messages and plain images depending on whether the
     * unread count is non-zero.
     */
    private class MyReceiveUnreadCountChangedListener implements RongIM.OnReceiveUnreadCountChangedListener {

        @Override
        public void onMessageIncreased(final int count) {
            ivMsg.setImageResource(count != 0 ? R.drawable.ic_memdetail_has_msg : R.mipmap.xiaoxi);
        }
    }

    /**
     * Read from preferences once, when the activity object is created.
     */
    final String token = PreferenceUtil.getString("IM_TOKEN");
}
