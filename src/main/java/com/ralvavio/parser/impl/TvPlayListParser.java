package com.ralvavio.parser.impl;

/**
 * Channel play records (tvPlayList). The reply has the same shape as the favourites list: the array under "serviceList", read
 * the same way.
 */
public class TvPlayListParser extends TvCollectionListParser {
}
