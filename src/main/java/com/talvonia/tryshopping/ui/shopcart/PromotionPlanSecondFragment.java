/*
 * Shows a fixed list of suit products handed in when the fragment is created. newInstance writes
 * the list into the arguments as JSON, onCreate parses it back into items, and onViewCreated
 * passes items to the list. The list is given an explicit height of 108dp per product, so it takes
 * exactly the space of its rows.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.SuitProductItems;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionPlanSecondFragment extends ItemListFragment<SuitProductItems, ListView> {
    private List<SuitProductItems> items = new ArrayList<>();

    public static PromotionPlanSecondFragment newInstance(List<SuitProductItems> items) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The JSON text is stored (a String is Serializable), and onCreate reads it back with
        // getString.
        bundle.putSerializable("items",gson.toJson(items));
        PromotionPlanSecondFragment fragment = new PromotionPlanSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            // The TypeToken keeps the generic element type, so Gson builds SuitProductItems
            // objects rather than maps.
            List<SuitProductItems> tempList = new Gson().fromJson(getArguments()
                    .getString("items"),new TypeToken<List<SuitProductItems>>(){}.getType());
            items.addAll(tempList);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(items);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(10);
        // The height depends on items already being filled by onCreate. For example, 3 products
        // give 3 × 108dp = 324dp, and an empty list gives a height of 0.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(108)*items.size()));
        absListView.setDivider(getActivity().getResources().getDrawable(R.drawable.common_xuxian_shape));
    }

    @Override
    protected SingleTypeAdapter<SuitProductItems> createAdapter(List<SuitProductItems> items) {
        return new PromotionPlanSecondAdapter(activity);
    }
}
