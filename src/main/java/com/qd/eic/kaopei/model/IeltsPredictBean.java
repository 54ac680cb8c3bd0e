/*
 * Reads a prediction list response: an int status, a data1 list of forecast items and a data2 list
 * of id and name pairs. Each forecast item has a title, four int section fields, a type, a jump id
 * and a forecast time. The IModel methods return fixed values, so the response never reports
 * itself empty or failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IeltsPredictBean implements Serializable, IModel {

    /**
     * status : 200.0
     * data1 : [{"id":18,"title":"卫冕云顶之弈全球总冠军","kou":1,"xie":1,"yue":0,"ting":1,"type":2,"jumpId":70,"forecastTime":"3.06"},{"id":21,"title":"【前九天拿定提分机会】剑13深度精华","kou":1,"xie":1,"yue":0,"ting":1,"type":2,"jumpId":65,"forecastTime":"4.10"},{"id":17,"title":"4月华东地区预测",1563848181"kou":1,"xie":2,"yue":0,"ting":1,"type":1,"jumpId":70,"forecastTime":"3.06"}]
     * data2 : [{"id":4,"name":"4月华北区预测"},{"id":6,"name":"剑13"},{"id":2,"name":"1月华东区预测"},{"id":7,"name":"6月华东地区预测"},{"id":8,"name":"预测"},{"id":9,"name":"预测"},{"id":10,"name":"预测"},{"id":11,"name":"预测"}]
     */

    public int status;
    public List<Data1Bean> data1;
    public List<Data2Bean> data2;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    public static class Data1Bean {
        /**
         * id : 18
         * title : 卫冕云顶之弈全球总冠军
         * kou : 1.0
         * xie : 1.0
         * yue : 0.0
         * ting : 1.0
         * type : 2.0
         * jumpId : 70.0
         * forecastTime : 3.06
         */

        public int id;
        public String title;
        /**
         * The sample sends values like 1.0; Gson reads a whole-valued number into an int, so 1.0
         * becomes 1, while 1.5 would fail to parse. status and type behave the same.
         */
        public int kou;
        public int xie;
        public int yue;
        public int ting;
        public int type;
        /**
         * Kept as a String so 4.10 stays 4.10; read as a double it would become 4.1.
         */
        public String forecastTime;
        /**
         * Filled from the sample key jumpId, or from the key jump_id.
         */
        @SerializedName(value = "jumpId", alternate = {"jump_id"})
        public int jump_id;
    }

    public static class Data2Bean {
        /**
         * id : 4
         * name : 4月华北区预测
         */

        public int id;
        public String name;
    }
}
