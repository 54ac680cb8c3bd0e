/*
 * Gathers a homework submission: the homework id, text content, status and four file lists whose
 * element types are the file beans nested in HomeworksBean, so both classes share one file shape.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class HomeworkSubmissionsCommitBean {

    /**
     * homework_id : 31
     * content : 123
     * status :
     * image_files : []
     * wechat_files : []
     * video_files : []
     * audio_files : []
     */

    public int homework_id;
    public String content;
    public String status;
    public List<HomeworksBean.ImageFilesBean> image_files;
    public List<HomeworksBean.WechatFilesBean> wechat_files;
    public List<HomeworksBean.VideoFilesBean> video_files;
    public List<HomeworksBean.AudioFilesBean> audio_files;
}
