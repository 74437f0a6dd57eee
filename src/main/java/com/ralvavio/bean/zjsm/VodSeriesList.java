/*
 * Serializable holder for one episode whose seven fields all carry the seriesList_ prefix, and
 * whose accessors keep it, such as getSeriesList_seq.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 剧集（VOD 详情 seriesList 的一项）。
 */
public class VodSeriesList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * seq is a String here but an int in VOD, so comparing an episode with a VOD entry by seq
     * needs a parse.
     */
    private String seriesList_seq;
    /**
     * contentID is a String, matching the type of VOD.contentID, so the two compare with equals.
     */
    private String seriesList_contentID;
    private String seriesList_name;
    private String seriesList_subName;
    /**
     * The boolean getter is getSeriesList_isOwn; unset reads false, the same as an explicit false.
     */
    private boolean seriesList_isOwn;
    /**
     * Ints as in VOD; breakPoint isn't checked against duration, and integer division such as 45 /
     * 60 yields 0.
     */
    private int seriesList_breakPoint;
    private int seriesList_duration;

    public String getSeriesList_seq() {
        return seriesList_seq;
    }

    public void setSeriesList_seq(String seriesList_seq) {
        this.seriesList_seq = seriesList_seq;
    }

    public String getSeriesList_contentID() {
        return seriesList_contentID;
    }

    public void setSeriesList_contentID(String seriesList_contentID) {
        this.seriesList_contentID = seriesList_contentID;
    }

    public String getSeriesList_name() {
        return seriesList_name;
    }

    public void setSeriesList_name(String seriesList_name) {
        this.seriesList_name = seriesList_name;
    }

    public String getSeriesList_subName() {
        return seriesList_subName;
    }

    public void setSeriesList_subName(String seriesList_subName) {
        this.seriesList_subName = seriesList_subName;
    }

    public boolean getSeriesList_isOwn() {
        return seriesList_isOwn;
    }

    public void setSeriesList_isOwn(boolean seriesList_isOwn) {
        this.seriesList_isOwn = seriesList_isOwn;
    }

    public int getSeriesList_breakPoint() {
        return seriesList_breakPoint;
    }

    public void setSeriesList_breakPoint(int seriesList_breakPoint) {
        this.seriesList_breakPoint = seriesList_breakPoint;
    }

    public int getSeriesList_duration() {
        return seriesList_duration;
    }

    public void setSeriesList_duration(int seriesList_duration) {
        this.seriesList_duration = seriesList_duration;
    }

}
