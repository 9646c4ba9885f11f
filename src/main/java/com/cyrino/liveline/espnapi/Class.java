package com.cyrino.liveline.espnapi;

/**
 * Inside this package the simple name Class means this type, not java.lang.Class. Reflection code
 * here must use the fully qualified name.
 */
public class Class {

    public int id;
    public String longName;
    public int multipleClass;
    public String name;
    public String type;

    public int getId() { return id; }
    public String getLongName() { return longName; }
    public int getMultipleClass() { return multipleClass; }
    public String getName() { return name; }
    public String getType() { return type; }
}
