// Stand-in for RongCloud IM kit (io.rong): the conversation list screen part, empty here (no IM UI).
package io.rong.imkit.fragment;

import android.support.v4.app.Fragment;

public class ConversationListFragment extends Fragment {
}
