/*
 * Selectable option with id, code, name, sort and a disabled flag. It can be shown in a picker
 * wheel by name and built either by Gson or by hand through the constructor.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectInfoBean implements Serializable, IPickerViewData {

    public int Id;
    public String Code;
    /**
     * Accepts either Name or T_Name from JSON; if both appear, Gson keeps the one read last.
     */
    @SerializedName(value = "Name", alternate = {"T_Name"})
    public String Name;
    public int Sort;
    public boolean disabled;

    /**
     * For options built in code; Code and Sort stay null and zero, and disabled stays false.
     */
    public SelectInfoBean(int id, String name) {
        Id = id;
        Name = name;
    }


    @Override
    public String getPickerViewText() {
        return Name;
    }
}
