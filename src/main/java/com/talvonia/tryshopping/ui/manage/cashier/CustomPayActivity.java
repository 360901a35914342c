/*
 * Runs a cashier screen where the amount to collect is built on an on-screen keypad that adds and
 * subtracts. The amount can be tied to a chosen member or unpaid order and then handed to a
 * payment screen. initView wires the digit and operator keys to onClick and builds a popup whose
 * rows open the member, order or bill-history screens; initListener wires the popup anchor and the
 * four payment rows to SelectPayType. Keypad state lives in tempnum, isFirst and isOver together
 * with the texts of inputFirst, opr, second and result, which jisuan reads back as numbers.
 * onActivityResult either loads a member or order into member, orderNoStr, orderId and payCode, or
 * after a successful payment resets the keypad and panels.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.IBoxBoolRequest;
import com.talvonia.tryshopping.entity.response.pay.IBoxBoolResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class CustomPayActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.tv_8)
    TextView tv8;
    @Bind(R.id.tv_9)
    TextView tv9;
    @Bind(R.id.tv_0)
    TextView tv0;

    @Bind(R.id.tv_back)
    TextView back;
    @Bind(R.id.tv_equ)
    TextView equ;
    @Bind(R.id.tv_sub)
    TextView sub;
    @Bind(R.id.tv_add)
    TextView add;
    @Bind(R.id.tv_point)
    TextView point;

    @Bind(R.id.tv_opr)
    TextView opr;
    @Bind(R.id.tv_input_second)
    TextView second;
    @Bind(R.id.tv_input_first)
    TextView inputFirst;

    @Bind(R.id.tv_result)
    TextView result;

    @Bind(R.id.tv_ali)
    TextView ali;
    @Bind(R.id.tv_c)
    TextView xianjing;
    @Bind(R.id.tv_u)
    TextView unicode;
    @Bind(R.id.tv_weChat)
    TextView weChat;

    @Bind(R.id.iv_add)
    ImageView popLocation;
    @Bind(R.id.ll_member)
    LinearLayout memberPay;
    @Bind(R.id.ll_order)
    LinearLayout orderPay;
    @Bind(R.id.tv_memberName)
    TextView memberName;
    @Bind(R.id.tv_memberPhone)
    TextView memberPhone;
    @Bind(R.id.tv_orderNo)
    TextView orderNo;
    @Bind(R.id.tv_sqType)
    TextView sqType;

    private PopupWindow pop;

    private String payType;
    /**
     * Passed to every payment screen; it is "O" at start and after a member is picked, and "A"
     * once an unpaid order is loaded.
     */
    private String payCode="O";

    /**
     * Request codes for the payment screens, matched again in onActivityResult; PAY_B is used by
     * both routes of GetIBoxTask.
     */
    private final int PAY_C = 1000;
    private final int PAY_B = 1001;
    private final int PAY_A = 1002;
    private final int PAY_W = 1003;

    /**
     * Request codes for the member and order pickers opened from the popup.
     */
    private final int MEMBER = 1004;
    private final int ORDER = 1005;

    private double count = 0;
    private String text = "";
    /**
     * Raw digits of the operand being typed; setOpr empties it, so it only ever holds the current
     * operand.
     */
    private String tempnum = "";
    private boolean isOperation = false;
    /**
     * True while an operator is pending, as set by setOpr or by typing after one, so the next + or
     * - first runs jisuan.
     */
    private boolean isOver = false;
    /**
     * While true, typed digits go straight into result; jia, jian and jisuan clear it, and back
     * and initInput set it again.
     */
    private boolean isFirst = true; //是否是开始输入数字

    private double lastResult = 0.0d;
    private String currentResult = "0";
    private String lastSign = "";

    /**
     * Set only when an unpaid order is chosen and cleared when a member is chosen; both are passed
     * to PayActivity as they stand.
     */
    private String orderNoStr;
    private String orderId;

    /**
     * Set from the member picker and cleared when an order loads, so at most one of member and an
     * order is attached at a time.
     */
    private MemberItemBean member;


    public static Intent createIntent(Context context) {
        return new Intent(context, CustomPayActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_custom;
    }

    @Override
    protected void initView() {
        super.initView();

        tv0.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        back.setOnClickListener(this);
        equ.setOnClickListener(this);
        sub.setOnClickListener(this);
        add.setOnClickListener(this);
        point.setOnClickListener(this);

        // Popup rows come from these parallel arrays by index, and the item click switch below
        // uses the same positions 0, 1 and 2, so reordering one means reordering all three.
        final int[] image = new int[]{R.mipmap.huiyuan, R.mipmap.dingdan, R.mipmap.lishizhangdan_order};
        final String[] txt = new String[]{"会员", "未付订单", "历史账单"};
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_common, null);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return image.length;
            }

            @Override
            public Object getItem(int position) {
                return image[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Inflates a row only when the list offers no convertView, and resets both icon and
            // label each time, so a reused row never keeps the old content.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.pop_common_item, null);
                }
                ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_img);
                imageView.setImageResource(image[position]);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_txt);
                textView.setText(txt[position]);
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The member and order pickers are started for a result, so their choice returns
                // through onActivityResult as MEMBER or ORDER; the history screen is started
                // without one. The popup closes after any row.
                switch (position) {
                    case 0://会员
                        startActivityForResult(MemberIndexActivity.createIntent(activity, "customPay", null), MEMBER);
                        break;
                    case 1://未付订单
                        startActivityForResult(OrderIndexActivity.createIntent(activity, "customPay"), ORDER);
                        break;
                    case 2://历史账单
                        startActivity(SerialNumberActivity.createIntent(activity));
                        break;
                }
                pop.dismiss();
            }
        });
        // Width is fixed at 180dp and height grows with the row count: three rows give 3 × 50dp +
        // 22dp = 172dp. The false passed here for focus is overridden by setFocusable(true) below.
        pop = new PopupWindow(view, DisplayUtil.dip2px(180),
                image.length * DisplayUtil.dip2px(50) + DisplayUtil.dip2px(22), false);
        // A background is set together with outside-touchable so that a tap outside the popup can
        // close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    protected void initListener() {
        popLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup under the iv_add image, offset 10 px left and 5 px down.
                pop.showAsDropDown(popLocation, -10, 5);
            }
        });
        findViewById(R.id.iv_order_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SerialNumberActivity.createIntent(activity));
            }
        });
        findViewById(R.id.ll_xianjing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each payment row passes its index to SelectPayType, where the index picks the
                // payType string and the request code.
                SelectPayType(0, xianjing);
            }
        });

        findViewById(R.id.ll_UniCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPayType(1, unicode);
            }
        });

        findViewById(R.id.ll_aLi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPayType(2, ali);
            }
        });

        findViewById(R.id.ll_weChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPayType(3, weChat);
            }
        });
    }

    public void SelectPayType(int type, TextView tv) {

        // The amount is read back from the result text, so it is whatever the keypad or a loaded
        // order last displayed. A zero or negative amount stops here with a toast, and no screen
        // opens.
        double payAmount = Utils.Format2Money(result.getText().toString());
        if (payAmount <= 0) {
            ToastUtil.showMessage("收款金额不能为0");
            return;
        }

        xianjing.setTextColor(getResources().getColor(R.color.text_6));
        unicode.setTextColor(getResources().getColor(R.color.text_6));
        ali.setTextColor(getResources().getColor(R.color.text_6));
        weChat.setTextColor(getResources().getColor(R.color.text_6));

        // Cases 0, 2 and 3 open PayActivity directly, each with its own request code. Case 1 first
        // asks the server through GetIBoxTask which screen to use; that task reads payType,
        // payCode, orderNoStr, orderId and member only when its response arrives.
        switch (type) {
            case 0://现金
                payType = "CashPay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNoStr, orderId, payCode, member), PAY_C);
                break;
            case 1://刷卡
                payType = "IboxPay";
                new GetIBoxTask(payAmount).send();
                break;
            case 2://支付宝
                payType = "AliPay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNoStr, orderId, payCode, member), PAY_A);
                break;
            case 3://微信
                payType = "wx_pay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNoStr, orderId, payCode, member), PAY_W);
                break;
            default:
                ToastUtil.showMessage("不支持当前支付类型！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and data is read before the switch, so every screen returning
        // OK must supply an intent; its "type" extra replaces payType.
        if (resultCode == RESULT_OK) {
            payType = data.getStringExtra("type");
            switch (requestCode) {
                case PAY_C:
                case PAY_B:
                case PAY_A:
                case PAY_W:
                    //收款结束后的操作
                    ToastUtil.showMessage("收款成功");
                    // After a successful payment the keypad is cleared and re-enabled and both
                    // panels are hidden, while member, orderNoStr, orderId and payCode keep their
                    // values.
                    initInput();
                    isEnable(true);
                    initInfo();
                    break;
                case ORDER:
                    memberPay.setVisibility(View.GONE);
                    orderPay.setVisibility(View.VISIBLE);

                    OrderItemBean orderItemBean = (OrderItemBean) data.getSerializableExtra("item");
                    orderNo.setText(orderItemBean.getOrderNo());
                    // Status "P" charges the balance, total minus earnest: a total of 100 with 30
                    // earnest shows a formatted 70. Any other status charges the order's real
                    // money.
                    if (orderItemBean.getOrderStatus().equals("P")) {
                        sqType.setText("收尾款:");
                        result.setText(Utils.MoneyFormat(orderItemBean.getTotalMoney() - orderItemBean.getEarnestMoney()));
                    } else {
                        sqType.setText("收全款");
                        result.setText(Utils.MoneyFormat(orderItemBean.getRealMoney()));
                    }

                    // Choosing an order drops any member and locks the keypad so the loaded amount
                    // cannot be edited; payCode "A" marks this route.
                    member=null;
                    orderNoStr=orderItemBean.getOrderNo();
                    orderId=orderItemBean.getOrderId();
                    isEnable(false);
                    payCode = "A";
                    break;
                case MEMBER:
                    memberPay.setVisibility(View.VISIBLE);
                    orderPay.setVisibility(View.GONE);

                    MemberItemBean itemBean = (MemberItemBean) data.getSerializableExtra("item");
                    memberName.setText(itemBean.getUserName());
                    memberPhone.setText(String.format("(%s)", itemBean.getPhone()));
                    // Only the member id and name are copied into the bean sent to the payment
                    // screens; the phone is used only for display.
                    member = new MemberItemBean(itemBean.getMemberId(), itemBean.getMemberName());

                    // Choosing a member clears any order, unlocks the keypad and returns payCode
                    // to "O".
                    orderNoStr=null;
                    orderId=null;
                    isEnable(true);
                    payCode = "O";
                    break;
            }
        }
    }

    /**
     * Hides both panels and empties their texts, except sqType, which is reset to a fixed label
     * instead of emptied.
     */
    public void initInfo() {
        memberPay.setVisibility(View.GONE);
        orderPay.setVisibility(View.GONE);
        memberName.setText("");
        memberPhone.setText("");
        orderNo.setText("");
        sqType.setText("已全款");
    }

    private void initInput() {
        // Writes "0" straight into result without going through setResult's formatting, and clears
        // opr so the next digit is shown as the result again.
        result.setText("0");
        inputFirst.setText("");
        opr.setText("");
        second.setText("");
        tempnum = "";
        isFirst = true;
        isOver = false;
    }

    /**
     * Switches the four display views and all fifteen keys together; loading an order is the only
     * place that passes false.
     */
    private void isEnable(boolean enable) {
        result.setEnabled(enable);
        inputFirst.setEnabled(enable);
        opr.setEnabled(enable);
        second.setEnabled(enable);
        tv0.setEnabled(enable);
        tv1.setEnabled(enable);
        tv2.setEnabled(enable);
        tv3.setEnabled(enable);
        tv4.setEnabled(enable);
        tv5.setEnabled(enable);
        tv6.setEnabled(enable);
        tv7.setEnabled(enable);
        tv8.setEnabled(enable);
        tv9.setEnabled(enable);
        back.setEnabled(enable);
        equ.setEnabled(enable);
        sub.setEnabled(enable);
        add.setEnabled(enable);
        point.setEnabled(enable);
    }

    private void addNum(String digit) {
        //保留两位小数
        if (tempnum.contains(".") && digit.equals(".")) {
            return;
        }
        if (tempnum.contains(".")) {
            String poit = tempnum.substring(tempnum.lastIndexOf("."));
            if (poit.length() > 2) {
                Toast.makeText(this, "最多两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String toAdd = tempnum.length() == 0 && digit.equals(".") ? "0." : digit;
        tempnum += toAdd;
        setInputTxt(tempnum);
        if (isFirst) {
            setResult(tempnum);
        } else {
            isOver = true;
        }
    }

    /********************
     * 处理加减按钮点击事件
     ******************/
    private void back() {
        // setOpr("") also empties tempnum, sets isOver true and copies the old result into second,
        // so second must be emptied after it, not before.
        setOpr("");
        setInputTxt("");
        setResult("0");
        isFirst = true;
        second.setText("");
    }

    private void equal() {
        jisuan();
    }

    /**
     * A pending operation is folded into result first, so 12 + 5 + shows 17 before the new +. On
     * the first + isOver is still false, so only the operator is set; pressing + twice adds an
     * empty operand, which counts as 0.
     */
    private void jia() {
        isFirst = false;
        if (isOver) {
            jisuan();
        }
        setOpr("+");
    }

    private void jian() {
        isFirst = false;
        if (isOver) {
            jisuan();
        }
        setOpr("-");
    }

    /**
     * Computes result op input, with result on the left: result 12, opr "-", input 5 gives 7. An
     * empty text counts as 0, and BigDecimal keeps 0.1 + 0.2 at exactly 0.3. With no operator the
     * typed number becomes the result: 12 passes "12.0" to setResult.
     */
    private void jisuan() {
        isFirst = false;
        isOver = false;
        double first = 0.0;
        if (StringUtil.isNotEmpty(inputText())) {
            first = Double.parseDouble(inputText());
        }
        double sec = 0.0;
        if (StringUtil.isNotEmpty(resultText())) {
            sec = Utils.Format2Money(resultText());
        }
        if ("+".equals(opr())) {
            setResult(BigDecimal.valueOf(sec).add(BigDecimal.valueOf(first)).toPlainString());
        } else if ("-".equals(opr())) {
            setResult(BigDecimal.valueOf(sec).subtract(BigDecimal.valueOf(first)).toPlainString());
        } else {
            setResult(first + "");
        }
    }

    private String inputText() {
        return inputFirst.getText().toString();
    }

    private void setInputTxt(String value) {
        inputFirst.setText(value);
    }

    private String opr() {
        return opr.getText().toString();
    }

    private void setOpr(String sign) {
        // Copies the current result into second as the shown left operand, then empties the typed
        // operand and marks isOver, so a following +, - or = computes even if no new digit is
        // typed.
        opr.setText(sign);
        second.setText(resultText());
        tempnum = "";
        setInputTxt(tempnum);
        isOver = true;
    }

    private String resultText() {
        return result.getText().toString();
    }

    private void setResult(String value) {
        // Values of 13 or more characters are dropped and the previous result stays:
        // "123456789012" is shown, while "1234567890123" leaves the display unchanged.
        if (value.length() < 13) {
            result.setText(Utils.MoneyFormat(Double.parseDouble(value)));
        }
    }

    private void setIsOperationFalse() {
        isOperation = false;
    }

    private void setIsOperationTrue() {
        isOperation = true;
    }

    @Override
    public void onClick(View v) {
        // Handles only the keypad ids; the payment rows and the popup anchor have their own
        // listeners from initListener.
        switch (v.getId()) {
            case R.id.tv_1:
                addNum("1");
                setIsOperationTrue();
                break;
            case R.id.tv_2:
                addNum("2");
                setIsOperationTrue();
                break;
            case R.id.tv_3:
                addNum("3");
                setIsOperationTrue();
                break;
            case R.id.tv_back:
                back();
                break;
            case R.id.tv_4:
                addNum("4");
                setIsOperationTrue();
                break;
            case R.id.tv_5:
                addNum("5");
                setIsOperationTrue();
                break;
            case R.id.tv_6:
                addNum("6");
                setIsOperationTrue();
                break;
            case R.id.tv_add:
                jia();
                break;
            case R.id.tv_7:
                addNum("7");
                setIsOperationTrue();
                break;
            case R.id.tv_8:
                addNum("8");
                setIsOperationTrue();
                break;
            case R.id.tv_9:
                addNum("9");
                setIsOperationTrue();
                break;
            case R.id.tv_sub:
                jian();
                break;
            case R.id.tv_point:
                addNum(".");
                break;
            case R.id.tv_0:
                addNum("0");
                setIsOperationTrue();
                break;
            case R.id.tv_equ:
                equal();
                break;
        }
    }

    /**
     * Keeps the amount captured when case 1 was chosen and sends an IBoxBoolRequest whose reply
     * decides which payment screen opens.
     */
    private class GetIBoxTask extends AsyncHttpTask<IBoxBoolResponse> {
        private double payAmount;

        public GetIBoxTask(double payAmount) {
            this.payAmount = payAmount;
        }

        @Override
        protected BaseRequest getRequest() {
            return new IBoxBoolRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(IBoxBoolResponse res) {
            super.onNormal(res);
            // The reply may arrive after the activity has begun finishing, and in that case
            // nothing is started.
            if (isFinishing()) return;
            // A value of 1 opens CashBoxPayActivity with only type, code and amount, so order and
            // member are not passed on that route. Any other value falls back to PayActivity with
            // everything. Both routes use PAY_B, so a success from either reaches the payment
            // branch of onActivityResult.
            if (res.getHasIboxPay() == 1) {
                startActivityForResult(CashBoxPayActivity.createIntent(activity, payType, payCode, payAmount), PAY_B);
            } else {
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNoStr, orderId, payCode, member), PAY_B);
            }
        }
    }
}
