/*
 * Edits one member attribute and returns the new value to the caller. The "type" extra picks the
 * panel: "sex" shows radio buttons preset from "value", "remark" and "name" show the text field
 * prefilled, and any other type shows the text field empty. The result leaves through OkFinish
 * under the "data" key, either from the keyboard's Done action or from any options menu item.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class MemberEditActivity extends BaseActivity {

    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_woman)
    RadioButton rbWoman;

    private String tvValue;
    private String editType;

    /**
     * editType should be set, since initView and onOptionsItemSelected switch on it.
     */
    public static Intent createIntent(Context context, String editType, String value) {
        return new Intent(context, MemberEditActivity.class)
                .putExtra("type", editType)
                .putExtra("value", value);
    }

    @Override
    protected int getContentView() {
        return R.layout.member_edit;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        editType = intent.getStringExtra("type");
        tvValue = intent.getStringExtra("value");
        switch (editType) {
            case "sex":
                setTitle("修改性别");
                llSex.setVisibility(View.VISIBLE);
                // Any value other than "男" checks the woman button.
                if (tvValue.equals("男")) {
                    rbMan.setChecked(true);
                } else {
                    rbWoman.setChecked(true);
                }
                break;
            case "remark":
                setTitle("修改备注");
                llOther.setVisibility(View.VISIBLE);
                etInput.setText(tvValue);
                break;
            case "name":
                setTitle("修改姓名");
                llOther.setVisibility(View.VISIBLE);
                etInput.setText(tvValue);
                break;
            default:
                llOther.setVisibility(View.VISIBLE);
                break;
        }
        // Asks for the soft keyboard to be shown when the window gets focus.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //把光标定位到文字的最后
        etInput.setSelection(etInput.getText().length());
    }

    @Override
    protected void initListener() {
        // Done always returns the text field's content; returning true consumes that action, and
        // any other action goes on to default handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                flag = true;
                OkFinish(new Intent().putExtra("data", etInput.getText().toString()));
            }
            return flag;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_txt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String data = null;
        // Any menu item ends the screen: for "sex" the radio choice becomes "男" or "女", and for
        // every other type the text field's content is sent.
        switch (editType) {
            case "sex":
                if (rbMan.isChecked()) {
                    data = "男";
                } else {
                    data = "女";
                }
                break;
            default:
                data = etInput.getText().toString();
                break;
        }
        OkFinish(new Intent().putExtra("data", data));
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard after OkFinish so it does not stay open over the previous screen.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        return true;
    }


}
