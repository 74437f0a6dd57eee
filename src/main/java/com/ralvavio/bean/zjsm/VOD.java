/*
 * Serializable holder for one content item, with text, int and boolean fields plus a list of
 * VodSeriesList episodes, all behind plain accessors that store and return values unchanged.
 * Boolean accessors use the getIs prefix to match their is-prefixed fields. Several count-like
 * values, such as playCount and amount, are Strings, so callers parse them; unset ints read 0,
 * booleans false and the rest null.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;
import java.util.List;

/**
 * 点播内容（列表项、详情、播放与记录共用）。字段名即接口返回的 JSON 键。
 */
public class VOD implements Serializable {

    /**
     * Fixed at 1L; serializing a VOD also writes its seriesList, so the list object must itself be
     * serializable, as ArrayList is, or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    private String contentID;
    private String name;
    /**
     * An int here, while MenueConfig.type and HomeConfig.type are Strings, so the values can't be
     * compared without conversion.
     */
    private int type;
    /**
     * An int, so ordering by seq is numeric; VodSeriesList keeps its own seq as a String.
     */
    private int seq;
    private String imageLink;
    private String bgImage;
    private String subTitle;
    private int definition;
    /**
     * Episode markers are Strings; comparing them as text puts "10" before "9", so numeric order
     * needs a parse first.
     */
    private String lastEpisode;
    private String lastEpisodeTitle;
    private String lastPlayEpisode;
    private String amount;
    /**
     * The is prefix is part of the field name; with the accessor getIsOffShelves, bean
     * introspection reports the property isOffShelves, whereas an isOffShelves() accessor would
     * report offShelves.
     */
    private boolean isOffShelves;
    /**
     * breakPoint and duration are ints with no check that breakPoint stays within duration; in int
     * arithmetic breakPoint / duration is 0 for 30 / 120, and a duration of 0 throws
     * ArithmeticException.
     */
    private int breakPoint;
    private int duration;
    private String playTime;
    /**
     * playLink and playPath are two separate Strings with no rule here tying one to the other.
     */
    private String playLink;
    private String playPath;
    private String abbName;
    private String actor;
    private String director;
    private String category;
    private String country;
    private String releaseYear;
    private String intro;
    /**
     * Counts are Strings: Integer.parseInt("25") gives 25, while null or non-digit text throws
     * NumberFormatException.
     */
    private String playCount;
    private String praiseCount;
    private String degradeCount;
    /**
     * deadline is raw text; nothing here parses it or compares it with a clock.
     */
    private String deadline;
    /**
     * Same getIs accessor pattern as isOffShelves; unset reads false.
     */
    private boolean isOwn;
    private String rootCategory;
    private String topicCode;
    /**
     * Can be null when never set; an empty list and null are different states.
     */
    private List<VodSeriesList> seriesList;

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public String getLastEpisode() {
        return lastEpisode;
    }

    public void setLastEpisode(String lastEpisode) {
        this.lastEpisode = lastEpisode;
    }

    public String getLastEpisodeTitle() {
        return lastEpisodeTitle;
    }

    public void setLastEpisodeTitle(String lastEpisodeTitle) {
        this.lastEpisodeTitle = lastEpisodeTitle;
    }

    public String getLastPlayEpisode() {
        return lastPlayEpisode;
    }

    public void setLastPlayEpisode(String lastPlayEpisode) {
        this.lastPlayEpisode = lastPlayEpisode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns false when never set, which can't be told apart from an explicit false.
     */
    public boolean getIsOffShelves() {
        return isOffShelves;
    }

    public void setIsOffShelves(boolean isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getPlayLink() {
        return playLink;
    }

    public void setPlayLink(String playLink) {
        this.playLink = playLink;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public String getAbbName() {
        return abbName;
    }

    public void setAbbName(String abbName) {
        this.abbName = abbName;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getDegradeCount() {
        return degradeCount;
    }

    public void setDegradeCount(String degradeCount) {
        this.degradeCount = degradeCount;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public boolean getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(boolean isOwn) {
        this.isOwn = isOwn;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * VOD.
     */
    public List<VodSeriesList> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<VodSeriesList> seriesList) {
        this.seriesList = seriesList;
    }

}
