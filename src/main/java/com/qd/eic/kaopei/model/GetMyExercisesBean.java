/*
 * Holds an exercise list response: an int status and four lists, data and data1 to data3, all of
 * the same DataBean type. DataBean can feed a picker, which shows its title cut to 20 characters.
 * The IModel methods return fixed values, so this response never reports itself as empty or
 * failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class GetMyExercisesBean implements Serializable, IModel {

    /**
     * status : 200
     * msg : 操作成功
     */

    public int status;
    public List<DataBean> data;

    public List<DataBean> data1;
    public List<DataBean> data2;
    public List<DataBean> data3;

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

    public static class DataBean implements IPickerViewData {

        @Override
        public String getPickerViewText() {
            // Needs a non-null title, else length() throws. A 25-character title returns its first
            // 20 characters plus ..., 23 in all; a title of 20 or fewer returns unchanged.
            if (title.length() > 20) {
                return title.substring(0,20) + "...";
            } else {
                return title;
            }
        }
        /**
         * id : 8
         * labels_name : 109
         * title : 5月5历史
         * name : 历史
         * year_month : 2019-05
         * year_month_day : 2019-05-05
         * times : 0
         * content : ""
         * years_months : 2019-05
         * forecast_times : null
         * teacher_content : null
         * type : 0
         * is_excellent : 0
         * is_correction : 0
         * lablesName : 近代史
         */

        public boolean bl;
        public int id;
        public String labels_name;
        public String title;
        public String name;
        public String year_month;
        public String year_month_day;
        public int times;
        public String content;
        /**
         * The sample sends null here and for teacher_content; as Strings they stay null.
         */
        public String forecast_times;
        public String teacher_content;
        public int type;
        public int is_excellent;
        public int is_correction;
        public String lablesName;

        public String problem;//问题
        public int count;
    }
}
