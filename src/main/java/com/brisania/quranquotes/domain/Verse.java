/*
 * Mutable record of one verse: its number, its English and Arabic text, and the Surah it belongs
 * to, all read and written through accessors with no validation.
 */
package com.brisania.quranquotes.domain;

public class Verse {
    private int number;
    private String english;
    private String arabic;
    private Surah surah;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public Surah getSurah() {
        return surah;
    }

    /**
     * Keeps the reference, so a change to that Surah object shows through every verse that holds
     * it.
     */
    public void setSurah(Surah surah) {
        this.surah = surah;
    }
}
