/*
 * Shows the material_title toolbar whose search field reports its text to the host activity. The
 * host must implement PlaceOrderSearch; the fragment keeps it from onAttach and calls query with
 * the field's current text whenever the field is tapped.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;

public class MaterialToolbarFragment extends BaseFragment {

    @Bind(R.id.search)
    EditText search;

    public static MaterialToolbarFragment newInstance() {
        Bundle args = new Bundle();
        MaterialToolbarFragment fragment = new MaterialToolbarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.material_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search field is sized to fill the toolbar's width and wrap its content height.
        search.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private PlaceOrderSearch placeOrder;

    public interface PlaceOrderSearch {
        public void query(String keyword);
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast fails when the fragment is attached to an activity that does not implement
        // PlaceOrderSearch, before the base attach logic runs.
        placeOrder = (MaterialToolbarFragment.PlaceOrderSearch) activity;
        super.onAttach(activity);
    }

    @OnClick(R.id.search)
    public void OnClick_Query() {
        // The text is read at tap time and passed on unchanged, including when the field is empty.
        Editable text = search.getText();
        placeOrder.query(text.toString());
    }
}
