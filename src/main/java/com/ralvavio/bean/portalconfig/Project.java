/*
 * Serializable pair of two Strings, a code and a URL, with plain accessors and a toString that
 * prints both, showing null as the text null.
 */
package com.ralvavio.bean.portalconfig;

import java.io.Serializable;

/**
 * 项目：平台类型编码及其地址。
 */
public class Project implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is checked; an empty or null code is stored as is.
     */
    private String projectCode;
    private String projectUrl;

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public void setProjectUrl(String projectUrl) {
        this.projectUrl = projectUrl;
    }

    @Override
    public String toString() {
        return "Project [projectCode=" + projectCode + ", projectUrl=" + projectUrl + "]";
    }

}
