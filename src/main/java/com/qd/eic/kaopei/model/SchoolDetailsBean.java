/*
 * Gson-mapped detail response for one school. rows is a single object here, not a list as in
 * SchoolBean. It repeats the summary fields and adds description text, website, ranking year and
 * name, country and province ids, a scholarship flag, and coordinates.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolDetailsBean implements Serializable {

    /**
     * Single object, so a JSON array under rows would fail to parse into this field.
     */
    public RowsBean rows;
    public int total;
    /**
     * Object-typed, so a null, string or other value all parse.
     */
    public Object errorMsg;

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
        /**
         * Object here but String in SchoolBean's row, so the same logo key accepts any JSON type
         * in the detail view.
         */
        @SerializedName("AppDetailsLogo")
        public Object appDetailsLogo;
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
         * Doubles, so fractional GPA values such as 3.5 parse here, where SchoolBean's int fields
         * require whole numbers.
         */
        @SerializedName("GPA_Requriement_UG")
        public double gPA_Requriement_UG;
        @SerializedName("GPA_Requriement_PG")
        public double gPA_Requriement_PG;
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
        @SerializedName("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        @SerializedName("Application_Deadline")
        public String application_Deadline;
        @SerializedName("Time_of_Foundation")
        public String time_of_Foundation;
        @SerializedName("UsNews_Sort")
        public int usNews_Sort;
        @SerializedName("School_Ranking")
        public int school_Ranking;
        @SerializedName("School_Logo_100")
        public String school_Logo_100;
        @SerializedName("SEOKeyword")
        public String sEOKeyword;
        @SerializedName("Nature_of_the_School")
        public String nature_of_the_School;
        @SerializedName("Student_Size")
        public int student_Size;
        @SerializedName("WebSite")
        public String webSite;
        @SerializedName("Application_Provision")
        public String application_Provision;
        @SerializedName("Practice_Chance")
        public String practice_Chance;
        @SerializedName("Consultant_Comments")
        public String consultant_Comments;
        @SerializedName("School_Summary_CN")
        public String school_Summary_CN;
        @SerializedName("Student_Life_CN")
        public String student_Life_CN;
        /**
         * Kept as a string, so a value with a percent sign or text parses unchanged.
         */
        @SerializedName("Proportion_of_International_Students")
        public String proportion_of_International_Students;
        /**
         * Rank is described by year, id, name and an integer position, each independent of the
         * summary sort fields above.
         */
        @SerializedName("RankYear")
        public int rankYear;
        @SerializedName("RankId")
        public int rankId;
        @SerializedName("RankName")
        public String rankName;
        @SerializedName("Rank")
        public int rank;
        @SerializedName("Summary_150")
        public String summary_150;
        @SerializedName("CountryCode")
        public String countryCode;
        @SerializedName("Country")
        public int country;
        /**
         * Defaults to false when the key is missing.
         */
        @SerializedName("If_Scholarship")
        public boolean if_Scholarship;
        /**
         * Coordinates are ints, so only whole-number JSON values parse; any fractional part has to
         * arrive already rounded.
         */
        @SerializedName("Longitude")
        public int longitude;
        @SerializedName("Latitude")
        public int latitude;
        @SerializedName("Degree")
        public String degree;
        /**
         * Province as an id plus its name in provinceName.
         */
        @SerializedName("Province")
        public int province;
        @SerializedName("ProvinceName")
        public String provinceName;
    }
}
