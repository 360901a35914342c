package com.talvonia.tryshopping.ui.base;

import android.view.View;

import java.util.List;

/**
 * Supplies the header rows that ItemListFragment adds above its list.
 */
public interface IncludeHeaderView {

    List<View> getHeaderViews();
}
