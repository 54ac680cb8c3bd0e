package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.i.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * The overridden checks below never read the fields; each returns a fixed value.
 */
public class SchoolBean implements Serializable, c_2 {

    public int total;
    public String errorMsg;
    public List<RowsBean> rows;

    /**
     * Always returns false, whatever the field values are.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Always returns false, whatever the field values are.
     */
    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * Always returns null, even when the errorMsg field holds text.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Always returns false, so this object is never reported as empty.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Field names in the annotations use the fully qualified type because the name c_2 is already
     * taken by the imported interface.
     */
    public static class RowsBean {

        @e.e.b.v.c_2("Total")
        public int total;
        @e.e.b.v.c_2("ID")
        public int iD;
        @e.e.b.v.c_2("EName")
        public String eName;
        @e.e.b.v.c_2("CName")
        public String cName;
        @e.e.b.v.c_2("SchoolTypeName")
        public String schoolTypeName;
        @e.e.b.v.c_2("AppDetailsLogo")
        public String appDetailsLogo;
        @e.e.b.v.c_2("CityName")
        public String cityName;
        @e.e.b.v.c_2("CountryName")
        public String countryName;
        @e.e.b.v.c_2("SchoolType")
        public int schoolType;
        @e.e.b.v.c_2("City")
        public int city;
        @e.e.b.v.c_2("Popularity")
        public int popularity;
        @e.e.b.v.c_2("The_Sort")
        public int the_Sort;
        /**
         * Both GPA fields are ints here but doubles in SchoolDetailsBean.RowsBean, so values are
         * not interchangeable.
         */
        @e.e.b.v.c_2("GPA_Requriement_UG")
        public int gPA_Requriement_UG;
        @e.e.b.v.c_2("GPA_Requriement_PG")
        public int gPA_Requriement_PG;
        @e.e.b.v.c_2("Qs_Sort")
        public int qs_Sort;
        @e.e.b.v.c_2("Admission_rate")
        public int admission_rate;
        @e.e.b.v.c_2("Enroll_Percent")
        public int enroll_Percent;
        @e.e.b.v.c_2("CountryAreaCN")
        public String countryAreaCN;
        @e.e.b.v.c_2("CountryAreaEN")
        public String countryAreaEN;
        @e.e.b.v.c_2("CoreSchool")
        public String coreSchool;
        /**
         * jiao_Yu_Bu is a boolean, and false is also its default when not set.
         */
        @e.e.b.v.c_2("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        @e.e.b.v.c_2("Application_Deadline")
        public String application_Deadline;
        @e.e.b.v.c_2("Time_of_Foundation")
        public String time_of_Foundation;
        @e.e.b.v.c_2("UsNews_Sort")
        public int usNews_Sort;
        @e.e.b.v.c_2("School_Ranking")
        public int school_Ranking;
        @e.e.b.v.c_2("School_Logo_100")
        public String school_Logo_100;
    }
}
