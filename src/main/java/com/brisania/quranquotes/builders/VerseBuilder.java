/*
 * Fills one Verse through chained setters that each return this builder, then hands that object
 * out; the surah setter links the verse to a given Surah.
 */
package com.brisania.quranquotes.builders;

import com.brisania.quranquotes.domain.Surah;
import com.brisania.quranquotes.domain.Verse;

/**
 * Class for building ayyat easily
 */

public final class VerseBuilder {
    private final Verse verse;

    public VerseBuilder() {
        verse = new Verse();
    }

    public VerseBuilder number(int number) {
        verse.setNumber(number);
        return this;
    }

    public VerseBuilder english(String english) {
        verse.setEnglish(english);
        return this;
    }

    public VerseBuilder arabic(String arabic) {
        verse.setArabic(arabic);
        return this;
    }

    public VerseBuilder surah(Surah surah) {
        verse.setSurah(surah);
        return this;
    }

    /**
     * Returns the held verse itself rather than a copy, so later setter calls still change what
     * build returned.
     */
    public Verse build() {
        return verse;
    }
}
