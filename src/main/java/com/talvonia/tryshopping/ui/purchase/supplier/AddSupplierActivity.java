/*
 * Screen for creating a new supplier or editing an existing one. When it is started with an "id"
 * extra, initView fetches that supplier through DetailTask and fills the form, the region names,
 * the status and the tags; otherwise only the logged-in user name is shown. The city picker,
 * status popup, sex toggle and tag editor each update the shared state (provinceName, cityName,
 * regionName, currentSelect, isMan, lList). AddTask reads that state to build its request when a
 * menu item triggers sub. Whether id is set decides whether the request is sent as "U" with the id
 * or as "A" with null.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.model.stock.SelectType;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddSupplierRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.AddSupplierResponse;
import com.talvonia.tryshopping.entity.response.purchase.SupplierDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsFragment;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：供货商
 */
public class AddSupplierActivity extends BaseActivity {
    @Bind(R.id.tv_guideName)
    TextView LoginName;
    @Bind(R.id.tv_nikeName)
    TextView nikeName;
    @Bind(R.id.tv_name)
    TextView uniName;
    @Bind(R.id.iv_sex)
    ImageView sex;
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_city)
    TextView city;
    @Bind(R.id.tv_Address)
    TextView address;
    @Bind(R.id.et_remark)
    TextView remark;
    @Bind(R.id.tv_status_txt)
    TextView statusTxt;
    @Bind(R.id.tv_selectCount)
    TextView selectedCount;
    @Bind(R.id.ll_label)
    LinearLayout linearLabels;

    /**
     * true means male: it is sent as "男" and shows the sex icon unselected. OnClick_SELECT_SEX
     * toggles it and DetailTask sets it.
     */
    private boolean isMan = true;
    private List<SelectType> popList;
    /**
     * Key of the chosen status. It defaults to "1", the "可用" (available) entry; AddTask sends 0
     * only for "0" and 1 for any other value.
     */
    private String currentSelect = "1";
    private ListView listView;
    private PopupWindow pop;
    /**
     * Non-empty only when editing an existing supplier; initView and AddTask both branch on it.
     */
    private String id;
    private LabelsFragment fragment;
    private String editType;
    /**
     * Request code for the area picker; the tag editor uses the literal 1002 instead.
     */
    private final int SELECT_CITY = 1000;

    /**
     * Without an id the screen opens as an empty form for a new supplier.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddSupplierActivity.class);
    }

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, AddSupplierActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.add_supplier;
    }

    @Override
    protected void initView() {
        super.initView();
        // The detail request runs asynchronously, so the fields are filled later in
        // DetailTask.onNormal and can overwrite anything typed before then.
        id = getIntent().getStringExtra("id");
        if (StringUtil.isNotEmpty(id)) {
            new DetailTask(id).send();
        }
        LoginName.setText(LoginManager.getUserName());
        // The keys "0" and "1" are the values compared with currentSelect and with the server's
        // isActive.
        popList = new ArrayList<>();
        popList.add(new SelectType("0", "不可用"));
        popList.add(new SelectType("1", "可用"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_txt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item triggers submission; the item is not checked.
        sub();
        return true;
    }

    @OnClick(R.id.ll_city)
    public void OnClick_SelectCity() {
        startActivityForResult(AreaSelectActivity.createIntent(activity), SELECT_CITY);
    }

    @OnClick(R.id.ll_status)
    public void OnClick_Status() {
        selectType();
    }

    /**
     * Builds a new full-screen popup on each call, listing popList with a tick on the row whose
     * key equals currentSelect. Picking a row stores its key, shows its label in statusTxt and
     * dismisses the popup.
     */
    private void selectType() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_accredit, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return popList.size();
            }

            @Override
            public Object getItem(int position) {
                return popList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SelectType t = popList.get(position);
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.pop_register_item, null);
                }
                TextView txt = (TextView) convertView.findViewById(R.id.tv_name);
                txt.setText(t.getValue());
                ImageView isOk = (ImageView) convertView.findViewById(R.id.iv_ok);
                isOk.setVisibility(View.GONE);
                // For example, with currentSelect "1" only the "可用" row shows the tick; the
                // visibility is reset to GONE first because rows can be recycled.
                if (StringUtil.isNotEmpty(currentSelect) && currentSelect.equals(t.getKey())) {
                    isOk.setVisibility(View.VISIBLE);
                }
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectType t = popList.get(position);
                currentSelect = t.getKey();
                statusTxt.setText(t.getValue());
                pop.dismiss();
            }
        });
        listView.setDividerHeight(0);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pop.dismiss();
                // Returning false leaves the touch unconsumed after dismissing.
                return false;
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A background drawable together with outside-touchable and focusable lets the popup be
        // dismissed by touches outside it and by the back key.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.showAsDropDown(statusTxt, 0, 0);
    }

    @OnClick(R.id.ll_selectLabel)
    public void OnClick_EditLable() {
        // Passes the current lList so the tag editor opens with the existing selection; its result
        // comes back under request code 1002.
        startActivityForResult(LabelActivity.createIntent(activity, lList, "SupplierTag"), 1002);
    }

    private String provinceName;
    private String cityName;
    private String regionName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the earlier region and tags stay as they were.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case SELECT_CITY:
                    provinceName = data.getStringExtra("province");
                    cityName = data.getStringExtra("city");
                    regionName = data.getStringExtra("district");
                    // Joins the three names with spaces, e.g. "A B C", whereas DetailTask joins
                    // them without separators.
                    city.setText(String.format("%s %s %s", provinceName, cityName, regionName));
                    break;
                case 1002:
                    // The tag editor returns the whole selection as JSON in "list", which replaces
                    // lList outright.
                    lList = new Gson().fromJson(data.getStringExtra("list"),
                            new TypeToken<List<Labels>>() {
                            }.getType());
                    // An empty result hides the label area, but the fragment and the count are
                    // still updated, so the count then reads 0.
                    linearLabels.setVisibility(CollectionUtil.isNotEmpty(lList) ? View.VISIBLE : View.GONE);
                    fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(lList)).commitAllowingStateLoss();
                    // For example, three tags give "（已选择3个）", meaning three selected.
                    selectedCount.setText(String.format("（已选择%s个）", String.valueOf(lList.size())));
                    break;
            }

    }

    @OnClick(R.id.iv_sex)
    public void OnClick_SELECT_SEX() {
        // The icon's selected state stands for female, so it always mirrors !isMan.
        if (isMan) {
            isMan = false;
            sex.setSelected(true);
        } else {
            isMan = true;
            sex.setSelected(false);
        }
    }

    private void sub() {
        // The remark field is not passed to the emptiness check, so it may be left blank. Nothing
        // is sent unless this check returns true.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(nikeName, uniName, phone, city, address, statusTxt);
        if (isNotNull) {
            if (!Utils.isPhone(phone.getText().toString())) {
                ToastUtil.showMessage("请输入正确的手机号码");
                return;
            }
            new AddTask().send();
        }
    }

    /**
     * Current tag selection. It is replaced by the tag editor's result or by non-empty tags from
     * the detail response, and is sent as-is by AddTask.
     */
    private List<Labels> lList = new ArrayList<>();

    private class DetailTask extends AsyncHttpTask<SupplierDetailResponse> {
        private String supplierId;

        public DetailTask(String supplierId) {
            this.supplierId = supplierId;
        }

        @Override
        public void onNormal(SupplierDetailResponse res) {
            super.onNormal(res);
            SupplierBean supplier = res.getDataLine().getSupplier();
            nikeName.setText(supplier.getSupName());
            uniName.setText(supplier.getLinkMan());
            // Only the exact value "女" marks the supplier as female; a null, empty or any other
            // value falls back to male.
            if (StringUtil.isNotEmpty(supplier.getSex()) && supplier.getSex().equals("女")) {
                isMan = false;
                sex.setSelected(true);
            } else {
                isMan = true;
                sex.setSelected(false);
            }
            phone.setText(supplier.getPhone());
            provinceName = supplier.getProvinceName();
            cityName = supplier.getCityName();
            regionName = supplier.getRegionName();
            city.setText(provinceName + cityName + regionName);
            address.setText(supplier.getAddress());
            // isActive is stored as a string key so that the popup tick matches it: 0 becomes "0"
            // and shows "不可用", and any other number shows "可用".
            currentSelect = String.valueOf(supplier.getIsActive());
            statusTxt.setText(supplier.getIsActive() == 0 ? "不可用" : "可用");
            remark.setText(supplier.getRemark());
            List<Labels> l = res.getDataLine().getTags();
            // When the supplier has no tags, lList keeps its empty list and the label fragment is
            // left unchanged.
            if (CollectionUtil.isNotEmpty(l)) {
                lList = l;
                fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(l)).commitAllowingStateLoss();
                selectedCount.setText(String.format("（已选择%s个）", String.valueOf(l.size())));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new SupplierDetailRequest(supplierId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // The loading indicator stays up from the start of the request until onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    private class AddTask extends AsyncHttpTask<AddSupplierResponse> {
        @Override
        public void onNormal(AddSupplierResponse res) {
            super.onNormal(res);
            // OkFinish runs only after a normal response, so a failed save leaves the form open
            // with its input.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // For example, editing the supplier with id "42" sends "U" and "42", while a new
            // supplier sends "A" and null. The sex and status are converted from the screen state
            // at send time.
            return new AddSupplierRequest(
                    StringUtil.isNotEmpty(id) ? "U" : "A",
                    StringUtil.isNotEmpty(id) ? id : null,
                    nikeName.getText().toString(),
                    uniName.getText().toString(),
                    isMan ? "男" : "女",
                    phone.getText().toString(),
                    address.getText().toString(),
                    provinceName,
                    cityName,
                    regionName,
                    remark.getText().toString(),
                    lList,
                    currentSelect.equals("0") ? 0 : 1
            );
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }
}
