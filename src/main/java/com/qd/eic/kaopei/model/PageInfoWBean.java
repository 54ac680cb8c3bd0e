/*
 * Serializable wrapper holding a pageInfo list and a pageInfoType list, both made of nested
 * classes.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;
import java.util.List;

public class PageInfoWBean implements Serializable{


    public List<PageInfo> pageInfo;
    public List<PageInfoType> pageInfoType;

    public static class PageInfo {

        /**
         * The boxed Integer fields stay null, not 0, when absent. Unboxing them without a check
         * throws NullPointerException.
         */
        public Integer sort;
        public String moreFieldsValue;
        public String color;
        public String imageUrl;
        public String jumpUrl;
        public Integer isWxAppShow;
        public Integer isMobileShow;
        public String title;
        public String introduction;
        public String tags;
        public Integer id;
        public Integer pageInfoTypeId;
    }


    public static class PageInfoType {

        public String name;
        public String introduction;
        /**
         * Like PageInfo, this class uses Integer, so id, pId and sort must be checked for null
         * before arithmetic or comparison with ints.
         */
        public Integer id;
        public Integer pId;
        public Integer sort;
        public String imageUrl;
        public String jumpUrl;
    }
}
