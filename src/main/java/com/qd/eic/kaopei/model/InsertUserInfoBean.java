/*
 * Holds one field, userInfo, read from JSON as a UserInfoBean.
 */
package com.qd.eic.kaopei.model;

/**
 * @功能:微信登录后返回用户信息的实体类
 */
public class InsertUserInfoBean {


    public UserInfoBean userInfo;

}
