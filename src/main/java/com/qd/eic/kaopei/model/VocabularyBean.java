package com.qd.eic.kaopei.model;

public class VocabularyBean {

    /**
     * id : 200
     * unitId : 9
     * vocabularyId : 200
     * name : valid
     * paraphrase : adj. 有效的，正当的，可靠的
     * selectName : D
     * option : have some truth to them; well-grounded or justifiable
     * option1 : powerful; strong and effective
     * option22 : tending to support or defend
     */

    public int id;
    public int unitId;

    public int vocabularyId;
    public int bookId;
    public String name;
    public String paraphrase;
    public String selectName;
    public String option;
    public String option1;
    public String option11;
    public String answer1;
    public String option2;
    public String answer2;
    public String option22;
    public String answer;

    public String audio;
    /**
     * Flags are ints, so test them against a value rather than as booleans.
     */
    public int isCollect;
    public int isMemorize;
    public int isYes;
    /**
     * Starts at 1 rather than 0 when the key is missing.
     */
    public int isStop = 1;
    //保存拼写答案
    public String spellName;
    //拼写状态
    public int spellStatus;
}
