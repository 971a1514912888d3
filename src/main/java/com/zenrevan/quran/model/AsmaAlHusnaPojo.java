/*
 * Plain holder for the asmaAlHusna reply: a status plus a list of Datum, each with a name,
 * transliteration, number and an En object holding the English meaning.
 */
package com.zenrevan.quran.model;

import java.util.List;

/**
 * Reply of asmaAlHusna: the 99 names, each with its number, Arabic name, transliteration and
 * English meaning.
 */
public class AsmaAlHusnaPojo {
    private String status;
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String name;
        private String transliteration;
        /**
         * Boxed Integer, so a reply without a number leaves it null, and unboxing that null throws
         * NullPointerException.
         */
        private Integer number;
        private En en;

        public String getName() {
            return name;
        }

        public String getTransliteration() {
            return transliteration;
        }

        public Integer getNumber() {
            return number;
        }

        public En getEn() {
            return en;
        }
    }

    public static class En {
        private String meaning;

        public String getMeaning() {
            return meaning;
        }
    }
}
