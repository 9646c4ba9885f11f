/*
 * Three public int fields, year, month and date, with no validation between them.
 */
package com.cyrino.liveline.espnapi;

public class DateOfBirth {
    public int year;
    public int month;
    public int date;
}
