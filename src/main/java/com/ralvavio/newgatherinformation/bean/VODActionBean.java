/*
 * Holds one on-demand viewing record: a content identifier, a content name, a viewing time kept as
 * text and a viewing duration, with a plain getter and setter for each and a toString that lists
 * all four.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class VODActionBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String PROGNT;    // 内容标识
    private String PROGNAME;    // 内容名称
    /**
     * Kept as a String, so no date format is checked here.
     */
    private String SWT;        // 收看时间
    /**
     * Primitive int, so an unset duration reads as 0 rather than null.
     */
    private int DURATION;// 收看时长

    public String getPROGNT() {
        return PROGNT;
    }

    public void setPROGNT(String PROGNT) {
        this.PROGNT = PROGNT;
    }

    public String getPROGNAME() {
        return PROGNAME;
    }

    public void setPROGNAME(String PROGNAME) {
        this.PROGNAME = PROGNAME;
    }

    public String getSWT() {
        return SWT;
    }

    public void setSWT(String SWT) {
        this.SWT = SWT;
    }

    public int getDURATION() {
        return DURATION;
    }

    public void setDURATION(int DURATION) {
        this.DURATION = DURATION;
    }

    @Override
    public String toString() {
        return "VODActionBean [PROGNT=" + PROGNT + ", PROGNAME=" + PROGNAME
                + ", SWT=" + SWT + ", DURATION=" + DURATION + "]";
    }



}
