/*
 * Lets the user pick one task status from a list passed in by the caller and returns the tapped
 * entry to that caller. The row whose name equals the given status name is drawn ticked.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.StatusListFilteBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the task status a team-task filter is narrowed to. The current status name is ticked; the
 * tapped status goes back as the "statusItem" extra.
 */
public class TeamWorkStatusFilterActivity extends BaseActivity {

    /**
     * The list is copied into an ArrayList so it goes in as a Serializable extra; a null list
     * becomes an empty one, so initView always reads a list back.
     */
    public static Intent createIntent(Context context, List<StatusListFilteBean> list, String statusName) {
        return new Intent(context, TeamWorkStatusFilterActivity.class)
                .putExtra("list", list == null ? new ArrayList<StatusListFilteBean>() : new ArrayList<>(list))
                .putExtra("statusName", statusName);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_type;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        setTitle("状态");
        // If no name was passed this is null, and no row is ticked.
        String statusName = getIntent().getStringExtra("statusName");
        SingleTypeAdapter<StatusListFilteBean> adapter = new SingleTypeAdapter<StatusListFilteBean>(activity,
                android.R.layout.simple_list_item_single_choice) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{android.R.id.text1};
            }

            @Override
            protected void update(int position, StatusListFilteBean item) {
                setText(0, item.getStatusName());
                ((CheckedTextView) view(0)).setChecked(item.getStatusName() != null
                        && item.getStatusName().equals(statusName));
            }
        };
        // This unchecked cast depends on createIntent having stored an ArrayList under "list".
        adapter.setItems((List<StatusListFilteBean>) getIntent().getSerializableExtra("list"));
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        // The tapped entry, not its name, is returned, and OkFinish closes the screen.
        listView.setOnItemClickListener((parent, view, position, id) ->
                OkFinish(new Intent().putExtra("statusItem", adapter.getItem(position))));
    }
}
