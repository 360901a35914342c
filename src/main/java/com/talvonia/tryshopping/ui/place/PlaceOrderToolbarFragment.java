/*
 * Provides a search bar that hands its keyword to the hosting activity through the
 * PlaceOrderSearch interface. onAttach keeps the activity as that callback, so the host must
 * implement PlaceOrderSearch or the cast throws ClassCastException. A query is sent both from the
 * keyboard's editor action and from the query button, each passing the current text. The clear
 * icon is shown only while the field holds text.
 */
package com.talvonia.tryshopping.ui.place;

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
import butterknife.OnTextChanged;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.StringUtil;

public class PlaceOrderToolbarFragment extends BaseFragment {


	@Bind(R.id.search)
	EditText search;

	@Bind(R.id.clear)
	ImageView clearImg;

	/**
	 * The arguments bundle is empty; the fragment takes no parameters.
	 */
	public static PlaceOrderToolbarFragment newInstance() {

		Bundle args = new Bundle();
		PlaceOrderToolbarFragment fragment = new PlaceOrderToolbarFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private PlaceOrderSearch placeOrder;

	public interface PlaceOrderSearch {
		void query(String keyword);
	}

	@Override
	protected int getContentView() {
		return R.layout.common_tool_bar;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A weight of 1 lets the search field take the remaining width of its row.
		search.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));

		search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				Editable name = search.getText();

				placeOrder.query(name.toString());

				// Returning false leaves the action unconsumed, so the keyboard's default handling
				// still runs.
				return false;
			}
		});

	}

	@Override
	public void onAttach(Activity activity) {
		// Set in onAttach, before the view exists, because both query paths call it.
		this.placeOrder = (PlaceOrderSearch) activity;
		super.onAttach(activity);
	}

	@OnClick(R.id.query)
	public void OnClick_Query() {
		Editable name = search.getText();

		placeOrder.query(name.toString());
	}


	@OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void On_TextChanged() {
		// Runs after every edit, including the empty text set by OnClick_ClearInput, which
		// therefore also hides the clear icon.
		String keyword = search.getText().toString();
		boolean search = StringUtil.isNotEmpty(keyword);

		clearImg.setVisibility(search ? View.VISIBLE : View.GONE);

	}

	@OnClick(R.id.clear)
	public void OnClick_ClearInput() {
		search.setText("");
	}


}
