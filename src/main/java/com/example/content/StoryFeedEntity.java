/*
 * Data holder for one story in the story list: a title, an image URL and a code. StoryListAdapter
 * shows the title and image, and forwards all three as Intent extras when the card is tapped.
 */
package com.example.content;

/**
 * All fields are Strings, so the whole object can be stored as a Serializable value.
 */
public class StoryFeedEntity implements java.io.Serializable{
    String title;
    String image;
    String code ;
    public StoryFeedEntity() {
    }
    public String getCode() {
        return this.code;
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public StoryFeedEntity(String title, String image, String code) {
    this.title = title;
    this.image = image;
    this.code = code;
    }
}
