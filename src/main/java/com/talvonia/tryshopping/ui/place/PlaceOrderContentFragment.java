/*
 * Shows one category's sub-types as a list, with the products of the chosen sub-type in a nested
 * PlaceOrderSubFragment. The arguments carry the sub-type list as JSON, plus placeType and
 * scanType. The first sub-type is selected when the view is created, and each later tap swaps the
 * nested fragment. The select set holds the current sub-type id and is shared with the adapter,
 * which reads it to highlight a row.
 */
package com.talvonia.tryshopping.ui.place;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.PlaceOrderTypeSub;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlaceOrderContentFragment extends ItemListFragment<PlaceOrderTypeSub, ListView> {

    private List<PlaceOrderTypeSub> list;

    @Bind(R.id.content) TextView content;

    private String placeType;
    private String scanType;

    /**
     * Holds at most one id, because every change clears it before adding, so it works as the
     * current selection.
     */
    private Set<String> select = new HashSet<>();

    public static PlaceOrderContentFragment newInstance(List<PlaceOrderTypeSub> list, String placeType, String scanType) {
        Bundle args = new Bundle();
        // The list travels in the Bundle as a JSON string and is parsed back in onViewCreated.
        args.putString("list", new Gson().toJson(list));
        args.putString("placeType", placeType);
        args.putString("scanType", scanType);
        PlaceOrderContentFragment fragment = new PlaceOrderContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.place_order_content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        placeType = arguments.getString("placeType");
        scanType = arguments.getString("scanType");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Parsed on each view creation, so a recreated view starts again from the argument list
        // rather than from earlier state.
        list = new Gson().fromJson(arguments.getString("list"), new TypeToken<List<PlaceOrderTypeSub>>() {}.getType());
        // With a null or empty list nothing is shown, and no nested fragment is added.
        if (CollectionUtil.isNotEmpty(list)) {
            // The content view shows the sub-type count, for example 4 for four sub-types.
            content.setText(String.valueOf(list.size()));
            select.clear();
            select.add(list.get(0).getTypeID());
            setData(list);
            fragmentManager.beginTransaction().
                    replace(R.id.content_sub, PlaceOrderSubFragment.newInstance(list.get(0).getTypeCode(), placeType, scanType))
                    .commitAllowingStateLoss();
            getListView().setItemChecked(0, true);
        }
    }

    @Override
    public void onListItemClick(int position, PlaceOrderTypeSub item) {
        super.onListItemClick(position, item);
        fragmentManager.beginTransaction().
                replace(R.id.content_sub, PlaceOrderSubFragment.newInstance(item.getTypeCode(), placeType, scanType))
                .commitAllowingStateLoss();
        select.clear();
        select.add(item.getTypeID());
        // Redraws the rows so the adapter picks up the new id in select and highlights the tapped
        // row.
        notifyDataSetChanged();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
        // The 48 dp bottom padding is converted to pixels for the device density by DisplayUtil.
        absListView.setPadding(0, 0, 0, DisplayUtil.dip2px(48.0F));
    }

    @Override
    protected SingleTypeAdapter<PlaceOrderTypeSub> createAdapter(List<PlaceOrderTypeSub> items) {
        // The items argument is not used; the adapter gets the shared select set, and its rows
        // arrive through setData.
        return new PlaceOrderContentAdapter(activity, select);
    }
}
