/*
 * Data holder for one section of a story: a code, plus an optional heading, image URL and text,
 * each with a getter and a setter. StoryDetailAdapter reads the heading, text and image and hides
 * any of them that is null or empty.
 */
package com.example.content;

public class StoryDetailEntity {
    private String code ;
    private String heading;
    private String image;
    private String text;

    public StoryDetailEntity() {
    }

    public String getCode() {
        return this.code;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getImage() {
        return this.image;
    }

    public String getText() {
        return this.text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public StoryDetailEntity(String code, String heading, String image, String text) {
        this.code = code;
        this.heading = heading;
        this.image = image;
        this.text = text;
    }
}
