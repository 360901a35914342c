/*
 * Lists a product's specs with no actions. newInstance stores the list under "list", onViewCreated
 * passes it to setData, and createAdapter supplies the SpecAdapter that draws the rows.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Read-only spec rows (name, stock, price) of a product.
 */
public class SpecFragment extends ItemListFragment<Spec, ListView> {

    public static SpecFragment newInstance(List<Spec> list) {
        Bundle args = new Bundle();
        // The cast requires the caller's List to be Serializable, such as an ArrayList; any other
        // list type throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        SpecFragment fragment = new SpecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<Spec>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<Spec> createAdapter(List<Spec> items) {
        // The rows come from setData in onViewCreated, not from the items parameter.
        return new SpecAdapter(activity);
    }
}
