/*
 * Serializable holder of two ints (seq, num) and four Strings (name, code, type, style), set and
 * read through plain accessors.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 点播首页配置项。
 */
public class HomeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An int, so sorting by seq is numeric, 2 before 10, unlike TopSearchKey's String seq; unset
     * reads 0.
     */
    private int seq;
    private String name;
    private String code;
    private int num;
    /**
     * type is text, so match it with equals rather than ==.
     */
    private String type;
    private String style;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

}
