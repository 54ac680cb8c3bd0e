/*
 * Login result that pairs an access token with the user's profile.
 */
package com.qd.eic.kaopei.model;

public class TokenBean {

    public Authorization authorization;
    public UserInfo userInfo;

    public static class Authorization {
        public String access_token;
    }

}
