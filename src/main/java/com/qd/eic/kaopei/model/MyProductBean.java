package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * StrJson holds JSON carried as a string, alongside the parsed Product object.
 */
public class MyProductBean {



    @c_2("Id")
    public int id;
    @c_2("StrJson")
    public String strJson;
    @c_2("ProductId")
    public String productId;
    @c_2("Type")
    public int type;
    @c_2("Product")
    public ProductPackageBean product;
}
