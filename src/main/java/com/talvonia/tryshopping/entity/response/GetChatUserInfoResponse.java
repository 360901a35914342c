/*
 * Chat user info response with one nested bean holding a display name and a logo URL. There are
 * getters only, so every value stays null until something outside fills the fields.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GetChatUserInfoResponse extends BaseResponse {
    private ChatInfoBean chatInfo;

    public ChatInfoBean getChatInfo() {
        return chatInfo;
    }

    /**
     * A static nested class, so it can be created without an outer response instance.
     */
    public static class ChatInfoBean {
        private String chatUserName;
        private String chatUserLogoUrl;

        public String getChatUserName() {
            return chatUserName;
        }

        public String getChatUserLogoUrl() {
            return chatUserLogoUrl;
        }
    }
}
