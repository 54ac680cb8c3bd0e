/*
 * Flat record with old and new user names, ids and avatars, two sign flags, a state code and
 * business line. confirmTime and signTime are Object, so their JSON type is not fixed.
 */
package com.qd.eic.kaopei.model;

public class RecommendBean {

    public int id;
    public String oldNickName;
    public String oldUserId;
    public String oldHeadImage;
    public String oldIsEicEmpe;
    public String newNickName;
    public String newUserId;
    public String newHeadImage;
    public Object confirmTime;
    public boolean isRecommend;
    public int states;
    public String addTime;
    public boolean oldIsSigned;
    public Object signTime;
    public boolean newIsSigned;
    public int businessLine;
    public int type;
}
