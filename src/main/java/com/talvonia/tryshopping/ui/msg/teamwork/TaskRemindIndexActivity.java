/*
 * Hosts TaskRemindIndexFragment in the content container. createIntent stores workId and workType
 * as extras on this activity's intent; the fragment is created with no arguments of its own.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class TaskRemindIndexActivity extends BaseActivity {

  public static Intent createIntent(Activity activity, String workId, String workType) {
    return new Intent(activity, TaskRemindIndexActivity.class).putExtra("workId", workId)
        .putExtra("workType", workType);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_task_remind_index;
  }

  @Override
  protected void initView() {
    super.initView();
    fragmentManager.beginTransaction().replace(R.id.content, TaskRemindIndexFragment.newInstance()).commitAllowingStateLoss();
  }

}
