/*
 * Describes one section of a form: its title, image, show, add and delete flags, a class tag,
 * several lists of field names and its list of field items. Each FormDataBean carries one input's
 * type, label, placeholder, values, required and disabled flags, grade choices and picker options.
 * No field has a SerializedName, so each JSON key must match the field name exactly, including
 * case, as with isShowfieldnameArr1.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class FormModeltype {

    /**
     * 标题
     */
    public String title;
    /**
     * 图片
     */
    public String img;
    public boolean show;
    public boolean isadd;
    public boolean isDel;

    public String t_fieldname;//类标记

    /**
     * 对应中控的json名称
     */
    public List<String> isModifyArr;
    public List<String> isShowfieldnameArr1;
    public List<String> isShowfieldnameArr2;
    public List<String> isShowfieldnameArr3;
    public List<String> optionalFillingArr1;
    public List<String> optionalFillingArr2;
    public List<String> optionalFillingArr3;
    /**
     * 详情
     */
    public List<FormDataBean> formData;

    public static class FormDataBean {
        /**
         * type : text
         * placeholder : 例如：2020-01
         * label : 高三上学期时间
         * fieldname : isSchedule
         * value :
         * isrequired : true
         */
        public String type;
        public String placeholder;
        public String label;
        public String fieldname;
        public String value;
        public String value1;
        public boolean isrequired;
        public List<GradeBean> grade;
        public int startindex;
        public String changetype;
        public boolean isdisabled;
        public boolean isShow;
        public boolean zaidu_isselect;
        public List<PickerDataBean> pickerData;

        public static class PickerDataBean implements IPickerViewData {
            public String id;
            public String text;

            /**
             * Returns text unchanged as the label the picker shows; id is not shown.
             */
            @Override
            public String getPickerViewText() {
                return text;
            }

        }
    }
}
