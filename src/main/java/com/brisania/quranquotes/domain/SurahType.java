package com.brisania.quranquotes.domain;

/**
 * Where a surah was revealed.
 */
public enum SurahType {
    MECCAN, MEDINAN
}
