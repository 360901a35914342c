/*
 * Adds only its own factory, so the fragment it creates is a CommonGoodsFragment, while list
 * loading and row drawing come from ConfirmServiceFragment.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.os.Bundle;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only goods lines of a member's order, the same rows as ConfirmServiceFragment.
 */
public class CommonGoodsFragment extends ConfirmServiceFragment {

    public static CommonGoodsFragment newInstance(List<CommonGoodsInfoBean> list) {
        Bundle args = new Bundle();
        // Stored under the "list" key that the parent's onViewCreated reads back.
        args.putSerializable("list", (Serializable) list);
        CommonGoodsFragment fragment = new CommonGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
