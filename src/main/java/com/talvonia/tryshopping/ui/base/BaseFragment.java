/*
 * Base for fragments that supplies shared API handles, inflates and binds the layout from
 * getContentView, and routes loading indicators to the host activity. onAttach stores the host and
 * the child fragment manager before onCreateView runs, so the return button listener and the
 * loading methods can use the stored activity.
 */
package com.talvonia.tryshopping.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;

import hyl.xreabam_operation_api.try_shopping.TryShopping_API;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;

/**
 * 父类Fragment
 */
public abstract class BaseFragment extends Fragment {
    public TryShopping_API apii = App.apii;
    public Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api = App.bluetooth_bluetoothSocket_api;
    public Activity activity;
    public Android_API api;
    protected FragmentManager fragmentManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflating with attachToRoot false returns the layout's own root, which the fragment
        // framework then attaches to the container itself.
        View view = inflater.inflate(getContentView(), container, false);
        api = Android_API.getInstance(getActivity());
        ButterKnife.bind(this, view);


        LinearLayout mCustomView = (LinearLayout) view.findViewById(R.id.custom_bar);
        if (mCustomView != null) {
            ImageView imgReturn = (ImageView) view.findViewById(R.id.iv_return);
            imgReturn.setOnClickListener(v ->
                    activity.finish()
            );
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        fragmentManager = getChildFragmentManager();
    }

    protected abstract int getContentView();

    public final void showLoading() {
        showLoading(getString(R.string.loading_info));
    }

    /**
     * Delegates to the host only when it implements IProgressDialog, as BaseActivity does; under
     * any other host the call does nothing.
     */
    public final void showLoading(String info) {
        if (activity instanceof IProgressDialog) {
            ((IProgressDialog) activity).showLoading(info);
        }
    }

    public final void dismissLoading() {
        if (activity instanceof IProgressDialog) {
            ((IProgressDialog) activity).dismissLoading();
        }
    }

    /**
     * Reports detachment, not the host's finishing state: it is true only once getActivity returns
     * null.
     */
    public final boolean isFinishing() {
        return getActivity() == null;
    }

}
