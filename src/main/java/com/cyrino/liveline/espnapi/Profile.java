/*
 * Holds a list of Item records, null until assigned, returned unchanged by getItems().
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class Profile {
    public ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }
}
