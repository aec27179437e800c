package com.obmetra.qcloud.xiaoshipin.csc.bean;

/**
 * Reply of personal_center/video_play_task_info: whether today's video task is done.
 */
public class CompletedBean {
    /**
     * Stays false, the Java default, if the reply lacks the key.
     */
    private boolean task_completed;

    public boolean isTask_completed() { return task_completed; }
}
