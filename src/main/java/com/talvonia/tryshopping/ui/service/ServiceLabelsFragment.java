package com.talvonia.tryshopping.ui.service;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;

import java.util.List;

/**
 * The tags of a merchant or supplier, shown as a grid as LabelsSelectFragment does.
 */
public class ServiceLabelsFragment extends LabelsSelectFragment {

    public static ServiceLabelsFragment newInstance(List<Labels> labels) {
        ServiceLabelsFragment fragment = new ServiceLabelsFragment();
        fragment.setArguments(args(labels));
        return fragment;
    }
}
