/*
 * Lets the user build a list of unique codes for one item and spec, by typing a code or scanning
 * one with the capture fragment, then returns the list to the calling activity. Codes start from
 * the list in the host intent, and every addition goes through addCode, which checks for
 * duplicates against the list and the codes held by StockUtil. Each change refreshes the rows with
 * setData and updates the quantity label. Deleting a row also calls StockUtil.delUiqcode for its
 * code.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.zxing.CaptureFragment1;
import com.google.zxing.Result;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddUniqueCodefragment extends ItemListFragment<String, ListView> implements CaptureFragment1.DecodeCallback {
    private List<String> list = new ArrayList<>();
    private String itemName, specName;

    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_specName)
    TextView tvSpecName;
    @Bind(R.id.tv_quantity)
    TextView tvQuantity;
    @Bind(R.id.et_query)
    EditText etQuery;
    @Bind(R.id.bt_add)
    Button btAdd;

    /**
     * Shared by every row's delete icon; the icon's tag is the code string, and
     * List.remove(Object) drops the first equal entry.
     */
    private View.OnClickListener del = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String s = (String) v.getTag();
            list.remove(s);
            setData(list);
            StockUtil.delUiqcode(s);
            tvQuantity.setText(String.format("x %s", list.size() + ""));
        }
    };

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        // Adds 16dp of horizontal padding, converted to pixels, on both sides of the list.
        int dip2px = DisplayUtil.dip2px(16f);

        absListView.setPadding(dip2px, 0, dip2px, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scanner is looked up by id in the activity's fragment manager; when it is absent or
        // of another type, scans never reach decodeCallback.
        Fragment fragment = getActivity().getFragmentManager().findFragmentById(R.id.capture);
        if (fragment instanceof CaptureFragment1)
            (((CaptureFragment1) fragment)).setDecodeCallback(this);

        list.clear();
        // Add stays disabled until On_TextChanged sees non-empty input.
        btAdd.setEnabled(false);
        // An empty or null intent list leaves the field as the cleared list; a non-empty one
        // replaces it, so later edits go to that list object.
        if (CollectionUtil.isNotEmpty((List<String>)
                getActivity().getIntent().getBundleExtra("bundle").getSerializable("list"))) {

            list = (List<String>) getActivity().getIntent().getBundleExtra("bundle").getSerializable("list");

        }
        itemName = getActivity().getIntent().getBundleExtra("bundle").getString("itemName");
        specName = getActivity().getIntent().getBundleExtra("bundle").getString("specName");

        tvItemName.setText(itemName);
        // Falls back to a fixed label when StringUtil reports the spec name empty.
        tvSpecName.setText(StringUtil.isNotEmpty(specName) ? specName : "无规格");
        tvQuantity.setText(String.format("x %s", list.size() + ""));
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<String> createAdapter(List<String> items) {
        return new AddUniqueCodeadapter(activity, del);
    }

    public static AddUniqueCodefragment newInstance() {

        Bundle args = new Bundle();

        AddUniqueCodefragment fragment = new AddUniqueCodefragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_add_unique_codefragment;
    }

    @OnTextChanged(value = R.id.et_query, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        // Colour and enabled state follow the same test, so a non-empty field gives a
        // primary-coloured, enabled button, and clearing it greys and disables the button.
        btAdd.setBackgroundColor(StringUtil.isNotEmpty(etQuery.getText().toString()) ? getResources().getColor(R.color.primary_color) : getResources().getColor(R.color.text_999));
        btAdd.setEnabled(StringUtil.isNotEmpty(etQuery.getText().toString()));

    }

    @OnClick({R.id.iv_return, R.id.tv_submit, R.id.bt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.tv_submit:
                // Returns the whole current list under "list" with RESULT_OK; leaving through
                // iv_return sets no result here.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("list", (Serializable) list));
                getActivity().finish();
                break;

            case R.id.bt_add:
                String s = etQuery.getText().toString();
                addCode(s);
                // Clearing the field fires On_TextChanged again, which disables the add button.
                etQuery.setText("");
                Utils.CloseAndOpenSoftkeyboard(activity);
                break;
        }
    }

    @Override
    public void decodeCallback(Result result, Bitmap barcode, float scaleFactor) {
        String codeStr = result.getText();
        // Only an empty decoded text is rejected; any other text, including spaces, goes through
        // addCode.
        if (!"".equals(codeStr)) {
            addCode(codeStr);
        } else {
            ToastUtil.showMessage("无效条形码");
        }
    }

    // Rejects codes already in this list or already stored elsewhere.
    private void addCode(String codeStr) {
        if (!list.contains(codeStr)) {
            // For example, with list [A] and stored codes [B], adding B shows the toast and
            // changes nothing, while adding C makes the list [A, C] and the label "x 2".
            for (String code : StockUtil.getStringList("uiqcode")) {
                if (code.equals(codeStr)) {
                    ToastUtil.showMessage("该唯一码已经存在");
                    return;
                }
            }
            list.add(codeStr);
            setData(list);
            tvQuantity.setText(String.format("x %s", list.size() + ""));
        } else {
            ToastUtil.showMessage("该唯一码已经存在");
        }
    }

}
