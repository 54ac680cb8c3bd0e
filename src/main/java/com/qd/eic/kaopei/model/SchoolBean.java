/*
 * Gson-mapped page of school rows with a total count. It implements the framework's IModel
 * response contract, whose checks all return constants here. Each row carries the school's names,
 * type, location, popularity and sort numbers, and several ranking indices.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SchoolBean implements Serializable, IModel {

    /**
     * Total reported by the server, independent of how many rows were parsed.
     */
    public int total;
    public String errorMsg;
    public List<RowsBean> rows;

    /**
     * Always false, so the framework never treats this response as an authorization failure.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Always false, so no business-error path is taken for this model.
     */
    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * Returns null whatever the errorMsg field holds, so the framework's error text for this model
     * is always null.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Always false, so a parsed response is treated as having content even when rows is null or
     * empty.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * One school summary row; the annotations bind the mixed-case keys, including underscored
     * ones, to these fields.
     */
    public static class RowsBean {

        @SerializedName("Total")
        public int total;
        @SerializedName("ID")
        public int iD;
        @SerializedName("EName")
        public String eName;
        @SerializedName("CName")
        public String cName;
        @SerializedName("SchoolTypeName")
        public String schoolTypeName;
        @SerializedName("AppDetailsLogo")
        public String appDetailsLogo;
        @SerializedName("CityName")
        public String cityName;
        @SerializedName("CountryName")
        public String countryName;
        @SerializedName("SchoolType")
        public int schoolType;
        @SerializedName("City")
        public int city;
        @SerializedName("Popularity")
        public int popularity;
        @SerializedName("The_Sort")
        public int the_Sort;
        /**
         * Integer here, so JSON values must be whole numbers or Gson parsing fails;
         * SchoolDetailsBean maps the same keys to double.
         */
        @SerializedName("GPA_Requriement_UG")
        public int gPA_Requriement_UG;
        @SerializedName("GPA_Requriement_PG")
        public int gPA_Requriement_PG;
        @SerializedName("Qs_Sort")
        public int qs_Sort;
        @SerializedName("Admission_rate")
        public int admission_rate;
        @SerializedName("Enroll_Percent")
        public int enroll_Percent;
        @SerializedName("CountryAreaCN")
        public String countryAreaCN;
        @SerializedName("CountryAreaEN")
        public String countryAreaEN;
        @SerializedName("CoreSchool")
        public String coreSchool;
        /**
         * Boolean bound from key Jiao_Yu_Bu; it defaults to false when absent.
         */
        @SerializedName("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        @SerializedName("Application_Deadline")
        public String application_Deadline;
        @SerializedName("Time_of_Foundation")
        public String time_of_Foundation;
        /**
         * Separate sort positions for different lists (The_Sort, Qs_Sort, UsNews_Sort,
         * School_Ranking), all integers that default to zero when missing.
         */
        @SerializedName("UsNews_Sort")
        public int usNews_Sort;
        @SerializedName("School_Ranking")
        public int school_Ranking;
        @SerializedName("School_Logo_100")
        public String school_Logo_100;
    }
}
