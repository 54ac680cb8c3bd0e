package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class RankingTabBean {

    @c_2("Id")
    public int id;
    @c_2("CountryId")
    public int countryId;
    @c_2("CountryName")
    public String countryName;
    @c_2("NameCn")
    public String nameCn;
    @c_2("NameEn")
    public String nameEn;
    /**
     * rankYears is typed Object, so its shape must be checked at runtime.
     */
    @c_2("RankYears")
    public Object rankYears;
    @c_2("Sort")
    public int sort;

}
