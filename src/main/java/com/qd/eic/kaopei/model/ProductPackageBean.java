package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * isSelected carries no annotation, unlike the other fields, and is held on the object for
 * selection state.
 */
public class ProductPackageBean {

    @c_2("Title")
    public String title;
    @c_2("SuitedCrowd")
    public String suitedCrowd;
    @c_2("PageView")
    public int pageView;
    @c_2("Id")
    public String id;
    @c_2("PdfUrl")
    public Object pdfUrl;
    @c_2("SuitedCountry")
    public String suitedCountry;
    @c_2("Subclass")
    public String subclass;
    @c_2("CoverImg")
    public String coverImg;
    @c_2("DetailsImg")
    public String detailsImg;
    @c_2("SuitedGrade")
    public String suitedGrade;
    @c_2("SuitedRead")
    public String suitedRead;
    @c_2("SuitedCity")
    public String suitedCity;
    @c_2("Content")
    public String content;
    @c_2("DetailsNewImg")
    public String detailsNewImg;


    public boolean isSelected;
}
