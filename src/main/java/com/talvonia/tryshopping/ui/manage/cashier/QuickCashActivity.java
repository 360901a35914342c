/*
 * Implements a two-key adding machine for entering an amount to charge, then hands that amount to
 * order confirmation. Each key press goes through onClick. Digits and the point build up tempnum
 * in addNum, and + and - choose an operator through jia, jian and setOpr. jisuan folds the typed
 * operand into the running total shown in result. Several flags and TextViews act as shared state:
 * result is the total, inputFirst the current operand, opr the operator, and second the total as
 * it stood when the operator was chosen. Submit launches the confirm screen with result's text,
 * and a successful return ends this activity.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class QuickCashActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_0)
    TextView tv0;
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
    @Bind(R.id.tv_back)
    TextView back;
    @Bind(R.id.tv_equ)
    TextView equ;
    @Bind(R.id.tv_sub)
    TextView sub;
    @Bind(R.id.tv_add)
    TextView add;
    @Bind(R.id.tv_point)
    TextView point;//小数点

    @Bind(R.id.tv_opr)
    TextView opr;
    @Bind(R.id.tv_input_second)
    TextView second;
    @Bind(R.id.tv_input_first)
    TextView inputFirst;
    @Bind(R.id.tv_result)
    TextView result;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Set only from the optional intent extra, so it may be null. It is passed unchanged to the
     * confirm order screen on submit.
     */
    private MemberItemBean member;
    private double count = 0.0;
    private String text = "";
    /**
     * Text of the operand being typed. addNum appends to it, setOpr empties it, and inputFirst is
     * updated to show it after each change.
     */
    private String tempnum = "";
    private boolean isOperation = false;//是否进行操作
    /**
     * Set by setOpr, or by a digit typed once the first operator has been chosen. jia and jian
     * call jisuan only while this is set, and jisuan clears it, so an operator pressed straight
     * after = just changes the sign.
     */
    private boolean isOver = false;//是否可以计算
    /**
     * True until an operator or = is pressed, and true again after back. While it is true, each
     * digit rewrites the total directly instead of waiting as a second operand.
     */
    private boolean isFirst = true;//是否为第一次运算

    private double lastResult = 0.0;
    private String currentResult = "0";
    private String lastSign = "";

    /**
     * The extra is stored under the key "member", which initView reads back.
     */
    public static Intent createIntent(Context activity, MemberItemBean member) {
        return new Intent(activity, QuickCashActivity.class)
                .putExtra("member", member);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quick_cash;
    }

    @Override
    protected void initView() {
        super.initView();

        // Only keys get this listener. result, opr, second, inputFirst and tvPrice stay
        // display-only.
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
        tvSubmit.setOnClickListener(this);

        // The extra is optional; without it member stays null.
        if (getIntent().getSerializableExtra("member") != null) {
            member = (MemberItemBean) getIntent().getSerializableExtra("member");
        }
    }

    private void isEnable(boolean enabled) {
        result.setEnabled(enabled);
        inputFirst.setEnabled(enabled);
        opr.setEnabled(enabled);
        second.setEnabled(enabled);
        tv0.setEnabled(enabled);
        tv1.setEnabled(enabled);
        tv2.setEnabled(enabled);
        tv3.setEnabled(enabled);
        tv4.setEnabled(enabled);
        tv5.setEnabled(enabled);
        tv6.setEnabled(enabled);
        tv7.setEnabled(enabled);
        tv8.setEnabled(enabled);
        tv9.setEnabled(enabled);
        back.setEnabled(enabled);
        equ.setEnabled(enabled);
        sub.setEnabled(enabled);
        add.setEnabled(enabled);
        point.setEnabled(enabled);
    }

    /**
     * Builds the operand one character at a time. A second point is ignored, a third decimal digit
     * is refused with a toast, and a leading point becomes "0.".
     */
    private void addNum(String s) {
        if (tempnum.contains(".") && s.equals(".")) {
            return;
        }
        // The substring starts at the point, so ".45" has length 3 and blocks any further digit,
        // while ".4" has length 2 and still allows one more.
        if (tempnum.contains(".")) {
            String poit = tempnum.substring(tempnum.lastIndexOf("."));
            if (poit.length() > 2) {
                Toast.makeText(this, "最多两位小数", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (tempnum.length() == 0 && s.equals(".")) {
            s = "0.";
        }
        tempnum += s;
        setInputTxt(tempnum);
        // Example: typing 1 then 2 before any operator makes tempnum "12" and puts 12 into the
        // total. After an operator, the digits only mark the operand as ready for jisuan.
        if (isFirst) {
            setResult(tempnum);
        } else {
            isOver = true;
        }
    }

    /**
     * Resets the operator, operand and total to 0 and returns to first-entry mode. setOpr runs
     * first because it copies the old total into second, so the last line blanks second again.
     */
    private void back() {
        setOpr("");
        setInputTxt("");
        setResult("0");
        isFirst = true;
        second.setText("");
    }

    private void equal() {
        jisuan();
    }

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
     * Combines the total in result with the operand in inputFirst using the sign in opr. Example:
     * total 12, "+", operand "5" gives 17. An empty operand counts as 0.
     */
    private void jisuan() {
        isFirst = false;
        isOver = false;
        double first = 0;
        if (StringUtil.isNotEmpty(inputText())) {
            first = Double.parseDouble(inputText());
        }
        double sec = 0;
        if (StringUtil.isNotEmpty(result.getText().toString())) {
            // The total is stored as formatted money text, so it is converted back to a number
            // before any arithmetic.
            sec = Utils.Format2Money(result.getText().toString());
        }
        if ("+".equals(opr())) {
            // Scaling by 100, rounding and dividing by 100.0 keeps two decimals, so 0.1 + 0.2
            // gives 0.3 rather than 0.30000000000000004.
            setResult((Math.round((sec + first) * 100) / 100.0) + "");
        } else if ("-".equals(opr())) {
            setResult((Math.round((sec - first) * 100) / 100.0) + "");
        } else {
            // With no operator chosen, = replaces the total with the typed operand.
            setResult((first) + "");
        }
    }


    private String inputText() {
        return inputFirst.getText().toString();
    }

    private void setInputTxt(String s) {
        inputFirst.setText(s);
    }

    private String opr() {
        return opr.getText().toString();
    }

    /**
     * Choosing an operator saves the current total into second, clears the operand being typed and
     * marks the state as ready to compute.
     */
    private void setOpr(String s) {
        opr.setText(s);
        second.setText(resultText());
        tempnum = "";
        setInputTxt(tempnum);
        isOver = true;
    }

    private String resultText() {
        return result.getText().toString();
    }

    /**
     * Strings of 13 or more characters are dropped without changing anything, so the total and
     * tvPrice keep their previous value. Accepted values are formatted through Utils.MoneyFormat
     * and mirrored into tvPrice.
     */
    private void setResult(String s) {
        if (s.length() < 13) {
            result.setText(Utils.MoneyFormat(Double.parseDouble(s)));
            tvPrice.setText(result.getText().toString());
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
        int id = v.getId();
        switch (id) {
            case R.id.tv_submit: {
                // A total of zero, whether shown as "0" or "0.00", is refused with a toast. Any
                // other total is sent as text, with the member, under request code 1000.
                if (!result.getText().equals("0") && !result.getText().equals("0.00")) {
                    startActivityForResult(
                            NewConfirmOrderActivity.createIntent(activity, "Costom", result.getText().toString(), member)
                            , 1000);
                } else {
                    ToastUtil.showMessage("请先输入要收取的金额");
                }
                break;
            }
            case R.id.tv_0:
                addNum("0");
                setIsOperationTrue();
                break;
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

            case R.id.tv_back:
                back();
                break;
            case R.id.tv_equ:
                equal();
                break;
            case R.id.tv_sub:
                jian();
                break;
            case R.id.tv_add:
                jia();
                break;
            // The point goes through addNum like a digit but does not call setIsOperationTrue.
            case R.id.tv_point:
                addNum(".");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the submit request (code 1000) closes this screen, through
        // the base class's OkFinish. Other results leave the calculator as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
            }
        }
    }
}
