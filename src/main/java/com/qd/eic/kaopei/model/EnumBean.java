/*
 * Serves as a general id, name and code record whose seven core fields Gson reads from either
 * capitalised or lowercase keys, and which a picker displays by its Name. Five constructors
 * besides the empty one each fill only some fields, such as an id with a drawable id, or a name,
 * type and image path. Child records nest through childs, and package lists attach through
 * productPackageBeans.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnumBean implements IPickerViewData {

    public EnumBean() {

    }

    /**
     * Returns Name as is, so instances built by the id and drawableId constructor show null.
     */
    @Override
    public String getPickerViewText() {
        return Name;
    }
    @SerializedName(alternate = "id", value = "Id")
    public int Id;
    @SerializedName(alternate = "name", value = "Name")
    public String Name;
    @SerializedName(alternate = "code", value = "Code")
    public String Code;
    /**
     * Takes only the keys PId or pId; a lowercase pid key, as in the sample, fills the separate
     * pid field instead.
     */
    @SerializedName(alternate = "pId", value = "PId")
    public int PId;
    @SerializedName(alternate = "value", value = "Value")
    public String Value;
    /**
     * An Integer, so an absent or null sort stays null rather than becoming 0.
     */
    @SerializedName(alternate = "sort", value = "Sort")
    public Integer Sort;
    @SerializedName(alternate = "remark", value = "Remark")
    public String Remark;

    /**
     * pid : 0
     * id : 3
     * name : 老师
     * code : teacher
     * value : 1
     * sort : 1
     * remark : 老师对象
     * childs
     */

    public int drawableId;
    /**
     * imgSrc : /static/imgs/discussion/discurssion_nursery.png
     */
    public String imgSrc;
    public String type;
    public int pid;
    public String proportion;
    public List<EnumBean> childs;
    public Integer pageInfoTypeId;
    public String imageUrl;
    public String jumpUrl;
    public List<ProductPackageBean> productPackageBeans;
    public EnumBean(int id, String name, String type) {
        this.Id = id;
        this.Name = name;
        this.type = type;
    }

    public EnumBean(int id, int drawableId) {
        Id = id;
        this.drawableId = drawableId;
    }

    public EnumBean(int id, String name, int drawableId) {
        Id = id;
        Name = name;
        this.drawableId = drawableId;
    }
    public EnumBean(String name, String type, String imgSrc) {
        this.Name = name;
        this.type = type;
        this.imgSrc = imgSrc;
    }

    public EnumBean(int id, String name, List<ProductPackageBean> packageBeans) {
        this.Id = id;
        this.Name = name;
        this.productPackageBeans = packageBeans;
    }

}
