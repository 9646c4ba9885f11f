/*
 * Wraps one list of BoundaryResponseModel count/type pairs; the getter returns that list itself.
 */
package com.cyrino.liveline.espnapi;

import java.util.ArrayList;

public class BoundaryModel {

    public ArrayList<BoundaryResponseModel> arrayList;

    public ArrayList<BoundaryResponseModel> getArrayList() {
        return arrayList;
    }

}
