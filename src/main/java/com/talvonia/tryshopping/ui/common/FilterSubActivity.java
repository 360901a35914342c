/*
 * Opens the detail screen for one filter. It hosts a FilterSubFragment for the FilterBean passed
 * in and pre-marks the items chosen earlier.
 */
package com.talvonia.tryshopping.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.FilterItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterSubActivity  extends BaseActivity{
        private String title;
        private List<FilterItemBean> list;
        private FilterBean filterBean;
        private String filterType;

        @Override
        protected int getContentView() {
                return R.layout.filter_sub_activity;
        }

        public static Intent createIntent(Context context, FilterBean filterBean, List<FilterItemBean> selectMap , String filterType){
                // selectMap must be an ArrayList of Parcelable items or null, because it is cast
                // to ArrayList for the extra; FilterActivity passes null when nothing is chosen
                // yet.
                return new Intent(context, FilterSubActivity.class).putExtra("filterBean", filterBean).putParcelableArrayListExtra("selectMap", (ArrayList<? extends Parcelable>) selectMap).putExtra("filterType",filterType);
        }

        @Override
        protected void initView() {
                super.initView();
                list =  getIntent().getParcelableArrayListExtra("itemList");
                title = getIntent().getStringExtra("title");
                filterBean = (FilterBean) getIntent().getSerializableExtra("filterBean");
                list =  getIntent().getParcelableArrayListExtra("selectMap");
                FilterSubFragment fragment = FilterSubFragment.newInstance(filterBean);
                if (CollectionUtil.isNotEmpty(list)){
                        for (FilterItemBean fb : list){
                                // Each earlier item is marked as itemValue followed by itemName,
                                // so value 01 and name Red give "01Red".
                                fragment.filterSet.add(fb.getItemValue()+fb.getItemName());
                        }
                }
                // commitAllowingStateLoss commits even if the activity state was already saved,
                // accepting that the change may be lost on restore.
                fragmentManager.beginTransaction().replace(R.id.content , fragment).commitAllowingStateLoss();
        }
}
