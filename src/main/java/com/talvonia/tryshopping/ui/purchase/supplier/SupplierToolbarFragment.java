/*
 * Provides a search toolbar whose field text is sent to the hosting activity through the
 * SupplierSearch callback, either from a keyboard editor action or from a tap on the query button.
 * The host is captured in onAttach, so it must implement SupplierSearch before any query can be
 * sent.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;

public class SupplierToolbarFragment extends BaseFragment {

    //接口
    public interface SupplierSearch {
        /**
         * Receives the field's raw text, which may be empty.
         */
        void query(String keyword);
    }

    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.clear)
    ImageView clearImg;

    private SupplierSearch placeOrder;

    @Override
    protected int getContentView() {
        return R.layout.common_tool_bar;
    }

    public static SupplierToolbarFragment newInstance(String[] str) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("str", str);
        SupplierToolbarFragment fragment = new SupplierToolbarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Makes the search field fill the toolbar's width, with its height wrapping the content.
        search.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Editable text = search.getText();
                // Any editor action sends the current text. Returning false leaves the action to
                // the default handling as well.
                placeOrder.query(text.toString());
                return false;
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the activity to implement SupplierSearch; otherwise attaching throws
        // ClassCastException.
        placeOrder = (SupplierSearch) activity;
        super.onAttach(activity);
    }

    @OnClick(R.id.query)
    public void OnClick_Query() {
        // Sends the same text as the editor-action path, so both ways of searching behave alike.
        Editable text = search.getText();
        placeOrder.query(text.toString());
    }


}
