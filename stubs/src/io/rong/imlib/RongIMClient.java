// Stand-in for RongCloud IM (io.rong): no IM server here; keeps this device's conversation list, connects every non-empty token locally.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds one conversation list, newest opened first; reopening the same type and target returns the
 * existing entry.
 */
public class RongIMClient {

	public enum ErrorCode {
		RC_NET_UNAVAILABLE, RC_CONN_USER_OR_PASSWD_ERROR
	}

	public static abstract class ConnectCallback {
		public abstract void onTokenIncorrect();

		public abstract void onSuccess(String userId);

		public abstract void onError(ErrorCode errorCode);
	}

	private static final RongIMClient INSTANCE = new RongIMClient();
	private final List<Conversation> conversations = new ArrayList<>();
	private String currentUserId;

	public static RongIMClient getInstance() {
		return INSTANCE;
	}

	public static RongIMClient connect(String token, ConnectCallback callback) {
		if (token == null || token.isEmpty()) {
			INSTANCE.currentUserId = null;
			if (callback != null) callback.onTokenIncorrect();
		} else {
			// Derives the user id from the token, so equal tokens give equal ids.
			INSTANCE.currentUserId = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
			if (callback != null) callback.onSuccess(INSTANCE.currentUserId);
		}
		return INSTANCE;
	}

	public void logout() {
		currentUserId = null;
	}

	public synchronized List<Conversation> getConversationList() {
		return new ArrayList<>(conversations);
	}

	public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
		Conversation c = find(type, targetId);
		return c == null ? 0 : c.getUnreadMessageCount();
	}

	public synchronized Conversation open(Conversation.ConversationType type, String targetId, String title) {
		Conversation c = find(type, targetId);
		if (c == null) {
			c = Conversation.obtain(type, targetId, title);
			conversations.add(0, c);
		}
		return c;
	}

	private Conversation find(Conversation.ConversationType type, String targetId) {
		for (Conversation c : conversations) {
			if (c.getConversationType() == type && c.getTargetId().equals(targetId)) return c;
		}
		return null;
	}
}
