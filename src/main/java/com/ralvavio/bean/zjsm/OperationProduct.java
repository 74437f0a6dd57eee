package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 点播运营产品（由 Gson 从 productList 映射；客户端不读取其字段）。
 */
public class OperationProduct implements Serializable {

    private static final long serialVersionUID = 1L;

}
