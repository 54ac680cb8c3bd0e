package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class XYPTopicBean {

    /**
     * Content : bacon ipsum dolor amet alcatra ullamco aute. Aliqua sint andouille prosciutto. Pork loin kielbasa ullamco sirloin, ut doner ipsum sunt ad voluptate nostrud. Anim nostrud excepteur eu frankfurter drumstick cupidatat ground round. Shoulder leberkas boudin venison in non jowl ut fatback dolore. Laboris ex sunt, brisket turducken in fatback sausage ground round esse. Pork kielbasa sirloin fugiat meatloaf, short loin adipisicing turducken. Elit alcatra cillum, beef ribs short ribs hamburger porchetta.
     * DiscussCount : 6
     * AddTime : 2021-02-26 10:06
     * Id : 202b5cda09e2e258ca6ff3212bb3fa9c
     * ContentText : 这是导读
     * PageView : 15
     * Title : 这是标题
     * ImgUrl:
     * State : 3
     */

    @SerializedName("Content")
    public Object content;
    /**
     * Missing counts read as 0.
     */
    @SerializedName("DiscussCount")
    public int discussCount;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("Id")
    public String id;
    @SerializedName("ContentText")
    public String contentText;
    @SerializedName("PageView")
    public int pageView;
    @SerializedName("Title")
    public String title;
    @SerializedName("ImgUrl")
    public String imgUrl;
    /**
     * State is an int, 3 in the sample.
     */
    @SerializedName("State")
    public int state;
}
