package com.qd.eic.kaopei.model;

import java.util.List;

public class VocabularyDetailsBean {

    /**
     * unitId : 2
     * unitName : Unit 1
     * id : 9
     * vocabularyId : 9
     * bookId : 3
     * usPhonetic : æd'vev
     * name : advance
     * paraphrase : v. 提前，前进
     * selectName : B
     * option : steady progress, development, transfer, promotion
     * option1 : steady improvement over the context where going back to the source. the model, there is no pro development
     * option2 : to churn up with the idea of development but take no action
     * option11 : The A answer is right.
     * answer1 : The A answer is correct.
     * option22 : A recognized superiority
     * answer2 : Recognized as the superiority
     * explains : <section>[n.]<br>
     */

    public String audio;
    public int unitId;
    public String unitName;
    public int id;
    public int vocabularyId;
    public int bookId;
    public String usPhonetic;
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
    /**
     * wfs and esINfo sit beyond the sample block; esINfo is null when absent.
     */
    public String wfs;
    /**
     * The odd casing esINfo must match the JSON key exactly.
     */
    public List<EsINfoBean> esINfo;
    public String answer;

    /**
     * Explains holds HTML markup, as the sample shows.
     */
    public String explains;
    public int isCollect;
    public int isMemorize;

    /**
     * One example sentence with its audio and translation.
     */
    public static class EsINfoBean {
        public String audio;
        public String name;
        public String sentence;
        public String translates;
    }
}
