/*
 * Holder for one gallery group: the name shown on its row and the Child pictures listed under it
 * by ExpandListAdapter.
 */
package com.elrivel.plantprotection;

import java.util.ArrayList;

/**
 * A gallery group: its name and its pictures.
 */
public class Group {
    private String Name;
    private ArrayList<Child> Items;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    /**
     * Returns the stored list itself, which stays null until setItems runs.
     */
    public ArrayList<Child> getItems() {
        return Items;
    }

    public void setItems(ArrayList<Child> items) {
        this.Items = items;
    }
}
