package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 互动（图文科普）内容（由 Gson 从 hospital 映射；客户端不读取其字段）。
 */
public class Hospital implements Serializable {

    private static final long serialVersionUID = 1L;

}
