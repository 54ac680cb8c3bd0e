/*
 * Supplies picker rows through IPickerViewData. Both the outer bean and each ChildListBean return
 * their Gson-mapped Title from getPickerViewText as the shown text.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModelBean implements IPickerViewData {


    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    /**
     * Entries nested under this one, mapped from the ChildList key; each carries only an id and a
     * title.
     */
    @SerializedName("ChildList")
    public List<ChildListBean> childList;

    @Override
    public String getPickerViewText() {
        return title;
    }

    public static class ChildListBean implements IPickerViewData {

        @SerializedName("Id")
        public int id;
        @SerializedName("Title")
        public String title;

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
