package com.talvonia.tryshopping.ui.pub;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.base.ConfigTitle;

/**
 * BaseActivity's default toolbar view: the screen title, centred.
 */
public class TitleFragment extends BaseFragment implements ConfigTitle {

    private CharSequence title;
    private TextView tvTitle;

    public static TitleFragment newInstance() {
        return new TitleFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    /**
     * May be called before the view exists; the title is then shown once it does.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
