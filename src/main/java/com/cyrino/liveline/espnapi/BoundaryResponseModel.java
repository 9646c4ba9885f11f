/*
 * Element type of BoundaryModel's list: an int count tagged with a type string.
 */
package com.cyrino.liveline.espnapi;

public class BoundaryResponseModel {

    public int count;
    public String type;

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
