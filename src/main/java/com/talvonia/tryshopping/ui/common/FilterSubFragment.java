/*
 * Lists the values of one FilterBean as multiple-choice rows. The checkmarks come from filterSet,
 * and a tap toggles the tapped value's key in that set and redraws. The submit button keeps the
 * list items whose key is in the set, writes them back as the bean's items, and finishes the host
 * activity with the bean. The bean is read from the arguments only in onViewCreated, so submit
 * depends on the view having been created.
 */
package com.talvonia.tryshopping.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.FilterItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The values of one filter criterion. Taps toggle values; submit returns the criterion with the
 * chosen values as its items, under the "item" extra.
 */
public class FilterSubFragment extends ItemListFragment<FilterItemBean, ListView> {
    /**
     * Chosen values, each kept as itemValue + itemName. The host may fill it before the view is
     * created.
     */
    public Set<String> filterSet = new HashSet<>();
    /**
     * Comes from newInstance's arguments; submit replaces its items with the chosen ones.
     */
    private FilterBean filterBean;

    public static FilterSubFragment newInstance(FilterBean filterBean) {
        Bundle args = new Bundle();
        args.putSerializable("filterBean", filterBean);
        FilterSubFragment fragment = new FilterSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_filter_sub;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterBean = (FilterBean) getArguments().getSerializable("filterBean");
        activity.setTitle(filterBean.getTypeName());
        setData(filterBean.getItems());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected SingleTypeAdapter<FilterItemBean> createAdapter(List<FilterItemBean> items) {
        return new SingleTypeAdapter<FilterItemBean>(activity, android.R.layout.simple_list_item_multiple_choice) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{android.R.id.text1};
            }

            @Override
            protected void update(int position, FilterItemBean item) {
                // The checked state is recomputed from filterSet on every bind, not from the
                // ListView's own choice state, so recycled rows show the right mark.
                setText(0, item.getItemName());
                ((CheckedTextView) view(0)).setChecked(filterSet.contains(key(item)));
            }
        };
    }

    @Override
    public void onListItemClick(int index, FilterItemBean item) {
        // remove returns false when the key was absent, and only then is it added. Example:
        // "01Red" absent → added; a second tap removes it.
        if (!filterSet.remove(key(item)))
            filterSet.add(key(item));
        notifyDataSetChanged();
    }

    private void submit() {
        List<FilterItemBean> selected = new ArrayList<>();
        // Walks the list in display order, so selected keeps that order; keys in filterSet that
        // match no listed item are left out.
        for (FilterItemBean item : list) {
            if (filterSet.contains(key(item)))
                selected.add(item);
        }
        filterBean.setItems(selected);
        ((BaseActivity) activity).OkFinish(filterBean);
    }

    /**
     * Example: value "01" and name "Red" give "01Red".
     */
    private static String key(FilterItemBean item) {
        return item.getItemValue() + item.getItemName();
    }
}
