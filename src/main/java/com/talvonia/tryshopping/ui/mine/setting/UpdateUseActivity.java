/*
 * Edits one text value. createIntent passes a title and the starting content, initView shows them,
 * and OnClick_Add returns the edited text to the caller under the "key" extra through OkFinish.
 * The delete icon clears the field, and OnChange keeps that icon shown only while the text has
 * non-space content.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;

public class UpdateUseActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleBar;
    @Bind(R.id.et_content)
    EditText contentStr;
    @Bind(R.id.iv_del)
    ImageView del;
    private String title, content;

    @Override
    protected int getContentView() {
        return R.layout.update_use;
    }

    public static Intent createIntent(Context context, String title, String content) {
        return new Intent(context, UpdateUseActivity.class)
                .putExtra("title", title)
                .putExtra("content", content)
                ;
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // This setText also fires OnChange, so the delete icon starts visible when the passed
        // content is non-blank.
        contentStr.setText(content);
        titleBar.setText(title);
    }


    @OnClick(R.id.iv_del)
    public void OnClick_Del() {
        // Clearing the text fires OnChange too, which hides del on its own. The explicit GONE that
        // follows gives the same result.
        contentStr.setText("");
        del.setVisibility(View.GONE);
        contentStr.setFocusable(true);
        contentStr.setFocusableInTouchMode(true);
        contentStr.requestFocus();
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnChange() {

        // The text is trimmed, so "  " counts as empty and hides the icon, while "ab" has length 2
        // > 0 and shows it.
        if (contentStr.getText().toString().trim().length() > 0) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_Add)
    public void OnClick_Add() {
        // The untrimmed text is returned, surrounding spaces included. When the check returns
        // false, nothing is returned and the screen stays open.
        boolean inNotNull = Utils.VerifyNotEmptyAndShowToast(contentStr);
        if (inNotNull) {
            OkFinish(new Intent().putExtra("key", contentStr.getText().toString()));
        }
    }
}
