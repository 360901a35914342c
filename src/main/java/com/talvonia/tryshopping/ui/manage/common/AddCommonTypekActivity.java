/*
 * Lets the user add a named entry of a given type or rename an existing one, and the mode depends
 * on whether an id came in the launch intent. The first createIntent opens the screen for adding;
 * the second passes id and the current name for editing. initView reads these extras to set the
 * title, the hint and the pre-filled text. Choosing a menu action checks the name field and sends
 * either an edit or an add request with the type and the entered name; both tasks call OkFinish on
 * a normal response.
 */
package com.talvonia.tryshopping.ui.manage.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.manage.AddCommonTypeRequest;
import com.talvonia.tryshopping.entity.request.manage.EditCommonTypeRequest;
import com.talvonia.tryshopping.entity.response.manage.AddCommonTypeResponse;
import com.talvonia.tryshopping.entity.response.manage.EditCommonTypeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class AddCommonTypekActivity extends BaseActivity {
    @Bind(R.id.et_whsName)
    EditText inputWhsName;

    /**
     * Set only in edit mode. Whether it is empty decides between adding and editing throughout the
     * class.
     */
    private String id;
    private String whsName;
    /**
     * Sent to the server unchanged by both requests.
     */
    private String type;
    private String description;
    private MenuItem item;

    public static Intent createIntent(Context context, String type, String description) {
        return new Intent(context, AddCommonTypekActivity.class)
                .putExtra("type", type)
                .putExtra("description", description);
    }
    /**
     * Edit-mode entry: id and whsName fill the form with the existing entry.
     */
    public static Intent createIntent(Context context, String type,String id, String whsName, String description) {
        return new Intent(context, AddCommonTypekActivity.class)
                .putExtra("id", id)
                .putExtra("whsName", whsName)
                .putExtra("type", type)
                .putExtra("description", description);
    }

    @Override
    protected int getContentView() {
        return R.layout.common_type;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();

        id = intent.getStringExtra("id");
        whsName = intent.getStringExtra("whsName");
        type = intent.getStringExtra("type");
        // The title is the mode verb followed by the description extra; with an id and a
        // description of 仓库, it reads 修改仓库.
        setTitle(String.format("%s%s", StringUtil.isNotEmpty(id) ? "修改" : "添加", intent.getStringExtra("description")));

        inputWhsName.setHint(String.format("请输入%s名称", intent.getStringExtra("description")));

        // The current name is filled in only in edit mode, and InputMethodUtil.lastInput is
        // applied to the field after the text is set.
        if (StringUtil.isNotEmpty(id)) {
            inputWhsName.setText(whsName);
            InputMethodUtil.lastInput(inputWhsName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_txt, menu);
        item = menu.getItem(0);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any selected menu item runs the save path, and the event is always reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No request is sent unless the check on the name field passes.
        if (Utils.VerifyNotEmptyAndShowToast(inputWhsName)) {
            if (StringUtil.isNotEmpty(id)) {
                new EditTask().send();
            } else {
                new AddTask().send();
            }
        }
        return true;
    }

    /**
     * Maps the incoming type to a request name: WhsOutType and WhsInType pass through unchanged,
     * member_tag becomes MemberTag, and goods_tag becomes ProductTag. Any other value, or an empty
     * one, gives null.
     */
    private String getType() {
        if (StringUtil.isNotEmpty(type)) {
            if (type.equals("WhsOutType")) {
                return "WhsOutType";
            } else if (type.equals("WhsInType")) {
                return "WhsInType";
            } else if (type.equals("member_tag")) {
                return "MemberTag";
            } else if (type.equals("goods_tag")) {
                return  "ProductTag";
            }
        }
        return null;
    }

    private class EditTask extends AsyncHttpTask<EditCommonTypeResponse> {

        @Override
        public void onNormal(EditCommonTypeResponse res) {
            super.onNormal(res);
            // OkFinish runs only on a normal response, so after an error the screen stays open
            // with the typed name.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The literal "U" is the first argument, followed by the id, the raw type and the
            // current field text.
            return new EditCommonTypeRequest("U", id, type, inputWhsName.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * A loading indicator covers the request from onStart until onFinish dismisses it.
         */
        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * The add counterpart of EditTask: the loading and finishing flow is the same, but the request
     * carries only the type and the new name.
     */
    private class AddTask extends AsyncHttpTask<AddCommonTypeResponse> {

        @Override
        public void onNormal(AddCommonTypeResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddCommonTypeRequest(type, inputWhsName.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    }

}
