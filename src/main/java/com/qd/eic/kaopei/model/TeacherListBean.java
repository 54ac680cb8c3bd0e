/*
 * Teacher profile record of plain String fields matched by exact key name, covering photos,
 * introductions, research results and video links.
 */
package com.qd.eic.kaopei.model;

public class TeacherListBean {

    public int id;
    public String name;
    public String qualification;
    public String thumb1;
    public String thumb;
    public String content;
    public String live_str;
    public String post;
    public String ntr_desc;
    public String ntr_thumb;
    public String ntr_title;
    public String ntr_content;
    public String personal_introduction;//个人介绍
    public String international_certification;
    public String graduated;//From
    public String the_research_results;//科研成果
    public String personal_introduction_video;//个人介绍视频
    public String video_interview_title;//视频采访标题
    public String video_interview;//视频采访
    public String lecture_course;
    /**
     * score is text, not a number, so comparing or adding scores means parsing it first.
     */
    public String score;
    public String the_research_results_content;
}
