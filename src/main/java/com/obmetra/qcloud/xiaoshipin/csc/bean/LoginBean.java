package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of users/login: the signed-in user with the token for later requests.
 */
public class LoginBean {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() { return userinfo; }

    /** Token and avatar of the signed-in user. */
    public static class UserinfoBean {
        /**
         * AccountManager.signIn stores this whole object as JSON, token included.
         */
        private String token;
        private String avatar_img;

        public String getToken() { return token; }

        public String getAvatar_img() { return avatar_img; }
    }
}
