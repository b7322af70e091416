/*
 * Shared reply of the login calls: Code and Message at the top, and DataBean with the user's
 * identity, token and profile fields, all read through getters.
 */
package com.belraren.bean.gson;

/**
 * Answer of the login calls (Login, SmsLogin, Register, WxLogin).
 */
public class LoginGsonBean {

    public String Code;
    public String Message;
    public DataBean Data;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        public String Uid;
        /**
         * Token and Uid are plain strings that the bean only holds; whoever handles the reply must
         * keep them for later calls.
         */
        public String Token;
        public String Nickname;
        public String Phone;
        public String Photo;
        public String Type;
        /**
         * WeChatBind starts false on a new instance until the reply sets it.
         */
        public boolean WeChatBind;

        public String getUid() {
            return Uid;
        }

        public String getToken() {
            return Token;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getType() {
            return Type;
        }

        public boolean isWeChatBind() {
            return WeChatBind;
        }
    }
}
