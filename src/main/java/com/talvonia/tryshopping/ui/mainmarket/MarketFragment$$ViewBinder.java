/*
 * Looks up each view of the market screen in a source object by resource id and stores it in the
 * matching package-visible field of a MarketFragment, then clears those fields again. ButterKnife
 * calls these methods through its ViewBinder contract. bind fills the fields when the layout is
 * ready, and unbind empties them, so the fields are non-null only between the two calls. Both
 * methods cover the same twenty-three fields, so a field added to or renamed in one method must
 * change in the other as well.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * The bound T extends MarketFragment, so the same binder also serves subclasses, which inherit
 * these fields.
 */
public class MarketFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.mainmarket.MarketFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and holds each view only until it is cast into its
        // field.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted description names the field in that failure.
        view = finder.findRequiredView(source, R.id.grid_levelOne, "field 'gridLevelOne'");
        // castView casts to the field's declared type (GridView here), so a layout that puts
        // another widget type under this id fails at bind time rather than at first use.
        target.gridLevelOne = finder.castView(view, R.id.grid_levelOne, "field 'gridLevelOne'");
        view = finder.findRequiredView(source, R.id.grid_leveltwo, "field 'gridLeveltwo'");
        target.gridLeveltwo = finder.castView(view, R.id.grid_leveltwo, "field 'gridLeveltwo'");
        view = finder.findRequiredView(source, R.id.grid_levelthree, "field 'gridLevelthree'");
        target.gridLevelthree = finder.castView(view, R.id.grid_levelthree, "field 'gridLevelthree'");
        view = finder.findRequiredView(source, R.id.grid_levelfour, "field 'gridLevelfour'");
        target.gridLevelfour = finder.castView(view, R.id.grid_levelfour, "field 'gridLevelfour'");
        view = finder.findRequiredView(source, R.id.tv_staffName, "field 'tvStaffName'");
        target.tvStaffName = finder.castView(view, R.id.tv_staffName, "field 'tvStaffName'");
        view = finder.findRequiredView(source, R.id.tv_memberCnt, "field 'tvMemberCnt'");
        target.tvMemberCnt = finder.castView(view, R.id.tv_memberCnt, "field 'tvMemberCnt'");
        view = finder.findRequiredView(source, R.id.tv_levelOneName, "field 'tvLevelOneName'");
        target.tvLevelOneName = finder.castView(view, R.id.tv_levelOneName, "field 'tvLevelOneName'");
        view = finder.findRequiredView(source, R.id.tv_levelOneDisplay, "field 'tvLevelOneDisplay'");
        target.tvLevelOneDisplay = finder.castView(view, R.id.tv_levelOneDisplay, "field 'tvLevelOneDisplay'");
        // The field name here is spelled tvlevelOneAttribution, with a lower-case l unlike its
        // siblings, and it must match the fragment's declaration exactly.
        view = finder.findRequiredView(source, R.id.tv_levelOneAttribution, "field 'tvlevelOneAttribution'");
        target.tvlevelOneAttribution = finder.castView(view, R.id.tv_levelOneAttribution, "field 'tvlevelOneAttribution'");
        view = finder.findRequiredView(source, R.id.tv_levelTwoName, "field 'tvLevelTwoName'");
        target.tvLevelTwoName = finder.castView(view, R.id.tv_levelTwoName, "field 'tvLevelTwoName'");
        view = finder.findRequiredView(source, R.id.tv_levelTwoDisplay, "field 'tvLevelTwoDisplay'");
        target.tvLevelTwoDisplay = finder.castView(view, R.id.tv_levelTwoDisplay, "field 'tvLevelTwoDisplay'");
        view = finder.findRequiredView(source, R.id.tv_levelTwoAttribution, "field 'tvLevelTwoAttribution'");
        target.tvLevelTwoAttribution = finder.castView(view, R.id.tv_levelTwoAttribution, "field 'tvLevelTwoAttribution'");
        view = finder.findRequiredView(source, R.id.tv_levelThreeName, "field 'tvLevelThreeName'");
        target.tvLevelThreeName = finder.castView(view, R.id.tv_levelThreeName, "field 'tvLevelThreeName'");
        view = finder.findRequiredView(source, R.id.tv_levelThreeDisplay, "field 'tvLevelThreeDisplay'");
        target.tvLevelThreeDisplay = finder.castView(view, R.id.tv_levelThreeDisplay, "field 'tvLevelThreeDisplay'");
        view = finder.findRequiredView(source, R.id.tv_levelThreeAttribution, "field 'tvLevelThreeAttribution'");
        target.tvLevelThreeAttribution = finder.castView(view, R.id.tv_levelThreeAttribution, "field 'tvLevelThreeAttribution'");
        view = finder.findRequiredView(source, R.id.tv_levelFourName, "field 'tvLevelFourName'");
        target.tvLevelFourName = finder.castView(view, R.id.tv_levelFourName, "field 'tvLevelFourName'");
        view = finder.findRequiredView(source, R.id.tv_levelFourDisplay, "field 'tvLevelFourDisplay'");
        target.tvLevelFourDisplay = finder.castView(view, R.id.tv_levelFourDisplay, "field 'tvLevelFourDisplay'");
        view = finder.findRequiredView(source, R.id.tv_levelFourAttribution, "field 'tvLevelFourAttribution'");
        target.tvLevelFourAttribution = finder.castView(view, R.id.tv_levelFourAttribution, "field 'tvLevelFourAttribution'");
        // The four ll containers are the sections that the fragment hides or shows per level, so
        // binding them is required even though they show no data themselves.
        view = finder.findRequiredView(source, R.id.ll_levelOne, "field 'llLevelOne'");
        target.llLevelOne = finder.castView(view, R.id.ll_levelOne, "field 'llLevelOne'");
        view = finder.findRequiredView(source, R.id.ll_levelTwo, "field 'llLevelTwo'");
        target.llLevelTwo = finder.castView(view, R.id.ll_levelTwo, "field 'llLevelTwo'");
        view = finder.findRequiredView(source, R.id.ll_levelThree, "field 'llLevelThree'");
        target.llLevelThree = finder.castView(view, R.id.ll_levelThree, "field 'llLevelThree'");
        view = finder.findRequiredView(source, R.id.ll_levelFour, "field 'llLevelFour'");
        target.llLevelFour = finder.castView(view, R.id.ll_levelFour, "field 'llLevelFour'");
        // The id sr_refresh maps to a field simply named refresh, and the description string
        // follows the field name, not the id.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    /**
     * Counterpart to bind; it must null exactly the fields that bind set.
     */
    @Override
    public void unbind(T target) {
        // Nulling the references lets the detached views be collected while the fragment object
        // lives on, and any code that touches these fields after unbind sees null.
        target.gridLevelOne = null;
        target.gridLeveltwo = null;
        target.gridLevelthree = null;
        target.gridLevelfour = null;
        target.tvStaffName = null;
        target.tvMemberCnt = null;
        target.tvLevelOneName = null;
        target.tvLevelOneDisplay = null;
        target.tvlevelOneAttribution = null;
        target.tvLevelTwoName = null;
        target.tvLevelTwoDisplay = null;
        target.tvLevelTwoAttribution = null;
        target.tvLevelThreeName = null;
        target.tvLevelThreeDisplay = null;
        target.tvLevelThreeAttribution = null;
        target.tvLevelFourName = null;
        target.tvLevelFourDisplay = null;
        target.tvLevelFourAttribution = null;
        target.llLevelOne = null;
        target.llLevelTwo = null;
        target.llLevelThree = null;
        target.llLevelFour = null;
        target.refresh = null;
    }
}
