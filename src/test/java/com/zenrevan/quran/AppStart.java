package com.zenrevan.quran;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.quran.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: runs QuranApplication and HomeActivity under Robolectric with the
 * web API's stand-in on 127.0.0.1, prints the texts the screen shows and writes a PNG of it.
 * -Dtab=quran|mushaf|prayer|azan opens that bottom item after the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = TestApi.PlaceGeocoder.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestApi.start();
        TestApi.placeDevice(21.4225, 39.8262, "Makkah", "Makkah Province");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView fajr = activity.findViewById(R.id.fajr);
        // The wait ends once the fajr text is non-empty, or at once when the layout has no such
        // view.
        TestApi.await(() -> fajr == null || !fajr.getText().toString().isEmpty());
        String tab = System.getProperty("tab", "home");
        if (!tab.equals("home")) {
            BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
            // Looks up the item id by name, e.g. tab=prayer gives navigation_prayer; an unknown
            // name resolves to 0.
            navigation.setSelectedItemId(activity.getResources().getIdentifier("navigation_" + tab, "id", activity.getPackageName()));
            TestApi.await(() -> false);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " (" + tab + ") shows:");
        for (String text : TestApi.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        File png = new File("target/screen-" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- screenshot: " + png.getAbsolutePath());
    }
}
