/*
 * Keeps the tally in one int field and sends every change through show, which stores the value and
 * redraws it, so the field and the text stay in step.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.quran.R;

/**
 * Tasbih counter: each tap on the counter adds one; reset starts again from 0.
 */
public class TasbiCounterActivity extends AppCompatActivity {
    /**
     * Held only in memory, so it restarts at 0 whenever onCreate runs, rotation included.
     */
    private int count;
    private TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbi_counter);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tvCount = findViewById(R.id.tvCount);
        findViewById(R.id.btnCount).setOnClickListener(v -> show(count + 1));
        findViewById(R.id.btnReset).setOnClickListener(v -> show(0));
        show(0);
    }

    private void show(int value) {
        count = value;
        tvCount.setText(String.valueOf(count));
    }
}
