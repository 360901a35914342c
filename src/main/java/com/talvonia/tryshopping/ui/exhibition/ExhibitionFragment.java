/*
 * Hosts the exhibition list web page inside a pull-to-refresh layout. initView runs when the view
 * is created and again each time the fragment becomes visible to the user. Each run builds a
 * timestamped URL, configures the WebView and attaches the appJs bridge. A pull reloads that same
 * URL. The spinner stops when a page finishes loading or when a delayed fallback fires, and
 * unbinding in onDestroyView clears the view fields.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.CheckUserStatusUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.Date;

public class ExhibitionFragment extends BaseFragment {

    private String groupId;
    private String entrace;

    @Bind(R.id.sr)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.wv)
    WebView wv;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.null_view)
    View nullView;

    /**
     * When the entrace argument is non-empty, the return icon and placeholder view are shown.
     */
    public static ExhibitionFragment newInstance(String entrace) {
        Bundle args = new Bundle();
        args.putString("entrace", entrace);
        ExhibitionFragment fragment = new ExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("TAG", "FragmentThree---->setUserVisibleHint方法执行了...." + isVisibleToUser);
        // Each time the fragment becomes visible, it re-checks the user status and runs initView
        // again, which reloads the list under a new timestamp.
        if (isVisibleToUser) {
            CheckUserStatusUtils.checkStatus(activity);
            initView();

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.exhibition_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        groupId = PreferenceUtil.getString("groupId");

        initView();
    }

    private void initView() {
        // Only a non-empty entrace changes visibility; otherwise the two views keep the visibility
        // set in the layout.
        entrace = getArguments().getString("entrace");
        if (StringUtil.isNotEmpty(entrace)) {
            ivReturn.setVisibility(View.VISIBLE);
            nullView.setVisibility(View.VISIBLE);
        }
        // The query appends the current time in milliseconds, so each initView call requests a URL
        // not seen before. The refresh listener captures this value, so every pull between two
        // initView calls loads the same URL.
        String loadUrl = getActivity().getString(R.string.exhibition_url) + "exhibition_type_list.html" + "?v=" + new Date().getTime();

        Utils.setWebviewMode(wv);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // openLink receives the list URL as its base.
                return ExhibitionInterface.openLink(view, loadUrl, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Ends the spinner after any load completes, the first load included.
                refreshLayout.setRefreshing(false);
            }
        });
        wv.loadUrl(loadUrl);
        ExhibitionInterface jsDemo = new ExhibitionInterface(activity);
        wv.addJavascriptInterface(jsDemo, "appJs");
        refreshLayout.setOnRefreshListener(() -> {
            wv.loadUrl(loadUrl);

            // stop the spinner after 3 seconds even if the page has not finished loading
            new Handler().postDelayed(() -> {
                // refreshLayout is null after ButterKnife.unbind in onDestroyView, and this
                // delayed callback can run after that.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }, 3000);

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_return})
    public void onClick() {
        // Closes the host activity; the user can tap this only when a non-empty entrace has made
        // the return icon visible.
        activity.finish();
    }
}
