/*
 * Bundles a start time with integer lists and an optional type and url, filled through one of
 * three constructors or the setters. The list fields start as empty ArrayLists, so any list a
 * constructor does not take stays empty rather than null, while type and url stay null unless the
 * longer constructors set them. Lists passed in are kept by reference, not copied.
 */
package com.zalterix.antique.model;

import java.util.ArrayList;
import java.util.List;

public class StreamBitBus {

    private String startTime;
    List<Integer> video = new ArrayList<>();
    List<Integer> audio = new ArrayList<>();
    List<Long> playVideoBitrate = new ArrayList<>();//码率
    List<Integer> totalBitrate = new ArrayList<>();//码率之和

    private String type;
    private String url;

    /**
     * Leaves playVideoBitrate as its empty initial list and type and url as null.
     */
    public StreamBitBus(List<Integer> video, List<Integer> audio, List<Integer> totalBitrate, String startTime){
        this.startTime=startTime;
        this.video=video;
        this.audio=audio;
        this.totalBitrate=totalBitrate;
    }

    public StreamBitBus(List<Integer> video, List<Integer> audio, List<Integer> totalBitrate, String startTime,String type,String url){
        this.startTime=startTime;
        this.type=type;
        this.url=url;
        this.video=video;
        this.audio=audio;
        this.totalBitrate=totalBitrate;
    }

    /**
     * Sets playVideoBitrate instead of audio and totalBitrate, which keep their empty initial
     * lists; passing null for any list replaces its initial list with null.
     */
    public StreamBitBus(List<Integer> video, List<Long> playVideoBitrate,String startTime,String type,String url){
        this.startTime=startTime;
        this.type=type;
        this.url=url;
        this.video=video;
        this.playVideoBitrate=playVideoBitrate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<Integer> getVideo() {
        return video;
    }

    public void setVideo(List<Integer> video) {
        this.video = video;
    }

    public List<Integer> getAudio() {
        return audio;
    }

    public void setAudio(List<Integer> audio) {
        this.audio = audio;
    }

    public List<Integer> getTotalBitrate() {
        return totalBitrate;
    }

    public void setTotalBitrate(List<Integer> totalBitrate) {
        this.totalBitrate = totalBitrate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
