package com.brisania.quranquotes.domain.hadith;

/**
 * A hadith's text and where it is recorded.
 */
public class Hadith {
    private String text;
    private String info;

    public String getText() {
        return text;
    }

    public String getInfo() {
        return info;
    }
}
