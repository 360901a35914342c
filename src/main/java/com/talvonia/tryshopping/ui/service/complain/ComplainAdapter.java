package com.talvonia.tryshopping.ui.service.complain;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.ui.service.repair.RepairAdapter;

/**
 * One complaint record; complaints share the repair record's row and urge button.
 */
public class ComplainAdapter extends RepairAdapter {

    public ComplainAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, listener);
    }
}
