/*
 * Shows one of two fragments in the reuse container, chosen by the string extra under key "0", and
 * loads it once per activity instance. Any other extra value loads nothing, so each resume checks
 * it again.
 */
package com.talvonia.tryshopping.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionFragment;
import com.talvonia.tryshopping.ui.find.DiscoverFragment;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;

/**
 * 复用界面，按 Intent 参数加载资讯或场景 Fragment
 */
public class ReUseFragmentActivity extends BaseSDKActivity {

    private boolean fragmentLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_activity_reuse_fragment);
        // A restored activity starts with the flag already set, so onResume loads no fragment on
        // top of whatever the restore brings back.
        fragmentLoaded = savedInstanceState != null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragmentLoaded) {
            return;
        }

        // Only the exact strings data_of_zixun and data_of_changjing pick a fragment.
        String tag_fragment = getIntent().getStringExtra("0");
        if (tag_fragment.equals("data_of_zixun")) {
            // This runs only until a fragment has been loaded, so returning to the foreground keeps
            // the existing instance.
            Fragment discover = DiscoverFragment.newInstance("main");
            changeFragment(discover);
        } else if (tag_fragment.equals("data_of_changjing")) {
            Fragment exhibition = ExhibitionFragment.newInstance("main");
            changeFragment(exhibition);
        }
    }

    /**
     * Replaces the reuse container's content with the given fragment through api, then sets the
     * flag so later resumes skip loading.
     */
    private void changeFragment(Fragment frag) {
        api.replaceV4Fragment(this, R.id.layout_reuse_fragment, frag);
        fragmentLoaded = true;
    }
}
