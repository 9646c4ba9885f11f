package com.cyrino.liveline.espnapi;

/**
 * Part of the match-data replies that no screen reads.
 */
public class Video {
}
