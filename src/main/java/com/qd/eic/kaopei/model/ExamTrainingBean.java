/*
 * Pairs an image with an id for a training item; its nested VideoBean holds an image, a video URL,
 * text and a double named top.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;

public class ExamTrainingBean implements Serializable {

    public String img;
    public String id;

    public ExamTrainingBean(String img, String id) {
        this.img = img;
        this.id = id;
    }

    public static class VideoBean implements Serializable {
        public String image;
        public String videoUrl;
        public double top;
        public String text;
    }

}
