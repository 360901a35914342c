/*
 * Shows a four-level member hierarchy for the market screen, together with a staff name and a
 * member count fetched in one request. onViewCreated sends the first MarkertGetMemberTask and
 * registers swipe-to-refresh to send a new one. onNormal hides empty levels, sizes each grid
 * through setLevelOneGrid or setCommonLevelGrid, fills it with a CommonGridViewAdapter, and sets
 * the level's header texts. onFinish stops the spinner. Tapping an item in any grid opens
 * MarketMemberDetailActivity for that member's id. The @Bind fields must already be bound when
 * onViewCreated runs, because it touches refresh right away.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.MarketMembersBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.market.MarkertGetMemberRequest;
import com.talvonia.tryshopping.entity.response.market.MarkertGetMemberResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

import java.util.List;

/**
 * description：市场部
 */
public class MarketFragment extends BaseFragment {

    /**
     * Reassigned once per level in onNormal, so after a response it refers only to the level-four
     * adapter. Each grid keeps its own adapter through setAdapter.
     */
    private CommonGridViewAdapter commonAdapter;
    @Bind(R.id.grid_levelOne)
    GridView gridLevelOne;
    @Bind(R.id.grid_leveltwo)
    GridView gridLeveltwo;
    @Bind(R.id.grid_levelthree)
    GridView gridLevelthree;
    @Bind(R.id.grid_levelfour)
    GridView gridLevelfour;
    @Bind(R.id.tv_staffName)
    TextView tvStaffName;
    @Bind(R.id.tv_memberCnt)
    TextView tvMemberCnt;
    @Bind(R.id.tv_levelOneName)
    TextView tvLevelOneName;
    @Bind(R.id.tv_levelOneDisplay)
    TextView tvLevelOneDisplay;
    @Bind(R.id.tv_levelOneAttribution)
    TextView tvlevelOneAttribution;
    @Bind(R.id.tv_levelTwoName)
    TextView tvLevelTwoName;
    @Bind(R.id.tv_levelTwoDisplay)
    TextView tvLevelTwoDisplay;
    @Bind(R.id.tv_levelTwoAttribution)
    TextView tvLevelTwoAttribution;
    @Bind(R.id.tv_levelThreeName)
    TextView tvLevelThreeName;
    @Bind(R.id.tv_levelThreeDisplay)
    TextView tvLevelThreeDisplay;
    @Bind(R.id.tv_levelThreeAttribution)
    TextView tvLevelThreeAttribution;
    @Bind(R.id.tv_levelFourName)
    TextView tvLevelFourName;
    @Bind(R.id.tv_levelFourDisplay)
    TextView tvLevelFourDisplay;
    @Bind(R.id.tv_levelFourAttribution)
    TextView tvLevelFourAttribution;
    @Bind(R.id.ll_levelOne)
    LinearLayout llLevelOne;
    @Bind(R.id.ll_levelTwo)
    LinearLayout llLevelTwo;
    @Bind(R.id.ll_levelThree)
    LinearLayout llLevelThree;
    @Bind(R.id.ll_levelFour)
    LinearLayout llLevelFour;
    /**
     * Pull-to-refresh container whose spinner is switched off in MarkertGetMemberTask.onFinish.
     */
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, and
     * newInstance simply calls it.
     */
    public MarketFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 支持下拉刷新
        new MarkertGetMemberTask().send();
        // res is initialised at its declaration, so it is non-null here. The first load is sent
        // before the listener is registered, and a pull starts a separate request.
        refresh.setOnRefreshListener(res);
    }

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    /**
     * One listener is shared by all four grids. It relies on getItemAtPosition returning the
     * adapter's getItem value, which is a MarketMembersBean.
     */
    private AdapterView.OnItemClickListener commonItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MarketMembersBean marketMembersBean = (MarketMembersBean) parent.getItemAtPosition(position);
            // The intent carries only the member id, and activity is the host reference that the
            // task also binds to.
            startActivity(MarketMemberDetailActivity.cereateIntent(activity, marketMembersBean.getMemberId()));
        }
    };

    /**
     * An inner, non-static class, so it can reach the fragment's views and activity. Every send,
     * whether initial or from a pull, uses a new instance.
     */
    private class MarkertGetMemberTask extends AsyncHttpTask<MarkertGetMemberResponse> {

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new MarkertGetMemberRequest();
        }

        @Override
        public void onNormal(MarkertGetMemberResponse res) {
            // When isFinishing() is true, the response is dropped and no view is touched.
            if (isFinishing()) {
                return;
            }
            // A level whose attribution count is zero is set to GONE and takes no space, while any
            // other count shows it. The grid and texts below are still filled for a hidden level.
            if (res.getLevelOneMap().getAttributionCnt() == 0) {
                llLevelOne.setVisibility(View.GONE);
            } else {
                llLevelOne.setVisibility(View.VISIBLE);
            }
            if (res.getLevelTwoMap().getAttributionCnt() == 0) {
                llLevelTwo.setVisibility(View.GONE);
            } else {
                llLevelTwo.setVisibility(View.VISIBLE);
            }
            if (res.getLevelThreeMap().getAttributionCnt() == 0) {
                llLevelThree.setVisibility(View.GONE);
            } else {
                llLevelThree.setVisibility(View.VISIBLE);
            }

            if (res.getLevelFourMap().getAttributionCnt() == 0) {
                llLevelFour.setVisibility(View.GONE);
            } else {
                llLevelFour.setVisibility(View.VISIBLE);
            }

            tvStaffName.setText(res.getStaffName());
            // String concatenation turns the count into text before it reaches setText.
            tvMemberCnt.setText(res.getMemberCnt() + "");
            // Level one has its own sizing, a single row of 160dp columns, one per member.
            setLevelOneGrid(res.getLevelOneMap().getMembers());
            // The level string "1" makes getView inflate the level-one item layout, and any other
            // value uses the common layout.
            commonAdapter = new CommonGridViewAdapter(activity, res.getLevelOneMap().getMembers(), "1");
            gridLevelOne.setAdapter(commonAdapter);
            gridLevelOne.setOnItemClickListener(commonItemListener);
            // The level name is wrapped in 【】 brackets, so a name "A" is shown as 【A】.
            tvLevelOneName.setText(String.format("【%s】", res.getLevelOneMap().getLevelOneName()));
            tvLevelOneDisplay.setText(res.getLevelOneMap().getLevelOneDisplay());
            tvlevelOneAttribution.setText(res.getLevelOneMap().getLevelOneAttribution());

            // Levels two to four share one sizing rule and the common item layout, differing only
            // in grid, level string and header getters.
            setCommonLevelGrid(res.getLevelTwoMap().getMembers(), gridLeveltwo);
            commonAdapter = new CommonGridViewAdapter(activity, res.getLevelTwoMap().getMembers(), "2");
            gridLeveltwo.setAdapter(commonAdapter);
            gridLeveltwo.setOnItemClickListener(commonItemListener);
            tvLevelTwoName.setText(String.format("【%s】", res.getLevelTwoMap().getLevelTwoName()));
            tvLevelTwoDisplay.setText(res.getLevelTwoMap().getLevelTwoDisplay());
            tvLevelTwoAttribution.setText(res.getLevelTwoMap().getLevelTwoAttribution());

            setCommonLevelGrid(res.getLevelThreeMap().getMembers(), gridLevelthree);
            commonAdapter = new CommonGridViewAdapter(activity, res.getLevelThreeMap().getMembers(), "3");
            gridLevelthree.setAdapter(commonAdapter);
            gridLevelthree.setOnItemClickListener(commonItemListener);
            tvLevelThreeName.setText(String.format("【%s】", res.getLevelThreeMap().getLevelThreeName()));
            tvLevelThreeDisplay.setText(res.getLevelThreeMap().getLevelThreeDisplay());
            tvLevelThreeAttribution.setText(res.getLevelThreeMap().getLevelThreeAttribution());

            setCommonLevelGrid(res.getLevelFourMap().getMembers(), gridLevelfour);
            commonAdapter = new CommonGridViewAdapter(activity, res.getLevelFourMap().getMembers(), "4");
            gridLevelfour.setAdapter(commonAdapter);
            gridLevelfour.setOnItemClickListener(commonItemListener);
            tvLevelFourName.setText(String.format("【%s】", res.getLevelFourMap().getLevelFourName()));
            tvLevelFourDisplay.setText(res.getLevelFourMap().getLevelFourDisplay());
            tvLevelFourAttribution.setText(res.getLevelFourMap().getLevelFourAttribution());
        }

        @Override
        public void onFinish() {
            // Clears the pull-to-refresh spinner when the request has finished.
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected int getContentView() {
        // The layout that holds every view named by the @Bind ids above.
        return R.layout.fragment_market;
    }


    /**
     * 实现逻辑：从布局文件中获取GridView控件，在代码中去设置列数，计算总列宽
     */
    private void setLevelOneGrid(List<MarketMembersBean> items) {
        // Builds one row with one column per member and sets the grid width to size × 160dp. For
        // example, 3 members at density 2.0 give a width of 960 px with 320 px columns. An empty
        // list gives a width of 0.
        int size = items.size();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * 160 * density);
        int itemWidth = (int) (160 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        gridLevelOne.setLayoutParams(params);
        gridLevelOne.setColumnWidth(itemWidth);
        // The horizontal spacing is 10 raw pixels, unlike the density-scaled widths.
        gridLevelOne.setHorizontalSpacing(10);
        gridLevelOne.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        // Setting the column count equal to the member count keeps every member on a single row.
        gridLevelOne.setNumColumns(size);
    }

    /**
     * 普通二级到四级列数根据数据长度调整
     */
    private void setCommonLevelGrid(List<MarketMembersBean> items, GridView gridView) {
        // Up to four members sit in one row that is 116dp high. More than four are split over two
        // rows that are 232dp high, with half the members, rounded up, per row. For example, 7
        // members at density 3.0 give 4 columns, a width of 1200 px, a height of 696 px and 300 px
        // columns.
        int size;
        if (items.size() > 4) {
            // Integer division of (n + 1) / 2 rounds up, so 5 members give 3 columns and the
            // second row holds 2.
            size = (items.size() + 1) / 2;
        } else {
            size = items.size();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * 100 * density);
        int gridviewHeight = (int) (116 * density);
        // A second row doubles the height so both rows fit without scrolling.
        if (items.size() > 4) {
            gridviewHeight = (int) (232 * density);
        }
        int itemWidth = (int) (100 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, gridviewHeight);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(10);
        gridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        gridView.setNumColumns(size);
    }


    /**
     * Keeps the list reference passed in, so getCount, getItem and getView all read that same
     * list. level chooses the item layout.
     */
    public class CommonGridViewAdapter extends BaseAdapter {

        private Context context;
        private List<MarketMembersBean> list;
        private String level;

        public CommonGridViewAdapter(Context context, List<MarketMembersBean> list, String level) {
            this.context = context;
            this.list = list;
            this.level = level;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, because the members carry no id that this
            // adapter uses.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A layout is inflated and its children looked up only when no recycled view is
            // offered. The holder saved in the tag serves later reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                if ("1".equals(level)) {
                    // Inflating with a null parent means the item root's layout parameters are not
                    // applied against the grid.
                    convertView = layoutInflater.inflate(R.layout.levleone_member_item, null);
                    viewHolder.headImg = (ImageView) convertView.findViewById(R.id.img_head);
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                    viewHolder.distribution = (TextView) convertView.findViewById(R.id.tv_distribution);
                } else {
                    convertView = layoutInflater.inflate(R.layout.common_level_member_item, null);
                    viewHolder.headImg = (ImageView) convertView.findViewById(R.id.img_head);
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                    viewHolder.distribution = (TextView) convertView.findViewById(R.id.tv_distribution);
                }
                convertView.setTag(viewHolder);
            } else {
                // A recycled view keeps the holder that was stored when it was first inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The image and both texts are set on every call, so a recycled cell never shows the
            // previous member's data.
            GlideUtils.loadImage(context, list.get(position).getHeadImgUrl(), viewHolder.headImg, R.mipmap.touxiang, R.mipmap.touxiang);
            viewHolder.name.setText(list.get(position).getMemberName());
            viewHolder.distribution.setText(list.get(position).getMemberWord());

            return convertView;
        }
    }

    /**
     * Caches the avatar, name and word views of one inflated cell, so findViewById runs once per
     * cell rather than on each bind.
     */
    public class ViewHolder {
        ImageView headImg;
        TextView name;
        TextView distribution;
    }

    /**
     * Each pull sends a fresh request. Inside onNormal, the parameter also named res hides this
     * field.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new MarkertGetMemberTask().send();
        }
    };
}
