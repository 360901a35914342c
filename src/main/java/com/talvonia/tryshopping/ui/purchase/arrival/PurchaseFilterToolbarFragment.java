/*
 * Toolbar fragment with a search box that sends the typed keyword to its host activity. The host
 * must implement PlaceOrderSearch, because onAttach casts it and throws ClassCastException if it
 * does not. The query button and the keyboard's editor action both call query with the current
 * text. The clear icon is visible only while the box holds text.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;

public class PurchaseFilterToolbarFragment extends BaseFragment {

    @Bind(R.id.search)
    EditText search;

    @Bind(R.id.clear)
    ImageView clearImg;

    /**
     * The given txt becomes the search box's hint, not its initial text.
     */
    public static PurchaseFilterToolbarFragment newInstance(String txt) {
        Bundle args = new Bundle();
        args.putString("txt", txt);
        PurchaseFilterToolbarFragment fragment = new PurchaseFilterToolbarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.place_order_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a weight of 1.0 the box takes the row's spare width, while its base width stays
        // WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT, 1.0f);
        search.setLayoutParams(layoutParams);
        search.setHint(getArguments().getString("txt"));

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key sends both a down and an up event. The up event is consumed
                // without querying, so each press queries once. Soft keyboard actions arrive with
                // a null event and always query.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                Editable text = search.getText();
                // Returning true consumes the editor action, so no default handling sends the
                // query again.
                placeOrder.query(text.toString());
                return true;
            }
        });
    }

    /**
     * The field is null until onAttach sets it, and the handlers below depend on it.
     */
    private PlaceOrderSearch placeOrder;

    @Override
    public void onAttach(Activity activity) {
        placeOrder = (PlaceOrderSearch) activity;
        super.onAttach(activity);
    }

    @OnClick(R.id.query)
    public void OnClick_Query() {
        Editable text = search.getText();
        placeOrder.query(text.toString());
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        // The icon uses GONE instead of INVISIBLE, so it frees its space when the box is empty.
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString()) ?
                View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        // Setting empty text fires the text watcher, which then hides clearImg.
        search.setText("");
        InputMethodUtil.showSoftInput(search);
    }


    /**
     * Host activities must implement this interface, and each query call passes the raw search
     * text, which may be empty.
     */
    public interface PlaceOrderSearch {
        void query(String keyword);
    }
}
