/*
 * Lists the staff passed in the intent through an inline adapter on gift_member_filter_item, marks
 * the current pick, and finishes with the tapped bean as the result.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterStaffBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Staff picker of the gift record filter: the staff from "list", the one named "staffName"
 * marked; a tap returns it as "staffItem".
 */
public class RecordStaffFilterActivity extends BaseActivity {

    /**
     * The list must be Serializable at runtime, because putExtra receives it through this cast.
     */
    public static Intent createIntent(Context context, List<GiftFilterStaffBean> list, String staffName) {
        return new Intent(context, RecordStaffFilterActivity.class)
                .putExtra("list", (Serializable) list)
                .putExtra("staffName", staffName);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_staff_filter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        // staffName and adapter are effectively final locals, which lets the anonymous adapter and
        // the click lambda capture them.
        String staffName = getIntent().getStringExtra("staffName");
        SingleTypeAdapter<GiftFilterStaffBean> adapter = new SingleTypeAdapter<GiftFilterStaffBean>(activity, R.layout.gift_member_filter_item) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{R.id.tv_itemName, R.id.iv_xuanze};
            }

            @Override
            protected void update(int position, GiftFilterStaffBean item) {
                setText(0, item.getStaffName());
                // The mark shows only when staffName is non-null and equals the row's name. With
                // staffName "A", the row named "A" shows it and every other row hides it; with no
                // staffName, every mark is hidden.
                setGone(1, staffName == null || !staffName.equals(item.getStaffName()));
            }
        };
        adapter.setItems((List<GiftFilterStaffBean>) getIntent().getSerializableExtra("list"));
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> OkFinish(new Intent().putExtra("staffItem", adapter.getItem(position))));
    }
}
