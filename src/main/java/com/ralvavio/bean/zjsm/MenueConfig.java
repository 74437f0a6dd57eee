/*
 * Serializable holder of six Strings, including code, contentID and type, passed through unchanged
 * by plain accessors.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 点播运营菜单配置。type "1" 为栏目，"2" 为专题。
 */
public class MenueConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    /**
     * Same String type as VOD.contentID and SlideShow.contentID, so values can be matched with
     * equals.
     */
    private String contentID;
    private String imageLink;
    private String name;
    private String programName;
    /**
     * A String, so a check against "1" or "2" needs equals: == compares object identity and can
     * fail for a value built at run time, such as one read from JSON.
     */
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
