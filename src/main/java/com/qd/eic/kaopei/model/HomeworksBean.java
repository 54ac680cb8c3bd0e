/*
 * Models homework data in one reusable shape: the same class describes a homework, a student's
 * submission and a teacher's evaluation, linked through its homework and homework_evaluation
 * fields, which are HomeworksBean again. Each level can carry lesson info, teacher, student and
 * class summaries, and four lists of image, wechat, video and audio file beans. score and feedback
 * apply at the evaluation level. The IModel methods return fixed values, so the response never
 * reports itself empty or failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

public class HomeworksBean implements Serializable, IModel {

    /**
     * id : 332062
     * image_files : [{"url":"/upload/img/upload-a95a68d0416d315a57c1f75941242669.jpg","fileName":"65811489992025505.jpg"}]
     * wechat_files : []
     * video_files : []
     * audio_files : []
     * homework_evaluation : [{"score":95,"feedback":"准备充分","image_files":[{"url":"/upload/img/upload-a95a68d0416d315a57c1f75941242669.jpg","fileName":"65811489992025505.jpg"}],"video_files":[],"audio_files":[],"wechat_files":[]}]
     * schooltime : 1530588000
     */

    public int id;
    public String content;
    public String status;
    public String cs_item_code;
    public String teacher_code;
    public String student_code;
    public String student_read_at;
    public boolean is_student_read;

    public LessonBean lesson;
    /**
     * homework and homework_evaluation nest the same type; an absent key ends the chain with null.
     */
    public HomeworksBean homework;
    public ChildBean teacher;
    public ChildBean student;
    public ChildBean school_class;
    public List<ImageFilesBean> image_files;
    public List<WechatFilesBean> wechat_files;
    public List<VideoFilesBean> video_files;
    public List<AudioFilesBean> audio_files;
    public HomeworksBean homework_evaluation;
    /**
     * A double, so the sample's score 95 reads as 95.0.
     */
    public double score;
    /**
     * The teacher's comment on an evaluation (the sample's "feedback" : "准备充分").
     */
    public String feedback;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    public static class LessonBean {
        /**
         * code : 20201020171103041535
         * curricula_name : 商务英语
         * lesson_duration : 2.00
         */

        public String code;
        public String curricula_name;
        public String lesson_duration;
    }

    public static class ChildBean {
        public String name;
        public String code;
    }

    /**
     * The sample audio values 00:00:00 show that recordTime and current are text; audioDuration is
     * a double and tempTime an int.
     */
    public static class AudioFilesBean {
        /**
         * audiotempFilePath :
         * recordTime : 00:00:00
         * audioDuration : 0
         * playStatus : false
         * seek : false
         * current : 00:00:00
         * tempTime : 0
         */

        public String audiotempFilePath;
        public String recordTime;
        public double audioDuration;
        public boolean playStatus;
        public boolean seek;
        public String current;
        public int tempTime;
    }

    public static class VideoFilesBean {
        /**
         * url :
         */

        public String url;
        public int progress;
        public boolean showCover;
        public boolean showPlay;
        public boolean showDeleted;
        public boolean showVideoPlay;
        public boolean showFullPlay;
    }

    public static class WechatFilesBean {

        public String tempUrl;
        public String url;
        public String fileType;
        public String fileName;
    }

    /**
     * The sample image entries carry only url and fileName; this class has no fileName field, so
     * Gson skips it, and progress, the show flags and tempUrl stay 0, false and null.
     */
    public static class ImageFilesBean {
        public String url;
        public int progress;
        public boolean showCover;
        public boolean showDeleted;
        public String tempUrl;//本地路径
    }
}
