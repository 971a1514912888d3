/*
 * Fills one Surah through chained setters that each return this builder, then hands that object
 * out from build.
 */
package com.brisania.quranquotes.builders;

import com.brisania.quranquotes.domain.Surah;
import com.brisania.quranquotes.domain.SurahType;

/**
 * Class for building Surahs easily
 */

public final class SurahBuilder {
    private Surah surah;

    public SurahBuilder() {
        surah = new Surah();
    }

    public SurahBuilder title(String title) {
        surah.setTitle(title);
        return this;
    }

    public SurahBuilder index(int index) {
        surah.setIndex(index);
        return this;
    }

    public SurahBuilder type(SurahType type) {
        surah.setType(type);
        return this;
    }

    public SurahBuilder ayyats(int totalAyyat) {
        surah.setTotalAyyat(totalAyyat);
        return this;
    }

    /**
     * Returns the held instance itself, so setters called after build still change the returned
     * Surah, and every build call yields that same object.
     */
    public Surah build() {
        return surah;
    }
}
