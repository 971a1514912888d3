/*
 * Plain mutable holder for a surah's title, index, revelation type and verse count, filled through
 * setters and read through getters with no checks. Fields stay null or 0 until set.
 */
package com.brisania.quranquotes.domain;

public class Surah {
    private String title;
    private int index;
    private SurahType type;
    private int totalAyyat;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SurahType getType() {
        return type;
    }

    public void setType(SurahType type) {
        this.type = type;
    }

    public int getTotalAyyat() {
        return totalAyyat;
    }

    /**
     * Stored as given, so a negative or zero count is kept unchanged.
     */
    public void setTotalAyyat(int totalAyyat) {
        this.totalAyyat = totalAyyat;
    }
}
