package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.io.Serializable;

public class SchoolDetailsBean implements Serializable {

    /**
     * rows holds a single object here, whereas SchoolBean holds a list.
     */
    public RowsBean rows;
    public int total;
    /**
     * errorMsg is typed Object, unlike the String field in SchoolBean.
     */
    public Object errorMsg;

    public static class RowsBean {

        @c_2("Total")
        public int total;
        @c_2("ID")
        public int iD;
        @c_2("EName")
        public String eName;
        @c_2("CName")
        public String cName;
        @c_2("SchoolTypeName")
        public String schoolTypeName;
        /**
         * appDetailsLogo is typed Object here but String in SchoolBean.RowsBean.
         */
        @c_2("AppDetailsLogo")
        public Object appDetailsLogo;
        @c_2("CityName")
        public String cityName;
        @c_2("CountryName")
        public String countryName;
        @c_2("SchoolType")
        public int schoolType;
        @c_2("City")
        public int city;
        @c_2("Popularity")
        public int popularity;
        @c_2("The_Sort")
        public int the_Sort;
        /**
         * The GPA fields are doubles here, so fractional values keep their fraction.
         */
        @c_2("GPA_Requriement_UG")
        public double gPA_Requriement_UG;
        @c_2("GPA_Requriement_PG")
        public double gPA_Requriement_PG;
        @c_2("Qs_Sort")
        public int qs_Sort;
        @c_2("Admission_rate")
        public int admission_rate;
        @c_2("Enroll_Percent")
        public int enroll_Percent;
        @c_2("CountryAreaCN")
        public String countryAreaCN;
        @c_2("CountryAreaEN")
        public String countryAreaEN;
        @c_2("CoreSchool")
        public String coreSchool;
        @c_2("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        @c_2("Application_Deadline")
        public String application_Deadline;
        @c_2("Time_of_Foundation")
        public String time_of_Foundation;
        @c_2("UsNews_Sort")
        public int usNews_Sort;
        @c_2("School_Ranking")
        public int school_Ranking;
        @c_2("School_Logo_100")
        public String school_Logo_100;
        @c_2("SEOKeyword")
        public String sEOKeyword;
        @c_2("Nature_of_the_School")
        public String nature_of_the_School;
        @c_2("Student_Size")
        public int student_Size;
        @c_2("WebSite")
        public String webSite;
        @c_2("Application_Provision")
        public String application_Provision;
        @c_2("Practice_Chance")
        public String practice_Chance;
        @c_2("Consultant_Comments")
        public String consultant_Comments;
        @c_2("School_Summary_CN")
        public String school_Summary_CN;
        @c_2("Student_Life_CN")
        public String student_Life_CN;
        @c_2("Proportion_of_International_Students")
        public String proportion_of_International_Students;
        @c_2("RankYear")
        public int rankYear;
        @c_2("RankId")
        public int rankId;
        @c_2("RankName")
        public String rankName;
        @c_2("Rank")
        public int rank;
        @c_2("Summary_150")
        public String summary_150;
        @c_2("CountryCode")
        public String countryCode;
        @c_2("Country")
        public int country;
        @c_2("If_Scholarship")
        public boolean if_Scholarship;
        /**
         * Longitude and latitude are ints, so any fractional part is lost.
         */
        @c_2("Longitude")
        public int longitude;
        @c_2("Latitude")
        public int latitude;
        @c_2("Degree")
        public String degree;
        @c_2("Province")
        public int province;
        @c_2("ProvinceName")
        public String provinceName;
    }
}
