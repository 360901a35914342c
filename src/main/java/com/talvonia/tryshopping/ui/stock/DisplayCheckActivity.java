/*
 * A confirmation screen shown before a stock check is submitted. It reads the check's ids and
 * names from intent extras and shows them with the signed-in user's name and the totals StockUtil
 * holds under the "check" key. It embeds a StockGoodsFragment that lists the goods, and submit
 * sends an AddCheckRequest built from those extras and the items StockUtil.getUpBean returns.
 * createIntent and initView must use the same extra keys.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.AddCheckRequest;
import com.talvonia.tryshopping.entity.response.stock.AddCheckResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class DisplayCheckActivity extends BaseActivity {
    private String ckvId;
    private String whsId;
    private String whsName;
    private String typeCode;
    private String typeCodeName;
    private String ckvNo;

    /**
     * The keys written here are read back one by one in initView. ckvNo is only displayed and is
     * not part of the submitted request.
     */
    public static Intent createIntent(Context context, String ckvId, String whsId, String whsName, String typeCode, String typeCodeName, String ckvNo) {
        return new Intent(context, DisplayCheckActivity.class).putExtra("ckvId", ckvId).putExtra("whsId", whsId).putExtra("whsName", whsName).putExtra("typeCode", typeCode).putExtra("typeCodeName", typeCodeName).putExtra("ckvNo", ckvNo);
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_check_display;
    }


    @Bind(R.id.tv_guideName)
    TextView userName;//导购名称
    @Bind(R.id.tv_upDown)
    TextView upDown;//检点类型
    @Bind(R.id.tv_toWarehouse)
    TextView wareHouse;//库区
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.tv_number)
    TextView count;//商品数量
    @Bind(R.id.tv_moneyCount)
    TextView price;//商品总金额
    @Bind(R.id.tv_checkId)
    TextView checkNo;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    private List<StockUpBean> itemList;

    @Override
    protected void initView() {
        super.initView();
        setTitle("确认盘点");
        userName.setText(LoginManager.getUserName());
        Intent intent = getIntent();
        ckvId = intent.getStringExtra("ckvId");
        whsId = intent.getStringExtra("whsId");
        whsName = intent.getStringExtra("whsName");
        typeCode = intent.getStringExtra("typeCode");
        typeCodeName = intent.getStringExtra("typeCodeName");
        ckvNo = intent.getStringExtra("ckvNo");
        // Runs after the extras are read, because it shows them.
        iniData();
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved, at the cost of it possibly being lost if the activity is restored.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, StockGoodsFragment.newInstance(getInfoList()))
                .commitAllowingStateLoss();

        // The scroll is posted 150 ms later instead of being done here, giving the fragment
        // transaction, which runs asynchronously, time to add its views first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 跳到最顶端
                scrollView.scrollTo(0, 0);
            }
        }, 150);
    }

    private void iniData() {
        upDown.setText(typeCodeName);
        wareHouse.setText(whsName);
        checkNo.setText(ckvNo);
        // Appending "" makes the argument a String, so setText shows the value itself; an int
        // argument would be read as a resource id.
        count.setText(StockUtil.getDisplayTotal("check") + "");
        price.setText(StockUtil.getDisplayPrice("check") + "");
    }

    /**
     * Uses the same "check" key as the totals above, so the list and the totals come from the same
     * StockUtil data.
     */
    public List<GoodsBean> getInfoList() {
        return StockUtil.getDisplayList("check");
    }


    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // The items are gathered at the moment of the click, so changes made before submitting are
        // included.
        new AddCheckTask(ckvId, whsId, whsName, typeCode, typeCodeName, getUp()).send();
    }


    /**
     * The itemList field is replaced with a new empty list, which is given to StockUtil.getUpBean,
     * and that call's result is returned.
     */
    public List<StockUpBean> getUp() {
        itemList = new ArrayList<>();
        return StockUtil.getUpBean("check", itemList);
    }

    /**
     * Holds copies of the values passed in at construction; its fields shadow the activity's
     * fields of the same names.
     */
    private class AddCheckTask extends AsyncHttpTask<AddCheckResponse> {
        private String ckvId;
        private String whsId;
        private String whsName;
        private String itemTypeCode;
        private String itemTypeName;
        private List<StockUpBean> itemList;

        public AddCheckTask(String ckvId, String whsId, String whsName, String itemTypeCode, String itemTypeName, List<StockUpBean> itemList) {
            this.ckvId = ckvId;
            this.whsId = whsId;
            this.whsName = whsName;
            this.itemTypeCode = itemTypeCode;
            this.itemTypeName = itemTypeName;
            this.itemList = itemList;
        }

        @Override
        public void onNormal(AddCheckResponse res) {
            super.onNormal(res);
            // OkFinish runs only on a normal response, so a failed submit keeps the screen open.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddCheckRequest(ckvId, whsId, whsName, itemTypeCode, itemTypeName, itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // Paired with dismissLoading in onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }
}
