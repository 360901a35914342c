// Stand-in for RongCloud IM (io.rong): one conversation with a target user.
package io.rong.imlib.model;

/**
 * Nothing here changes the unread count, so it always stays zero.
 */
public class Conversation {

	public enum ConversationType {
		PRIVATE, GROUP, SYSTEM
	}

	private final ConversationType conversationType;
	private final String targetId;
	private final String conversationTitle;
	private int unreadMessageCount;

	private Conversation(ConversationType type, String targetId, String title) {
		this.conversationType = type;
		this.targetId = targetId;
		this.conversationTitle = title;
	}

	public static Conversation obtain(ConversationType type, String targetId, String title) {
		return new Conversation(type, targetId, title);
	}

	public ConversationType getConversationType() {
		return conversationType;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getConversationTitle() {
		return conversationTitle;
	}

	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}
}
