/*
 * Maps a book record whose JSON may use PascalCase or camelCase keys. Each SerializedName lists
 * one spelling as the name and the other as the alternate, so Gson fills the field from whichever
 * spelling arrives and writes the primary spelling when serializing. BookDictListBean entries
 * carry an id, title, sort, type, book id and read flag. ReadCount, BeReadCount and TopType are
 * boxed Integer fields, so a missing key leaves them null rather than 0 and they must be checked
 * before unboxing.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookBean {

    @SerializedName(value = "ReadCount", alternate = "readCount")
    public Integer ReadCount;
    @SerializedName(value = "BeReadCount", alternate = "beReadCount")
    public Integer BeReadCount;

    @SerializedName(value = "Id", alternate = "id")
    public String Id;
    @SerializedName(value = "BookDictList", alternate = "bookDictList")
    public List<BookDictListBean> BookDictList;
    @SerializedName(value = "Labels", alternate = "labels")
    public String Labels;
    @SerializedName(value = "ReporTypetName", alternate = "reporTypetName")
    public String ReporTypetName;
    @SerializedName(value = "CountryNames", alternate = "countryNames")
    public String CountryNames;
    @SerializedName(value = "StageNames", alternate = "stageNames")
    public String StageNames;
    @SerializedName(value = "ReadBookDictId", alternate = "readBookDictId")
    public String ReadBookDictId;
    @SerializedName(value = "ImageUrl", alternate = "imageUrl")
    public String ImageUrl;
    /**
     * Typed as String; Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName(value = "WordCount", alternate = "wordCount")
    public String WordCount;
    @SerializedName(value = "Describe", alternate = "describe")
    public String Describe;
    @SerializedName(value = "Title", alternate = "title")
    public String Title;
    @SerializedName(value = "TopType", alternate = "topType")
    public Integer TopType;
    @SerializedName(value = "RelevantContentList", alternate = "relevantContentList")
    public List<RelevantContentList> RelevantContentList;
    /**
     * Reuses RelevantContentList, so recommendations and relevant content share the same three
     * fields.
     */
    @SerializedName(value = "RecommendDictList", alternate = "recommendDictList")
    public List<RelevantContentList> RecommendDictList;

    public static class RelevantContentList {
        @SerializedName(value = "Title", alternate = "title")
        public String Title;
        @SerializedName(value = "Id", alternate = "id")
        public String Id;
        /**
         * Unlike the other fields, the camelCase key is the primary name here and the PascalCase
         * key is the alternate, so Gson writes this field as bookId when serializing.
         */
        @SerializedName(value = "bookId", alternate = "BookId")
        public String BookId;
    }

    public static class BookDictListBean {

        @SerializedName(value = "Id", alternate = "id")
        public String id;
        @SerializedName(value = "Title", alternate = "title")
        public String title;
        @SerializedName(value = "Sort", alternate = "sort")
        public int sort;
        @SerializedName(value = "Type", alternate = "type")
        public int type;
        @SerializedName(value = "BookId", alternate = "bookId")
        public String bookId;

        /**
         * Starts as false, and Gson leaves that value in place when the key is absent.
         */
        @SerializedName(value = "IsReadContent", alternate = "isReadContent")
        public boolean isReadContent = false;
    }
}
