package com.elrivel.plantprotection;

/**
 * A gallery picture: its title and its drawable id.
 */
public class Child {
    private String Name;
    private int Image;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        this.Image = image;
    }
}
