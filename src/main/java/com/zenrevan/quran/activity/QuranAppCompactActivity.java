package com.zenrevan.quran.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the screens that load from the network: a snackbar for messages and a loading dialog.
 */
public class QuranAppCompactActivity extends AppCompatActivity {
    private Dialog loadingDialog;

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the loading dialog when show is true and hides it otherwise.
     */
    public void showLoadingDialog(boolean show, Context context) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(context);
                loadingDialog.setContentView(new ProgressBar(context));
                loadingDialog.setCancelable(false);
            }
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
