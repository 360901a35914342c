package com.talvonia.tryshopping.ui.pub;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district from the bundled area table. The names go back
 * as the "province", "city" and "district" extras; an area with no sub-areas ends the pick early.
 */
public class AreaSelectActivity extends BaseActivity implements OnMessageNotificationListener {
    /**
     * belong_code of the provinces in the area table.
     */
    private static final int ROOT = 0;
    private CityHelper cityHelper;
    private List<String> names = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, AreaSelectActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("选择地区");
        cityHelper = new CityHelper(this);
        show(ROOT);
    }

    private void show(int code) {
        fragmentManager.beginTransaction()
                .replace(R.id.content, AreaSelectFragment.newInstance(new ArrayList<>(cityHelper.getCity(code))))
                .commitAllowingStateLoss();
    }

    /**
     * The tapped area, as JSON from AreaSelectFragment.
     */
    @Override
    public void onMessage(String... messages) {
        Cities city = new Gson().fromJson(messages[0], Cities.class);
        names.add(city.getName());
        if (names.size() < 3 && !cityHelper.getCity(city.getCode()).isEmpty()) {
            show(city.getCode());
            return;
        }
        while (names.size() < 3) names.add("");
        OkFinish(new Intent().putExtra("province", names.get(0))
                .putExtra("city", names.get(1)).putExtra("district", names.get(2)));
    }
}
