/*
 * Declares an empty class; inside this package, the simple name Objects means this class rather
 * than java.util.Objects unless that one is imported by name.
 */
package com.cyrino.liveline.espnapi;

public class Objects {
}
