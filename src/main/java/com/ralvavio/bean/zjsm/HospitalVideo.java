package com.ralvavio.bean.zjsm;

import java.io.Serializable;

/**
 * 互动内容的视频（由 Gson 从 video 映射；客户端不读取其字段）。
 */
public class HospitalVideo implements Serializable {

    private static final long serialVersionUID = 1L;

}
