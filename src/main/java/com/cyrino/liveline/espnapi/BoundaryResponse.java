/*
 * An int count with a type string, the same shape as BoundaryResponseModel.
 */
package com.cyrino.liveline.espnapi;

public class BoundaryResponse {

    public int count;
    public String type;

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
