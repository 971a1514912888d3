package com.zenrevan.quran.customui;

/**
 * Handed to QuranRepository when it is built. The repository's requests run on Retrofit's own
 * threads, so nothing is run through it yet.
 */
public class AppExecutors {
}
