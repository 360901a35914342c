/*
 * Edits the list of reminder times for one work item. On view creation it loads the saved
 * reminders from the server. The user can add empty rows, pick a date and then a time for a row,
 * delete rows, and finally send the whole list back. upList is the working list that every action
 * changes before calling setData to refresh the adapter. Each row gets a local id from the
 * increasing addId counter, and delete and updateTime find rows by that id. workId and workType
 * come from the host activity's intent in onCreate, before onViewCreated uses them.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TaskRemindIndexBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.SaveWorkRemindTimeRequest;
import com.talvonia.tryshopping.entity.request.msg.TaskRemindIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.SaveWorkRemindTimeResponse;
import com.talvonia.tryshopping.entity.response.msg.TaskRemindIndexResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskRemindIndexFragment extends ItemListFragment<TaskRemindIndexBean,ListView> {

    private String workType;
    private String workId;

    /**
     * Replaced wholesale by the load and by delete; changed in place by add and by time edits.
     */
    List<TaskRemindIndexBean> upList=new ArrayList<>();
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Bind(R.id.ll_finish)
    LinearLayout llFinish;

    public static TaskRemindIndexFragment newInstance() {
        Bundle args = new Bundle();
        TaskRemindIndexFragment fragment = new TaskRemindIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_task_remind_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workId = getActivity().getIntent().getStringExtra("workId");
        workType=getActivity().getIntent().getStringExtra("workType");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //任务提醒
        if ("team".equals(workType)){
            tvSubmit.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.GONE);
        }else {
            tvSubmit.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
        }
        // Starts the load each time the view is created, so a recreated view reloads from the
        // server and discards unsaved rows.
        new TaskRemindIndexTask().send();
    }


    @Override
    protected SingleTypeAdapter<TaskRemindIndexBean> createAdapter(List<TaskRemindIndexBean> items) {
        return new TaskRemindIndexAdapter(activity,controlClick);
    }

    @OnClick({R.id.iv_return, R.id.tv_submit, R.id.tv_addSettingTime,R.id.tv_finish, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.tv_submit: //点击设置按钮
                // Submit and save send the same request; the screen closes with RESULT_OK only
                // after the server answers normally.
                new SaveWorkRemindTimeTask().send();
                break;
            case R.id.tv_finish: // 点击完成按钮
                // Closes without saving but still reports RESULT_OK to the caller.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            case R.id.tv_save: //保存退出
                new SaveWorkRemindTimeTask().send();
                break;
            case R.id.tv_addSettingTime: // 添加设置时间
                // The counter is incremented before use, so the new id is never one already given
                // out. The row starts with no time and no reminded flag, so the adapter shows the
                // prompt in an editable row.
                addId ++ ;
                TaskRemindIndexBean taskReminditem = new TaskRemindIndexBean();
                taskReminditem.setId(addId);
                upList.add(taskReminditem);
                setData(upList);
                break;
        }
    }

    private TaskRemindIndexAdapter.ControlClick controlClick=new TaskRemindIndexAdapter.ControlClick() {
        @Override
        public void delete(TaskRemindIndexBean item) {
            // Builds a new list without the rows that have the tapped id; because ids come from
            // the increasing counter, that is the single tapped row.
            upList= Stream.of(upList).filter (upBean ->upBean.getId()!=item.getId ()).collect(Collectors.toList());
            setData(upList);
        }

        @Override
        public void updateTime(TaskRemindIndexBean item) {
            // The time picker opens only after a date is set, and the nested listener keeps year,
            // month and day until the time is chosen.
            AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            String hour = null;
                            String minu = null;
                            // Zero-pads to two digits, for example hour 9 becomes "09" and hour 14
                            // stays "14".
                            if (hourOfDay < 10) {
                                hour = "0" + hourOfDay;
                            } else {
                                hour = hourOfDay + "";
                            }
                            if (minute < 10) {
                                minu = "0" + minute;
                            } else {
                                minu = minute + "";
                            }
                            // monthOfYear is zero-based, so it is shifted by one and padded. For
                            // example monthOfYear 2, hour 9, minute 5 gives "-03-" and "09:05".
                            // The day is padded the same way.
                            if (monthOfYear + 1 < 10) {
                                // Date and time are joined by two spaces.
                                item.setRemindTime(year + "-0" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                            } else {
                                item.setRemindTime(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                            }
                            // Copies the new time onto the row with the same id in upList and
                            // clears its reminded flag to "", so the adapter shows that row as
                            // editable again.
                            for (int i = 0; i < upList.size(); i++) {
                                if (upList.get(i).getId() == item.getId()) {
                                    upList.get(i).setRemindTime(item.getRemindTime());
                                    upList.get(i).setIsRemind("");
                                }
                            }
                            setData(upList);
                        }
                    });
                }
            });
        }
    };

    /**
     * Loads the reminders for workId, shows the loading view while the request runs, and gives
     * every returned row a fresh local id.
     */
    private class TaskRemindIndexTask extends AsyncHttpTask<TaskRemindIndexResponse>{

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(TaskRemindIndexResponse res) {
            // Skips the update when the screen is already closing, so no data is set on a
            // finishing fragment.
            if (isFinishing()) { return; }
            upList=res.getDataLine ();
            for (int i=0; i<upList.size (); i++) {
                // Ids continue from the counter. For example, with addId at 0 and three rows, the
                // ids are 1, 2 and 3, and the next added row gets 4.
                addId ++ ;
                upList.get (i).setId (addId);
            }
            setData(upList);
        }

        @Override
        protected BaseRequest getRequest() {
            return new TaskRemindIndexRequest(workId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends workId with the whole working list, then closes the screen with RESULT_OK on a normal
     * reply.
     */
    private class SaveWorkRemindTimeTask extends AsyncHttpTask<SaveWorkRemindTimeResponse>{

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SaveWorkRemindTimeResponse res) {
            if (isFinishing()) { return; }
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        @Override
        protected BaseRequest getRequest() {
            // upList is read when the request is built, so it carries every edit made up to the
            // tap.
            return new SaveWorkRemindTimeRequest(workId,upList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**
     * Set when the fragment is constructed and only ever incremented, so ids stay distinct for the
     * life of this fragment instance.
     */
    private int addId = 0 ;
}
