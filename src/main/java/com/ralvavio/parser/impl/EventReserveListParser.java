package com.ralvavio.parser.impl;

/**
 * Reserved events (eventReserveList). The reply has the same shape as the favourites list: the array under "eventList", read
 * the same way.
 */
public class EventReserveListParser extends EventCollectionListParser {
}
