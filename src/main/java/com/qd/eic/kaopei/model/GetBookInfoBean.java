package com.qd.eic.kaopei.model;

/**
 * @功能:根据二级教材名称活动id获取二级教材id实体类
 */

public class GetBookInfoBean {

    /**
     * id : 13
     * sort : 1
     * name : 化学
     * type : 1全部，2
     * activityId : 10
     * allow : 1
     * create_user : 1
     * update_user : 1
     * created_at : 2019-07-16 15:01:21
     * updated_at : 2019-07-17 12:17:51
     * createUserName : superRoot
     * updateUserName : superRoot
     * number : null
     * consolidationMode : 1.文字,2.视频(英语wemovies), 3.录播
     */
    public int id;
    /**
     * Per the sample, type uses 1 for "all". consolidationMode is text listing modes 1 to 3.
     */
    public int sort;
    public String name;
    public int type;
    public int activityId;
    public int allow;
    /**
     * No annotation. JSON keys create_user and update_user do not match these camelCase names, so
     * these fields only fill if the server sends createUser/updateUser.
     */
    public int createUser;
    public int updateUser;
    public String created_at;
    public String updated_at;
    public String createUserName;
    public String updateUserName;
    /**
     * Object because the sample shows null.
     */
    public Object number;
    public String coverPhoto;
    public String consolidationMode;
}
