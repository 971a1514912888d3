package com.brisania.quranquotes.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisania.quranquotes.domain.hadith.Hadith;

/**
 * Base of the hadith views: a hadith's text above its info. Subclasses choose the hadith in
 * setText(), which runs once both text views exist.
 */
public abstract class HadithView extends LinearLayout {
    protected SharedPreferences sharedPreferences;
    protected Hadith currentHadith;
    protected TextView textView;
    protected TextView infoTextView;

    public HadithView(Context context) {
        this(context, null);
    }

    public HadithView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HadithView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        sharedPreferences = context.getSharedPreferences("quranquotes_hadith", Context.MODE_PRIVATE);
        textView = new TextView(context);
        textView.setTextSize(18);
        infoTextView = new TextView(context);
        addView(textView);
        addView(infoTextView);
        setText();
    }

    public abstract void setText();
}
