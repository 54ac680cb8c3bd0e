package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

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

    @c_2("Content")
    public Object content;
    /**
     * Missing counts read as 0.
     */
    @c_2("DiscussCount")
    public int discussCount;
    @c_2("AddTime")
    public String addTime;
    @c_2("Id")
    public String id;
    @c_2("ContentText")
    public String contentText;
    @c_2("PageView")
    public int pageView;
    @c_2("Title")
    public String title;
    @c_2("ImgUrl")
    public String imgUrl;
    /**
     * State is an int, 3 in the sample.
     */
    @c_2("State")
    public int state;
}
