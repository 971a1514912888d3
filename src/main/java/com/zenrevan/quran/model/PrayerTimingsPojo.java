/*
 * Mirrors the nested timings reply: a status and a Data object, where Data holds the day's six
 * Timings strings and a Date with its readable form and a Hijri part. Callers walk getData, then
 * getTimings or getDate; any level missing from the reply stays null.
 */
package com.zenrevan.quran.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/timings/{date}: one day's prayer times for a place, with the day's readable and
 * Hijri dates.
 */
public class PrayerTimingsPojo {
    private String status;
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Timings timings;
        private Date date;

        public Timings getTimings() {
            return timings;
        }

        public Date getDate() {
            return date;
        }
    }

    public static class Timings {
        /**
         * SerializedName maps the reply's capitalised keys, such as "Fajr", to these lower-case
         * fields; without it Gson would look for "fajr" and leave the field null.
         */
        @SerializedName("Fajr")
        private String fajr;
        @SerializedName("Sunrise")
        private String sunrise;
        @SerializedName("Dhuhr")
        private String dhuhr;
        @SerializedName("Asr")
        private String asr;
        @SerializedName("Maghrib")
        private String maghrib;
        @SerializedName("Isha")
        private String isha;

        public String getFajr() {
            return fajr;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getDhuhr() {
            return dhuhr;
        }

        public String getAsr() {
            return asr;
        }

        public String getMaghrib() {
            return maghrib;
        }

        public String getIsha() {
            return isha;
        }
    }

    /**
     * Inside this class the name Date refers to this nested type, not to java.util.Date.
     */
    public static class Date {
        /** "dd MMM yyyy", e.g. "05 Feb 2024". */
        private String readable;
        private Hijri hijri;

        public String getReadable() {
            return readable;
        }

        public Hijri getHijri() {
            return hijri;
        }
    }

    public static class Hijri {
        /** "dd-MM-yyyy" of the Hijri calendar. */
        private String date;

        public String getDate() {
            return date;
        }
    }
}
