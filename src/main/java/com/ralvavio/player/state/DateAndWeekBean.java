/*
 * Serializable holder for three strings, date, week and day, with getters, setters and a toString
 * that prints all three, showing null ones as null.
 */
package com.ralvavio.player.state;

import java.io.Serializable;

public class DateAndWeekBean implements Serializable{

	/**
	 * A fixed version id keeps serialized forms compatible as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	private String date;
	private String week;
	private String day;
	
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	
	
	@Override
	public String toString() {
		return "DateAndWeekBean [date=" + date + ", week=" + week + ", day="
				+ day + "]";
	}
	
	
}
