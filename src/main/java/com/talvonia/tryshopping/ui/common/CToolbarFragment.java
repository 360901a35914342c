/*
 * Shows a search bar whose hint joins the strings passed in its arguments, and sends the search
 * text to the host activity through CommonToolBarSearch.query. The host is captured in onAttach,
 * so the query button, the editor action and the custom keyboard's submit all depend on it. Input
 * defaults to a custom keyboard from KeyBoardUtils: the system soft input is hidden for the field,
 * touches open the custom keyboard, and keyBoardOpt edits the field text directly.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.talvonia.tryshopping.util.KeyBoardUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class CToolbarFragment extends BaseFragment {

    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.clear)
    ImageView clearImg;

    private CommonToolBarSearch placeOrder;
    private boolean isMyKeyboard = true;
    /**
     * Callbacks the custom keyboard calls; each edits search directly and leaves the cursor at the
     * end of the text.
     */
    private KeyBoardUtils.keyBoardOpt keyBoardOpt = new KeyBoardUtils.keyBoardOpt() {
        @Override
        public void deleteNum() {
            // For "123" the field becomes "12" with the cursor at 2, its end; empty text is left
            // alone so substring never gets a negative end index.
            String content = search.getText().toString();
            if (content.length() != 0) {
                search.setText(content.substring(0, content.length() - 1));
                search.setSelection(content.length() - 1);
            }
        }

        @Override
        public void addNum(String num) {
            String text = search.getText().toString() + num;
            search.setText(text);
            search.setSelection(text.length());
        }

        @Override
        public void submit() {
            KeyBoardUtils.disMissKeyboard();
            placeOrder.query(search.getText().toString());
        }

        @Override
        public void clear() {
            search.setText("");
        }

        @Override
        public void chageKeyboard() {
            Utils.showSoftInputMethod(search, activity);
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void disListener() {
        }
    };

    /**
     * The strings are joined with no separator into the hint, so {"Name", "/Code"} gives
     * "Name/Code"; the array must not be null, or the loop in onViewCreated throws.
     */
    public static CToolbarFragment newInstance(String[] strs) {
        Bundle b = new Bundle();
        b.putStringArray("str", strs);
        CToolbarFragment commonSearchFrag = new CToolbarFragment();
        commonSearchFrag.setArguments(b);
        return commonSearchFrag;
    }

    @Override
    protected int getContentView() {
        return R.layout.common_tool_bar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        String[] strs = b.getStringArray("str");
        String txt = "";
        for (String str : strs) {
            txt += str;
        }
        search.setHint(txt);
        search.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // A key press arrives as a down and an up event; only the down, or a null event as
                // from an IME action button, gets through, so one Enter press queries once while
                // the up is still consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                Editable editable = search.getText();
                // Any editor action runs a query. Returning true consumes the action, so no
                // default handling sends the query again.
                placeOrder.query(editable.toString());
                return true;
            }
        });
        KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
        Utils.hideSoftInputMethod(search, activity);//这是设置不用系统键盘
        search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only while the system soft input is not showing does a touch bring up the custom
                // keyboard; returning false lets the EditText still take focus and place the
                // cursor.
                if (isMyKeyboard) {
                    if (!Utils.isSoftShowing(activity)) {
                        Utils.hideSoftInputMethod(search, activity);
                        KeyBoardUtils.showKeyboard(clearImg);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast runs before super.onAttach and throws ClassCastException if the host activity
        // does not implement CommonToolBarSearch.
        placeOrder = (CommonToolBarSearch) activity;
        super.onAttach(activity);
    }

    @OnClick(R.id.query)
    public void OnClick_Query() {
        Editable editable = search.getText();
        placeOrder.query(editable.toString());
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        // Clearing fires On_TextChanged, which hides the clear icon, and then the system soft
        // input is requested for the field.
        search.setText("");
        InputMethodUtil.showSoftInput(search);
    }

    //  主Activity接口会用到
    public interface CommonToolBarSearch {
        /**
         * Called with the current field text, which may be empty, each time a search is submitted.
         */
        void query(String searchName);
    }
}
