package com.talvonia.tryshopping.util.sdk.android.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvonia.tryshopping.util.sdk.OpenAPI;

/**
 * Base of the fragments that load through OpenAPI: they get its answers as the HttpListener and
 * the clicks of their title bar.
 */
public abstract class BaseSDKHttpFragment extends Fragment implements OpenAPI.HttpListener, View.OnClickListener {

    public OpenAPI api;

    public abstract int setFragmentLayout();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        api = OpenAPI.getInstance(getActivity());
        View view = inflater.inflate(setFragmentLayout(), container, false);
        initView(view);
        return view;
    }

    public void toast(String text) {
        api.toast(text);
    }
}
