package com.qd.eic.kaopei.model;

import java.util.List;

/**
 * The three parts come from one response: overall scores, the passage info, and one entry per
 * sentence.
 */
public class SubjectSentenceBean {

    public UserSubjectInfoBean userSubjectInfo;
    public InfoBean info;
    public List<SubjectSentenceInfoBean> subjectSentenceInfo;

    public static class UserSubjectInfoBean {
        /**
         * pronAccuracy : 51.0
         * pronCompletion : 66.67
         * pronFluency : 51.0
         * suggestedScore : 52.0
         * id : 1
         */

        public String pronAccuracy;
        public String pronCompletion;
        public String pronFluency;
        public String suggestedScore;
        public int id;
    }

    public static class InfoBean {
        /**
         * id : 1
         * name : [人教版] 高二下 Unit1 寒武纪生命大爆发
         * keyTopics : 逐句分析
         */

        public int id;
        public String name;
        public String keyTopics;
    }

    public static class SubjectSentenceInfoBean {
        /**
         * Sits above the sample block; it is the same chineseInterpretation key as in that sample.
         */
        public String chineseInterpretation;
        /**
         * id : 33
         * behaviorId : 11
         * englishSentence : But the Cambrian lives remarkable as they were , should not be allowed to deflect us from a deeper contemplation to reflect against their monumental legacy .
         * chineseInterpretation : 但是，寒武纪生命有多么的了不起，都不应该让我们陷入到对它们取得的重大成就的更深层次的沉思中。
         * words : [{"word":"but","score":54.54,"mouthCorrStartTime":"5","mouthCorrEndTime":"6","channel":"1","phoneInfo":[{"phone":"b","pronunciation":2,"fault":false}]}]
         * audio : 5da419fc68411f9c37f8b653fbf33693
         * audioName : 夕照寒松.mp3
         * audioDuration : 236000
         */

        public int id;
        public String behaviorId;
        public String englishSentence;
        /**
         * Sample shows words as a JSON array, but it is held as a String, so it needs a second
         * parse to reach per-word scores.
         */
        public String words;
        public String audio;
        public String audioName;
        /**
         * Sample value 236000 kept as a string; it must be parsed before use as a number.
         */
        public String audioDuration;

        /**
         * Not in the sample payload; null unless set elsewhere.
         */
        public String userAudio;
    }
}
