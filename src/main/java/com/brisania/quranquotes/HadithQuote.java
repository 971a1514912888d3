/*
 * Loads the bundled hadith list from the JSON asset once and then hands out random entries.
 * getInstance builds the single instance lazily under the class lock and parses the whole file in
 * the constructor. Later calls only index into the array held in memory.
 */
package com.brisania.quranquotes;

import android.content.Context;

import com.brisania.quranquotes.domain.hadith.Hadith;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The hadith collection shipped with the library (assets/quranquotes/hadiths.json).
 */
public class HadithQuote {
    private static final String FILE = "quranquotes/hadiths.json";
    /**
     * Set by the first getInstance call and kept for the rest of the process; later context
     * arguments are ignored.
     */
    private static HadithQuote instance;

    private final Hadith[] hadiths;
    private final Random random = new Random();

    private HadithQuote(Context context) {
        // Try-with-resources closes the asset stream even when parsing fails, and a read error
        // becomes an unchecked IllegalStateException, so callers of getInstance see no checked
        // exception.
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            hadiths = new Gson().fromJson(reader, Hadith[].class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
    }

    public static synchronized HadithQuote getInstance(Context context) {
        if (instance == null) {
            instance = new HadithQuote(context.getApplicationContext());
        }
        return instance;
    }

    public Hadith getRandomHadith() {
        // Each entry is equally likely; with three hadiths the index is 0, 1 or 2, and an empty
        // array makes nextInt(0) throw.
        return hadiths[random.nextInt(hadiths.length)];
    }
}
