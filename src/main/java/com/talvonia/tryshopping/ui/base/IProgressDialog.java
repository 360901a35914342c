package com.talvonia.tryshopping.ui.base;

/**
 * A host that shows a loading dialog for its fragments and tasks.
 */
public interface IProgressDialog {

    void showLoading();

    void showLoading(String info);

    void dismissLoading();
}
