/*
 * Serializable tree node: typeList holds child categories of the same type, so categories nest to
 * any depth, and serializing one writes its whole subtree.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;
import java.util.List;

/**
 * 点播栏目；typeList 为其子栏目。
 */
public class VodCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String categoryId;
    private String name;
    /**
     * Null or empty marks a leaf; a category placed in its own typeList forms a cycle, which Java
     * serialization handles but a plain recursive walk never ends.
     */
    private List<VodCategory> typeList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VodCategory> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<VodCategory> typeList) {
        this.typeList = typeList;
    }

}
