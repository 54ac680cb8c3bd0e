/*
 * Gson mapping of a product entry. StrJson stays a String, so Gson does not parse its contents,
 * while Product is read as a ProductPackageBean object.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class MyProductBean {



    @SerializedName("Id")
    public int id;
    @SerializedName("StrJson")
    public String strJson;
    @SerializedName("ProductId")
    public String productId;
    @SerializedName("Type")
    public int type;
    @SerializedName("Product")
    public ProductPackageBean product;
}
