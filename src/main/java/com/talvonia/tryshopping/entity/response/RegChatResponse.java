/*
 * Nests the chat user ID inside a ChatInfoBean rather than holding it directly on the response.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class RegChatResponse extends BaseResponse {
    private ChatInfoBean chatInfo;

    public ChatInfoBean getChatInfo() {
        return chatInfo;
    }

    /**
     * Static, so it can be created without an enclosing RegChatResponse instance.
     */
    public static class ChatInfoBean {
        private String chatUserID;

        public String getChatUserID() {
            return chatUserID;
        }
    }
}
