/*
 * Gson-mapped description of one product package. The PascalCase JSON keys bind to the lowercase
 * fields through @SerializedName, and pdfUrl is typed Object, so any JSON value there is accepted.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class ProductPackageBean {

    @SerializedName("Title")
    public String title;
    @SerializedName("SuitedCrowd")
    public String suitedCrowd;
    @SerializedName("PageView")
    public int pageView;
    @SerializedName("Id")
    public String id;
    @SerializedName("PdfUrl")
    public Object pdfUrl;
    @SerializedName("SuitedCountry")
    public String suitedCountry;
    @SerializedName("Subclass")
    public String subclass;
    @SerializedName("CoverImg")
    public String coverImg;
    @SerializedName("DetailsImg")
    public String detailsImg;
    @SerializedName("SuitedGrade")
    public String suitedGrade;
    @SerializedName("SuitedRead")
    public String suitedRead;
    @SerializedName("SuitedCity")
    public String suitedCity;
    @SerializedName("Content")
    public String content;
    @SerializedName("DetailsNewImg")
    public String detailsNewImg;


    /**
     * Has no annotation, so Gson fills it only from a key spelled isSelected; when that key is
     * absent it stays false and serves as client-side selection state.
     */
    public boolean isSelected;
}
