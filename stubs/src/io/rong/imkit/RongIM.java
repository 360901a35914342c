// Stand-in for RongCloud IM kit (io.rong): no chat screens or IM server here; opening a chat records the conversation, the user-info cache is kept in memory.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that passes connecting, chat opening and logout through to RongIMClient and caches
 * user info in a map.
 */
public class RongIM {

	public interface UserInfoProvider {
		UserInfo getUserInfo(String userId);
	}

	public interface OnReceiveUnreadCountChangedListener {
		void onMessageIncreased(int count);
	}

	private static final RongIM INSTANCE = new RongIM();
	private static UserInfoProvider userInfoProvider;
	private final Map<String, UserInfo> userCache = new HashMap<>();

	public static void init(Context context) {
	}

	public static RongIM getInstance() {
		return INSTANCE;
	}

	public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
		return RongIMClient.connect(token, callback);
	}

	/**
	 * The caching flag is ignored here.
	 */
	public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
		userInfoProvider = provider;
	}

	public void refreshUserInfoCache(UserInfo userInfo) {
		if (userInfo != null) userCache.put(userInfo.getUserId(), userInfo);
	}

	public void startPrivateChat(Context context, String targetUserId, String title) {
		RongIMClient.getInstance().open(Conversation.ConversationType.PRIVATE, targetUserId, title);
	}

	public void startConversationList(Context context) {
	}

	public void logout() {
		RongIMClient.getInstance().logout();
	}
}
