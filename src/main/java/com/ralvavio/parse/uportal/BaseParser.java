package com.ralvavio.parse.uportal;

/**
 * 用户平台（UPORTAL）解析器基类。返回码与 EPG 平台相同，键为 "ret"，数字或数字字符串均可，
 * 所以 checkResponse、ParseRetCode 用 EPG 平台解析器的。
 */
public abstract class BaseParser<T> extends com.ralvavio.parser.BaseParser<T> {
}
