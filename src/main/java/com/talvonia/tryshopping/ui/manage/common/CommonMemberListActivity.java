package com.talvonia.tryshopping.ui.manage.common;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.ui.member.MemberIndexActivity;

/**
 * Member picker: the member list in its pick mode. A tapped member goes back as the "item" extra
 * (MemberItemBean). The type only tells the callers apart; any non-null one turns picking on.
 */
public class CommonMemberListActivity extends MemberIndexActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, "select");
    }

    public static Intent createIntent(Context context, String type) {
        return new Intent(context, CommonMemberListActivity.class).putExtra("cPay", type);
    }
}
