package com.ralvavio.bean;

import java.io.Serializable;

/**
 * The terminal configuration (config).
 */
public class Configure implements Serializable {

	private static final long serialVersionUID = 1L;


}
