package com.ralvavio.parser.impl;

/**
 * Event play records (eventPlayList). The reply has the same shape as the favourites list: the array under "eventList", read
 * the same way.
 */
public class EventPlayListParser extends EventCollectionListParser {
}
