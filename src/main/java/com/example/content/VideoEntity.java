/*
 * Data holder for one video card: a title and a link. VideoAdapterFull shows the title on the card
 * and passes the link to the thumbnail loader and the player as the video id.
 */
package com.example.content;

public class VideoEntity {

    private  String videoTitle ;
    private String videoLink ;

    public VideoEntity(String videoTitle, String videoLink) {
        this.videoTitle = videoTitle;
        this.videoLink = videoLink;
    }


    public String getVideoLink() {
        return this.videoLink;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
