/*
 * Holds one chapter's number, name, verse count, place of revelation and page number, all as
 * strings, with getters, setters and a debug string. It implements Serializable, and since every
 * field is a String, the whole object can be written by Java serialization.
 */
package com.zenrevan.quran.model;

import java.io.Serializable;

public class SurahList implements Serializable {
    private String chapterno;
    private String verseCount;
    private String pageno;
    private String chaptername;
    private String placeofrevelation;

    /**
     * The argument order differs from the field order: the name comes second and the page number
     * last. Since all five are strings, swapping two at a call site still compiles, so check every
     * caller when editing this signature.
     */
    public SurahList(String chapterno, String chaptername, String verseCount, String placeofrevelation, String pageno) {
        this.chapterno = chapterno;
        this.chaptername = chaptername;
        this.verseCount = verseCount;
        this.placeofrevelation = placeofrevelation;
        this.pageno = pageno;
    }

    public void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public String getChapterno() {
        return chapterno;
    }

    public void setVerseCount(String verseCount) {
        this.verseCount = verseCount;
    }

    public String getVerseCount() {
        return verseCount;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public String getPageno() {
        return pageno;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public String getChaptername() {
        return chaptername;
    }

    public void setPlaceofrevelation(String placeofrevelation) {
        this.placeofrevelation = placeofrevelation;
    }

    public String getPlaceofrevelation() {
        return placeofrevelation;
    }

    /**
     * The printed label reads DatatableItem rather than the class name; each value is wrapped in
     * quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "DatatableItem{" +
                "chapterno = '" + chapterno + '\'' +
                ",verseCount = '" + verseCount + '\'' +
                ",pageno = '" + pageno + '\'' +
                ",chaptername = '" + chaptername + '\'' +
                ",placeofrevelation = '" + placeofrevelation + '\'' +
                "}";
    }
}
