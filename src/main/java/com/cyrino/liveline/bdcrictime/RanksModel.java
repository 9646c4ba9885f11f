/*
 * Mutable row of rank, name, image and rating text, built whole through the constructor and
 * changed field by field through the setters.
 */
package com.cyrino.liveline.bdcrictime;

public class RanksModel {
    public String rank;
    public String name;
    public String image;
    public String rating;

    /**
     * Arguments go in the order rank, name, image, rating; all four are Strings, so a swapped pair
     * still compiles and lands in the wrong field.
     */
    public RanksModel(String rank, String name, String image, String rating) {
        this.rank = rank;
        this.name = name;
        this.image = image;
        this.rating = rating;
    }

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
