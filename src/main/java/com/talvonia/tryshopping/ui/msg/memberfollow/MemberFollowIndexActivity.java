/*
 * Shows a month calendar and two lists, work items and reminder items, for one selected date, and
 * fetches them from the server again whenever the date changes or the screen resumes. The selected
 * date lives in searchDate and is mirrored to the preference key "searchDate". onResume reads that
 * key back and onDestroy clears it, so a date picked before opening another screen survives the
 * return. Each MemberFollowTask response rebuilds the calendar dots from its reminder-day list and
 * replaces the rows of both lists. EventDecorator draws the dots from its own snapshot of the
 * dates list.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.MemberFollowRemindItemBean;
import com.talvonia.tryshopping.entity.model.msg.MemberFollowWorkItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.MemberFollowIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.MemberFollowIndexResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.DateUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class MemberFollowIndexActivity extends BaseActivity {
    /**
     * Builds a plain launch intent, since this screen reads no extras.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, MemberFollowIndexActivity.class);
    }

    @Bind(R.id.calendarView)
    MaterialCalendarView calendarView;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_today)
    TextView tvToday;
    @Bind(R.id.ll_work)
    LinearLayout llWork;
    @Bind(R.id.ll_remind)
    LinearLayout llRemind;
    /**
     * Date string sent with each request. It is assigned from the calendar selection, reset by the
     * today button and reloaded from preferences in onResume.
     */
    private String searchDate;


    @Override
    protected int getContentView() {
        return R.layout.activity_member_follow_index;
    }

    /**
     * Days that carry reminders. Each response refills this list, and a month change reads it when
     * adding a decorator.
     */
    private List<CalendarDay> dates = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // This first request goes out before anything in this method assigns searchDate, so it
        // carries whatever the field holds at this point.
        new MemberFollowTask().send();
        calendarView.setSelectedDate(DateUtil.getToDay());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.getToDay());
        tvYear.setText(calendar.get(Calendar.YEAR) + "");
        // Calendar.MONTH counts from zero, so March gives 2 and the label shows 3.
        tvMonth.setText(calendar.get(Calendar.MONTH) + 1 + "");
        tvDay.setText(calendar.get(Calendar.DATE) + "");
        calendarView.setWeekDayTextAppearance(R.mipmap.shijianbeijin);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                tvYear.setText(date.getYear() + "");
                // The month gets the same +1 as the Calendar value in initView, so both paths show
                // the same number for the same day.
                tvMonth.setText(date.getMonth() + 1 + "");
                tvDay.setText(date.getDay() + "");

                // The today label shows only when the selected day's Date equals the value from
                // DateUtil.getToDay() exactly.
                if (date.getDate().equals(DateUtil.getToDay())) {
                    tvToday.setVisibility(View.VISIBLE);
                } else {
                    tvToday.setVisibility(View.GONE);
                }
                // The date is saved to preferences before the request is sent, so onResume later
                // sends this same date again instead of losing it.
                searchDate = DateUtil.fmtDateToYMD(date.getDate());
                PreferenceUtil.setString("searchDate", searchDate);
                new MemberFollowTask().send();

            }
        });

        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {

            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Adds a decorator over the current dates without removing earlier ones. The
                // removeDecorators call in the next response clears all of them.
                calendarView.addDecorators(new EventDecorator(dates));

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared date, so the next time this screen opens it reads an empty value in
        // onResume.
        PreferenceUtil.setString("searchDate", "");
    }

    @OnClick({R.id.img_today, R.id.img_zidong, R.id.img_addRenwu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_today:
                // Resets the date to empty in both the field and preferences. It then moves the
                // selection and the labels to today and fetches again.
                searchDate = "";
                PreferenceUtil.setString("searchDate", searchDate);
                tvToday.setVisibility(View.VISIBLE);
                calendarView.setSelectedDate(DateUtil.getToDay());
                // Scrolls the visible month back to today; setSelectedDate alone only changes the
                // selection.
                calendarView.setCurrentDate(DateUtil.getToDay());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtil.getToDay());
                tvYear.setText(calendar.get(Calendar.YEAR) + "");
                tvMonth.setText(calendar.get(Calendar.MONTH) + 1 + "");
                tvDay.setText(calendar.get(Calendar.DATE) + "");
                new MemberFollowTask().send();

                break;
            case R.id.img_zidong:
                // onActivityResult only calls super, so nothing here reacts to request code 1000.
                // Lists are refreshed on return by onResume instead.
                startActivityForResult(ZidongRemindIndexActivity.createIntent(activity), 1000);
                break;
            case R.id.img_addRenwu:
                startActivityForResult(AddMemberFollowActivity.createIntent(activity), 1000);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when returning from any screen this one started, so the stored date is
        // reloaded and the data fetched again to show edits made there.
        searchDate = PreferenceUtil.getString("searchDate");
        new MemberFollowTask().send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request task for one fetch. A new instance is created for each send, and its request is
     * built from searchDate.
     */
    private class MemberFollowTask extends AsyncHttpTask<MemberFollowIndexResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new MemberFollowIndexRequest("follow", searchDate);
        }

        @Override
        public void onStart() {
            // onStart and onFinish show and hide the loading indicator around each request.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(MemberFollowIndexResponse res) {
            // Drops a response that arrives after the activity has begun finishing, so the views
            // of a closing screen are not touched.
            if (isFinishing()) {
                return;
            }
            // Rebuilds dates from the reminder-day strings parsed by DateUtil.fmtStrToDate, so
            // each response replaces the previous set rather than adding to it.
            dates.clear();
            for (int i = 0; i < res.getRmdDayList().size(); i++) {
                dates.add(CalendarDay.from(DateUtil.fmtStrToDate(res.getRmdDayList().get(i))));
            }
            // Removing all decorators first leaves a single dot decorator in place, including any
            // stacked up by month changes.
            calendarView.removeDecorators();
            calendarView.addDecorators(new EventDecorator(dates));
            llWork.removeAllViews();
            for (int i = 0; i < res.getWorkList().size(); i++) {
                final MemberFollowWorkItemBean item = res.getWorkList().get(i);
                // Each work row inflates the shared item layout with no parent and is appended to
                // llWork after its views are filled.
                LinearLayout itemModelLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.member_follow_work_item, null);
                LinearLayout llZidong = (LinearLayout) itemModelLayout.findViewById(R.id.ll_zidong);
                LinearLayout llItem = (LinearLayout) itemModelLayout.findViewById(R.id.ll_item);
                TextView tvWorkname = (TextView) itemModelLayout.findViewById(R.id.tv_workname);
                TextView tvStarTime = (TextView) itemModelLayout.findViewById(R.id.tv_starTime);
                TextView tvYuanquan = (TextView) itemModelLayout.findViewById(R.id.tv_yuanquan);

                // Unread items, with readStatus N in any case, get the circle marker and the
                // highlight color. Any other value, including null, is shown as read.
                if ("N".equalsIgnoreCase(item.getReadStatus())) {
                    tvYuanquan.setVisibility(View.VISIBLE);
                    tvWorkname.setTextColor(ContextCompat.getColor(activity, R.color.team_work_yuanquan));
                } else {
                    tvYuanquan.setVisibility(View.GONE);
                    tvWorkname.setTextColor(ContextCompat.getColor(activity, R.color.text_333));
                }
                // Only isSystem Y, in any case, shows the llZidong block.
                if ("Y".equalsIgnoreCase(item.getIsSystem())) {
                    llZidong.setVisibility(View.VISIBLE);
                } else {
                    llZidong.setVisibility(View.GONE);
                }
                tvWorkname.setText(item.getWorkName());
                tvStarTime.setText(item.getStartTime());
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Work rows pass an empty remind id to the detail screen, while reminder
                        // rows below pass their own remindId.
                        startActivityForResult(MemberFollowDetailActivity.createIntent(activity, item.getWorkId(), item.getDayType(), ""), 1000);
                    }
                });
                llWork.addView(itemModelLayout);
            }

            llRemind.removeAllViews();
            for (int i = 0; i < res.getRmdWorkList().size(); i++) {
                final MemberFollowRemindItemBean item = res.getRmdWorkList().get(i);
                // Reminder rows reuse the work item layout and additionally make tvRemindTime
                // visible. It is filled from getRemindTime through DateUtil.toShortDateStr_HHMM.
                LinearLayout itemModelLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.member_follow_work_item, null);
                LinearLayout llZidong = (LinearLayout) itemModelLayout.findViewById(R.id.ll_zidong);
                LinearLayout llItem = (LinearLayout) itemModelLayout.findViewById(R.id.ll_item);
                TextView tvWorkname = (TextView) itemModelLayout.findViewById(R.id.tv_workname);
                TextView tvStarTime = (TextView) itemModelLayout.findViewById(R.id.tv_starTime);
                TextView tvYuanquan = (TextView) itemModelLayout.findViewById(R.id.tv_yuanquan);
                TextView tvRemindTime = (TextView) itemModelLayout.findViewById(R.id.tv_remindTime);
                tvRemindTime.setVisibility(View.VISIBLE);

                if ("N".equalsIgnoreCase(item.getReadStatus())) {
                    tvYuanquan.setVisibility(View.VISIBLE);
                    tvWorkname.setTextColor(ContextCompat.getColor(activity, R.color.team_work_yuanquan));
                } else {
                    tvYuanquan.setVisibility(View.GONE);
                    tvWorkname.setTextColor(ContextCompat.getColor(activity, R.color.text_333));
                }
                if ("Y".equalsIgnoreCase(item.getIsSystem())) {
                    llZidong.setVisibility(View.VISIBLE);
                } else {
                    llZidong.setVisibility(View.GONE);
                }
                tvWorkname.setText(item.getWorkName());
                tvStarTime.setText(item.getStartTime());
                tvRemindTime.setText(DateUtil.toShortDateStr_HHMM(item.getRemindTime()));
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(MemberFollowDetailActivity.createIntent(activity, item.getWorkId(), item.getDayType(), item.getRemindId()), 1000);
                    }
                });
                llRemind.addView(itemModelLayout);
            }


        }
    }


    /**
     * Decorate several days with a dot
     */
    public class EventDecorator implements DayViewDecorator {

        /**
         * The decorator keeps its own copy of the days, so later changes to the activity's dates
         * list do not affect it.
         */
        private HashSet<CalendarDay> dates;

        public EventDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay calendarDay) {
            // Membership relies on CalendarDay equality, so a day matches by its date value rather
            // than by object identity.
            return dates.contains(calendarDay);
        }

        @Override
        public void decorate(DayViewFacade dayViewFacade) {
            // Draws a dot of radius 5 in the team_work_statue color under each matching day.
            dayViewFacade.addSpan(new DotSpan(5, ContextCompat.getColor(activity, R.color.team_work_statue)));
        }
    }
}
