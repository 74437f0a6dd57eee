package com.ralvavio.newgatherinformation.service.parser;

/**
 * Base of the ICS parsers. The ICS replies carry their return code under the same "ret" key as
 * the EPG portal, so checkResponse and ParseRetCode are the EPG parsers' ones.
 *
 * @param <T> what parserJSON builds from a reply
 */
public abstract class BaseParser<T> extends com.ralvavio.parser.BaseParser<T> {
}
