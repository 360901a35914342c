/*
 * Loads one booking order's detail and fills its text views with it. Accept and refuse show only
 * for status "NA" and arrive only for "YA", and a non-empty image list puts
 * BookOrderDetailImagesFragment into R.id.fl_content. Each button opens a follow-up screen with
 * request code 1000. A RESULT_OK reply sends a fresh BookOrderDetailTask, which overwrites detail
 * and redraws everything.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.bookorder.BookOrderDeatilRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.bookorder.BookOrderDeatilResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;

/**
 * 预约单据明细. The order id comes in extra "0", as BookOrderIndexFragment passes it. "NA" offers
 * accept and refuse, "YA" offers the arrival confirmation; each returns here with RESULT_OK and the
 * detail is loaded again.
 */
public class BookOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from extra "0" in initView. Every detail request and every follow-up screen uses it.
     */
    private String orderId;
    /**
     * Last response that arrived. The accept screen takes its booking date and time from here, so
     * it reflects the most recent load.
     */
    private BookOrderDeatilResponse detail;

    /**
     * Key "0" must match the key initView reads.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, BookOrderDetailActivity.class).putExtra("0", orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_book_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.book_order_detail);
        orderId = getIntent().getStringExtra("0");
        // One listener for all three buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.tv_accept, R.id.tv_refuse, R.id.tv_arrive}) {
            findViewById(id).setOnClickListener(this);
        }
        new BookOrderDetailTask().send();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accept:
                // All three launches share request code 1000, the only code onActivityResult
                // reloads for.
                startActivityForResult(BookAcceptActivity.createIntent(activity, detail.getBookDate(), detail.getBookTime(), orderId), 1000);
                break;
            case R.id.tv_refuse:
                startActivityForResult(BookRefuseAndArriveActivity.createIntent(activity, orderId, "refuse"), 1000);
                break;
            case R.id.tv_arrive:
                startActivityForResult(BookRefuseAndArriveActivity.createIntent(activity, orderId, "arrive"), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled follow-up screen leaves the shown detail unchanged; only RESULT_OK with code
        // 1000 reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            new BookOrderDetailTask().send();
        }
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private class BookOrderDetailTask extends AsyncHttpTask<BookOrderDeatilResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BookOrderDeatilResponse res) {
            // The response can come back after the screen started closing; its views are then left
            // alone.
            if (isFinishing()) return;
            detail = res;
            text(R.id.tv_orderNo, res.getOrderNo());
            text(R.id.tv_status, res.getOrderStatusName());
            text(R.id.tv_memberName, res.getMemberName());
            text(R.id.tv_mobile, res.getMobile());
            text(R.id.tv_orderDate, res.getOrderDate());
            text(R.id.tv_bookDate, res.getBookDate());
            text(R.id.tv_bookTime, res.getBookTime());
            text(R.id.tv_remark, res.getRemark());
            // Status "NA" shows accept and refuse and hides arrive; "YA" shows only arrive; any
            // other status hides all three.
            findViewById(R.id.tv_accept).setVisibility("NA".equals(res.getOrderStatus()) ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_refuse).setVisibility("NA".equals(res.getOrderStatus()) ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_arrive).setVisibility("YA".equals(res.getOrderStatus()) ? View.VISIBLE : View.GONE);
            // replace, not add, so a reload after RESULT_OK swaps the images fragment instead of
            // stacking a second one; commitAllowingStateLoss lets this run even if the response
            // lands after state was saved.
            if (CollectionUtil.isNotEmpty(res.getImageList())) {
                fragmentManager.beginTransaction().replace(R.id.fl_content,
                        BookOrderDetailImagesFragment.newInstance(new ArrayList<>(res.getImageList()))).commitAllowingStateLoss();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Built on each send, so a reload asks for the same orderId again.
            return new BookOrderDeatilRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
