/*
 * Lets callers ask which fragment a pager currently has selected.
 */
package com.talvonia.tryshopping.ui.base;

import android.support.v4.app.Fragment;

public interface FragmentProvider {
    Fragment getSelected();
}
