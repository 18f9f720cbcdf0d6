/*
 * Data holder for one video feed entry: an id, a feedType number, a heading and a video link, each
 * with a getter and a setter. It can be built empty and filled through setters, or built in one
 * step through the constructor. Unset ints stay 0 and unset Strings stay null.
 */
package com.example.content;

public class VideoFeedEntity {
    int id;
    int feedType;
    String heading;
    String videoLink ;

    public VideoFeedEntity() {
    }

    public int getFeedType() {
        return this.feedType;
    }

    public String getHeading() {
        return this.heading;
    }

    public int getId() {
        return this.id;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
    public VideoFeedEntity(int id, int feedType, String heading, String videoLink) {
        this.id = id;
        this.feedType = feedType;
        this.heading = heading;
        this.videoLink = videoLink;
    }
}
