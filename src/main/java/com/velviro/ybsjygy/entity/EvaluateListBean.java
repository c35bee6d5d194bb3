/*
 * One review row holding the user, content, time and grade.
 */
package com.velviro.ybsjygy.entity;

/**
 * One review row shown in a details screen.
 */
public class EvaluateListBean {

    private String user;
    private String content;
    /**
     * time is a long and grade a float. Both stay 0 until set, and nothing here fixes their unit
     * or range.
     */
    private long time;
    private float grade;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }
}
