/*
 * Serializable holder of a version string and a list of Project entries; getProjectList returns
 * the stored list itself, so a caller that adds or removes entries changes this object.
 */
package com.ralvavio.bean.portalconfig;

import java.io.Serializable;
import java.util.List;

/**
 * 公共平台的项目列表（或区域）及其版本。
 */
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ver;
    private List<Project> projectList;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public List<Project> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<Project> projectList) {
        this.projectList = projectList;
    }

}
