package com.talvonia.tryshopping.ui.manage.common;

/**
 * Label grid of an edit form; shows its labels as LabelsSelectFragment does.
 */
public class LabelsFragment extends LabelsSelectFragment {
}
