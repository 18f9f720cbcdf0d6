/*
 * Plain data holder for one shopping feed item: four int fields (id, mrp, price, inApp) and six
 * String fields, each with a getter and a setter. It can be built in one step through the
 * all-argument constructor, or built empty and then filled through setters. Fields that are never
 * set keep Java defaults: 0 for the ints and null for the Strings. No value is checked, so any
 * combination, including a negative price, is stored as given.
 */
package com.example.content;

public class ShoppingFeedEntity {
    /**
     * Fields are package-private, so any class in com.example.content can read and write them
     * directly without going through the setters.
     */
    int id;
    int mrp ;
    int price;
    int inApp;
    String category;
    String name;
    String description;
    String image;
    String deal;
    String link;

    public ShoppingFeedEntity() {
    }

    public String getCategory() {
        return this.category;
    }

    public String getDeal() {
        return this.deal;
    }

    public String getDescription() {
        return this.description;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public int getInApp() {
        return this.inApp;
    }

    public String getLink() {
        return this.link;
    }

    public int getMrp() {
        return this.mrp;
    }

    public String getName() {
        return this.name;
    }

    public int getPrice() {
        return this.price;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInApp(int inApp) {
        this.inApp = inApp;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }
    /**
     * Arguments are positional: four ints, then six Strings in the order category, name,
     * description, image, deal, link; two swapped Strings still compile.
     */
    public ShoppingFeedEntity(int id, int mrp, int price,int inApp, String category, String name, String description, String image, String deal, String link) {
        this.id = id;
        this.mrp = mrp;
        this.price = price;
        this.inApp = inApp;
        this.category = category;
        this.name = name;
        this.description = description;
        this.image = image;
        this.deal = deal;
        this.link = link;
    }
}
