/*
 * Plain data holder describing one video or live channel. It holds an id, name and title, actor
 * and director, poster link, area, category, year, episode count, score, and flags for membership
 * and live status. Unlike the other beans in this package it does not implement Serializable, so
 * it cannot be passed where a Serializable is required. Each getter returns exactly what its
 * setter stored.
 */
package com.ralvavio.formwork.bean;

/**
 * 视频信息
 */
public class VideoInfo {

	private String videoId; // 影片id
	private String name; // 名字
	private String title; // 标题信息
	private String actor; // 演员
	private String posterLink; // 海报链接
	private String area; // 地区
	private String director; // 导演
	private String category; // 类型
	/**
	 * Kept as a String, so any parsing or formatting of the year is left to the caller.
	 */
	private String year; // 年份
	/**
	 * int fields start at 0 and booleans at false until they are set.
	 */
	private int episodeCount; // 剧集集数
	/**
	 * An int, and this class fixes no scale or range for it.
	 */
	private int score; // 评分
	private boolean vip; // 是否是会员
	private boolean live; // 是否是直播频道

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public boolean isLive() {
		return live;
	}

	public void setLive(boolean live) {
		this.live = live;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActor() {
		return actor;
	}

	public void setActor(String actor) {
		this.actor = actor;
	}

	public String getPosterLink() {
		return posterLink;
	}

	public void setPosterLink(String posterLink) {
		this.posterLink = posterLink;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getEpisodeCount() {
		return episodeCount;
	}

	public void setEpisodeCount(int episodeCount) {
		this.episodeCount = episodeCount;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

}
