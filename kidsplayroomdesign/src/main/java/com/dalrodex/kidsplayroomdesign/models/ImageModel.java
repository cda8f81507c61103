/*
 * Has no setters, so each picture is fixed once built. number and the drawable need not match the
 * list position: in the tests, position 3 has number 5 and drawable gambar5.
 */
package com.dalrodex.kidsplayroomdesign.models;

/**
 * One picture of the collection: its number, its title and its drawable resource id. Gson
 * serializes these three fields for the detail screen.
 */
public class ImageModel {

    private int number;
    private String imageName;
    private int image;

    public ImageModel(int number, String imageName, int image) {
        this.number = number;
        this.imageName = imageName;
        this.image = image;
    }

    public int getNumber() {
        return number;
    }

    public String getImageName() {
        return imageName;
    }

    public int getImage() {
        return image;
    }
}
