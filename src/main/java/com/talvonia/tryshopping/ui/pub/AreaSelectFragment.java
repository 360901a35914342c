/*
 * Shows a list of cities in a single-choice list and reports the tapped city to the host activity.
 * The caller builds the fragment through newInstance, which stores the list in the arguments
 * bundle. onCreate reads it back into a field, and onViewCreated hands that field to the base
 * class's setData. Each row shows the city name through a built-in single-choice row layout. A tap
 * serializes the Cities item to JSON and passes the text to the activity, but only when the
 * activity implements OnMessageNotificationListener.
 */
package com.talvonia.tryshopping.ui.pub;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表
 */
public class AreaSelectFragment extends ItemListFragment<Cities, ListView> {

    /**
     * Read from the arguments in onCreate. If the fragment has no arguments it stays null and is
     * passed as it is to setData.
     */
    private ArrayList<Cities> list;

    public AreaSelectFragment() {
    }

    /**
     * The list travels through the arguments Bundle under the key "list". onCreate reads it back
     * with that same key.
     */
    public static AreaSelectFragment newInstance(ArrayList<Cities> list) {
        AreaSelectFragment fragment = new AreaSelectFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }

    @Override
    protected SingleTypeAdapter<Cities> createAdapter(List<Cities> items) {
        // The items parameter is not used. The adapter only gets the activity, and the rows come
        // from the list given to setData.
        return new AreaSelectAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, Cities item) {
        // If the activity does not implement the listener, the click is ignored. When it does, the
        // listener gets the whole item as a JSON string, not as an object.
        if(activity instanceof OnMessageNotificationListener){
            ((OnMessageNotificationListener)activity).onMessage(JsonUtil.obj2Json(item));
        }
    }

    /**
     * Binds each Cities item to the one text view of the platform single-choice row layout.
     */
    private class AreaSelectAdapter extends SingleTypeAdapter<Cities> {

        public AreaSelectAdapter(Activity activity) {
            super(activity, android.R.layout.simple_list_item_single_choice);
        }

        @Override
        protected int[] getChildViewIds() {
            return new int[]{android.R.id.text1};
        }

        @Override
        protected View initialize(View view) {
            view = super.initialize(view);
            // Each row gets a 48dp minimum height, converted to pixels by DisplayUtil.
            view.setMinimumHeight(DisplayUtil.dip2px(48f));
            return view;
        }

        @Override
        protected void update(int position, Cities item) {
            setText(0, item.getName());
            textView(0).setTextSize(12f);
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Single-choice mode lets the list keep one checked row, which the radio-style row layout
        // shows.
        absListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }
}
