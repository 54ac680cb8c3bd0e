/*
 * Page of vocabulary results: the raw list kept as a Gson JsonObject tree, a total count, and the
 * current book and unit.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.JsonObject;

public class VocabularyListBean {

    /**
     * list : [{"vocabularyId":41,"name":"加油站","paraphrase":"Gas or filling station","selectName":"2019","isSelect":0,"second":0,"answer":{"mandatory":"C","name":"作者对住所的描述"},"option":"加一句话···","audio":"Audio1649080302147253_RM9hUpijvIwU.mp3","option1":"C","option2":"2019"},{"vocabularyId":37,"name":"北京","paraphrase":"n.含义；分页，页码","selectName":"1979","isSelect":0,"second":0,"answer":{"mandatory":"B","name":"答案CC"},"option":"CCC","audio":"Audio1649080155773443_JmH1RD0t7NVX.mp3","option1":"B","option2":"1979"}]
     * count : 37
     * unitList : {"id":7,"name":"Unit 6"}
     */

    public JsonObject list;
    public int count;
    /**
     * bookList is not in the sample comment; it stays null when the key is absent.
     */
    public BookListBean bookList;
    public UnitListBean unitList;

    /**
     * Book summary with type, activity, cover and sort order.
     */
    public static class BookListBean {
        /**
         * id : 3
         * type : 1
         * activityId : 0
         * name : 高考
         * sort : 1
         */

        public int id;
        public int type;
        public int activityId;
        public String name;
        public String coverPhoto;
        public int sort;
    }

    /**
     * Unit id and display name, as in the sample with id 7 and Unit 6.
     */
    public static class UnitListBean {
        /**
         * id : 7
         * name : Unit 6
         */

        public int id;
        public String name;
    }
}
