/*
 * Robolectric tests for reading the Quran: the Surah, Juz and Bookmarks pages of the Quran tab,
 * the QuranActivity reader and its header, bookmarking through the star dialog, Read Now and the
 * Mushaf tab. setUp starts TestApi and a fresh HomeActivity in the home field, which the tab
 * helpers and nextStarted read. Bookmarks are checked directly in the DataBaseHelper database as
 * well as on screen. Page numbers travel as strings in the "pageno" extra, while the reader's
 * ViewPager is zero-based, so page n is item n - 1.
 */
package com.zenrevan.quran;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.quran.Database.DataBaseHelper;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.activity.QuranActivity;
import com.zenrevan.quran.fragment.JuzFragment;
import com.zenrevan.quran.model.BookmarkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuranReaderTest {
    /**
     * Shared by every helper that reads the home screen.
     * mushafOpenedAtAPageTakesTheSurahTappedNextWithItsOwnPages replaces it with an activity
     * started at a page.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestApi.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Fragment tab(int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        TestApi.await(() -> true);
        // Returns whichever fragment the nav host shows after the switch.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The list on page `page` of the Quran tab (0 Surah, 1 Juz, 2 Bookmarks). */
    private RecyclerView quranTabList(int page, int listId) {
        tab(R.id.navigation_quran);
        return shownQuranTabList(page, listId);
    }

    /** The same on the Quran tab already shown. */
    private RecyclerView shownQuranTabList(int page, int listId) {
        // setCurrentItem with false skips the page animation.
        Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((ViewPager) dashboard.getView().findViewById(R.id.viewpager)).setCurrentItem(page, false);
        TestApi.await(() -> true);
        // The list is found by view id, not by fragment position, because the pager's child
        // fragments can include neighbouring pages. Throws AssertionError when no child has the
        // id.
        for (Fragment child : dashboard.getChildFragmentManager().getFragments()) {
            if (child.getView() != null && child.getView().findViewById(listId) != null) {
                return child.getView().findViewById(listId);
            }
        }
        throw new AssertionError("no list");
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started activity, or null when none is left.
        return shadowOf(home).getNextStartedActivity();
    }

    private static QuranActivity reader(String pageno) {
        // The page number is passed as a String extra, as the app reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuranActivity.class).putExtra("pageno", pageno);
        QuranActivity reader = Robolectric.buildActivity(QuranActivity.class, intent).setup().get();
        TestApi.await(() -> true);
        return reader;
    }

    /**
     * Joins chapter, juz, page and hizb with " | ", for example "Al-Fatihah | Juz 1 | Page 1 |
     * Hizb 1".
     */
    private static String header(QuranActivity reader) {
        return text(reader, R.id.chapternametvid) + " | " + text(reader, R.id.partnotvid) + " | "
                + text(reader, R.id.pagenotv) + " | " + text(reader, R.id.hisbnotv);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void swipeTo(QuranActivity reader, int page) {
        ((ViewPager) reader.findViewById(R.id.viewPager)).setCurrentItem(page - 1);
        TestApi.await(() -> true);
    }

    /**
     * Returns true only if the database count grew, so a name the dialog refuses returns false.
     */
    private static boolean bookmark(QuranActivity reader, String name) {
        int before = bookmarks().size();
        reader.findViewById(R.id.star_ivid).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.bookmarkedittext)).setText(name);
        dialog.findViewById(R.id.ok).performClick();
        TestApi.await(() -> true);
        return bookmarks().size() > before;
    }

    private static List<BookmarkData> bookmarks() {
        // Opens and closes its own connection on each call. The list comes back in the order the
        // tests index, with the oldest bookmark first.
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
        List<BookmarkData> all = db.fetchallbookmareddata();
        db.close();
        return all;
    }

    @Test
    public void surahTabListsTheSurahsAndOpensTheReaderOnTheFirstPage() {
        RecyclerView surahs = quranTabList(0, R.id.rvSurah);
        // The surah list has 114 rows. Row 2, the third surah, starts on page 50.
        assertEquals(114, surahs.getAdapter().getItemCount());
        TestApi.tapRow(surahs, 2);
        Intent intent = nextStarted();
        assertEquals(QuranActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("50", intent.getStringExtra("pageno"));
        assertEquals("Al-Imran | Juz 3 | Page 50 | Hizb 5", header(reader("50")));
        // A surah row shows its start page, verse count and place of revelation in one line.
        assertTrue(TestApi.texts(surahs).contains("Page 50 - Verses 200 - Medinan"));

        // Moving to the Bookmarks page and back still leaves all 114 surahs listed.
        shownQuranTabList(2, R.id.bookmarklistview);
        assertEquals(114, shownQuranTabList(0, R.id.rvSurah).getAdapter().getItemCount());
    }

    @Test
    public void juzTabListsTheJuzAndOpensTheirFirstPage() {
        RecyclerView juz = quranTabList(1, R.id.rvJuz);
        // The juz list has 30 rows, and there are still 30 after each JuzFragment's view is
        // recreated.
        assertEquals(30, juz.getAdapter().getItemCount());
        Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment page : dashboard.getChildFragmentManager().getFragments()) {
            if (page instanceof JuzFragment) {
                TestApi.recreateView(dashboard.getChildFragmentManager(), page);
            }
        }
        assertEquals(30, shownQuranTabList(1, R.id.rvJuz).getAdapter().getItemCount());
        // Row 1, the second juz, opens page 22.
        TestApi.tapRow(juz, 1);
        assertEquals("22", nextStarted().getStringExtra("pageno"));
    }

    @Test
    public void readerHeaderFollowsThePageShown() {
        QuranActivity reader = reader("1");
        assertEquals("Al-Fatihah | Juz 1 | Page 1 | Hizb 1", header(reader));
        // The reader's pager holds 604 pages.
        assertEquals(604, ((ViewPager) reader.findViewById(R.id.viewPager)).getAdapter().getCount());
        swipeTo(reader, 2);
        assertEquals("Al-Baqarah | Juz 1 | Page 2 | Hizb 1", header(reader));
        // Opening at page 2 gives the same header as swiping to it.
        assertEquals("Al-Baqarah | Juz 1 | Page 2 | Hizb 1", header(reader("2")));
        QuranActivity last = reader("604");
        assertEquals("Al-Ikhlas | Juz 30 | Page 604 | Hizb 60", header(last));
        swipeTo(last, 603);
        assertEquals("Al-Kafirun | Juz 30 | Page 603 | Hizb 60", header(last));
    }

    @Test
    public void bookmarkStoresThePageShownOnceByName() {
        // The bookmark records page 78, the page shown after the swipe, not 77, the page the
        // reader was opened at.
        QuranActivity reader = reader("77");
        swipeTo(reader, 78);
        assertTrue(bookmark(reader, "nisa"));
        BookmarkData stored = bookmarks().get(0);
        assertEquals("78", stored.getPageNo());
        assertEquals("176", stored.getVerseCount());
        assertEquals("Medinan", stored.getPlaceofRevel());
        // A second bookmark under the same name is refused, so the count stays at one.
        assertFalse(bookmark(reader, "nisa"));
        assertEquals(1, bookmarks().size());

        // The star shows dailoglayout, and backing out of the dialog hides it again.
        reader.findViewById(R.id.star_ivid).performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.dailoglayout).getVisibility());
        ShadowDialog.getLatestDialog().onBackPressed();
        TestApi.await(() -> true);
        assertEquals(View.GONE, reader.findViewById(R.id.dailoglayout).getVisibility());

        assertTrue(bookmark(reader("1"), "first"));
        assertEquals("1", bookmarks().get(1).getPageNo());
    }

    @Test
    public void bookmarkTakesTheSurahThatThePageLiesIn() {
        QuranActivity reader = reader("1");
        // Each pair is a page and the verse count of the surah it lies in. The pairs sit on both
        // sides of surah starts: page 49 still takes 286 from the surah running through it, while
        // page 50 takes 200.
        int[][] pageAndVerses = {{1, 7}, {2, 286}, {49, 286}, {50, 200}, {51, 200}, {587, 19}, {588, 36}, {604, 4}};
        for (int[] expected : pageAndVerses) {
            swipeTo(reader, expected[0]);
            assertTrue(bookmark(reader, "page " + expected[0]));
            List<BookmarkData> all = bookmarks();
            // The page number is the assertion message, so a failure names the page.
            assertEquals("page " + expected[0], String.valueOf(expected[1]), all.get(all.size() - 1).getVerseCount());
        }
    }

    @Test
    public void bookmarksTabListsReopensAndDeletes() {
        QuranActivity reader = reader("100");
        bookmark(reader, "a");
        swipeTo(reader, 300);
        bookmark(reader, "b");
        swipeTo(reader, 500);
        bookmark(reader, "c");

        RecyclerView list = quranTabList(2, R.id.bookmarklistview);
        assertEquals(3, list.getAdapter().getItemCount());
        // Bookmark rows use the same line format as surah rows.
        assertTrue(TestApi.texts(list).contains("Page 100 - Verses 176 - Medinan"));
        // Rows follow insertion order, so row 1 is the bookmark made at page 300.
        TestApi.tapRow(list, 1);
        assertEquals("300", nextStarted().getStringExtra("pageno"));

        android.view.View bookmarksPage = (android.view.View) list.getParent();
        // Deleting with nothing checked only shows a toast, and all three bookmarks stay.
        bookmarksPage.findViewById(R.id.deletebtn).performClick();
        assertEquals("Select any Bookmark to delete", ShadowToast.getTextOfLatestToast());
        assertEquals(3, bookmarks().size());

        list.scrollToPosition(0);
        TestApi.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmarkcheckbox)).setChecked(true);
        bookmarksPage.findViewById(R.id.deletebtn).performClick();
        TestApi.await(() -> true);
        assertEquals(2, bookmarks().size());
        assertEquals(2, list.getAdapter().getItemCount());

        ((CheckBox) bookmarksPage.findViewById(R.id.deleteallcheckbox)).setChecked(true);
        bookmarksPage.findViewById(R.id.deletebtn).performClick();
        TestApi.await(() -> true);
        assertEquals(0, bookmarks().size());
        assertNull(list.getAdapter());
    }

    @Test
    public void bookmarksTabKeepsACheckWhileScrollingAndEmptiesOnTheLastDelete() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
        for (int i = 1; i <= 30; i++) {
            // Thirty rows are written straight to the database, with titles b1 to b30 and pages 1
            // to 30.
            db.insertBookmarkdata("20261217_0000" + i, "b" + i, "" + i, "7", "Meccan", "0");
        }
        db.close();
        RecyclerView list = quranTabList(2, R.id.bookmarklistview);
        View bookmarksPage = (View) list.getParent();
        ((CheckBox) TestApi.row(list, 0).findViewById(R.id.bookmarkcheckbox)).setChecked(true);
        // The checked first row is scrolled far out of view before deleting. Only b1 is removed,
        // so the check survives view recycling.
        list.scrollBy(0, 100_000);
        TestApi.await(() -> true);
        bookmarksPage.findViewById(R.id.deletebtn).performClick();
        TestApi.await(() -> true);
        assertEquals(29, bookmarks().size());
        assertFalse(TestApi.texts(TestApi.row(list, 0)).contains("b1"));

        db = new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
        // b3 to b30 are deleted; b1 is already gone, so only b2 remains.
        for (int i = 3; i <= 30; i++) {
            db.deleteTitle("b" + i);
        }
        db.close();
        RecyclerView last = quranTabList(2, R.id.bookmarklistview);
        assertEquals(1, last.getAdapter().getItemCount());
        ((CheckBox) TestApi.row(last, 0).findViewById(R.id.bookmarkcheckbox)).setChecked(true);
        ((View) last.getParent()).findViewById(R.id.deletebtn).performClick();
        TestApi.await(() -> true);
        assertEquals(0, bookmarks().size());
        // Deleting the last single row leaves an adapter with no rows, not the null adapter of the
        // delete-all path.
        assertEquals(0, last.getAdapter().getItemCount());
    }

    @Test
    public void readNowReopensThePageLastShown() {
        quranTabList(0, R.id.rvSurah);
        // With no reader page yet recorded in this test, Read Now starts page 2.
        home.findViewById(R.id.btn_read_now).performClick();
        assertEquals("2", nextStarted().getStringExtra("pageno"));

        // Swiping the reader from 40 to 45 moves Read Now to 45.
        swipeTo(reader("40"), 45);
        home.findViewById(R.id.btn_read_now).performClick();
        assertEquals("45", nextStarted().getStringExtra("pageno"));
        // A reader started with no pageno extra resumes at item 44, which is page 45.
        QuranActivity resumed = Robolectric.buildActivity(QuranActivity.class).setup().get();
        TestApi.await(() -> true);
        assertEquals(44, ((ViewPager) resumed.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Page 45", text(resumed, R.id.pagenotv));

        swipeTo(reader("3"), 1);
        home.findViewById(R.id.btn_read_now).performClick();
        assertEquals("1", nextStarted().getStringExtra("pageno"));

        // Tapping the fourth surah's row moves Read Now to 77. The drained intent's reader is
        // never built.
        TestApi.tapRow(quranTabList(0, R.id.rvSurah), 3);
        nextStarted();
        home.findViewById(R.id.btn_read_now).performClick();
        assertEquals("77", nextStarted().getStringExtra("pageno"));
    }

    @Test
    public void mushafTabShowsPagesAndTheSurahTapped() {
        Fragment mushaf = tab(R.id.navigation_mushaf);
        ViewPager pager = mushaf.getView().findViewById(R.id.viewPager);
        // The Mushaf tab starts at item 0, page 1.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Page 1", text(home, R.id.pagenotv));
        // Tapping row 2 replaces the fragment, so the view is looked up again. The new pager
        // stands at item 49, page 50, the start of Al-Imran.
        TestApi.tapRow(mushaf.getView().findViewById(R.id.rvSurah), 2);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        pager = shown.getView().findViewById(R.id.viewPager);
        assertEquals(49, pager.getCurrentItem());
        assertEquals("Al-Imran", ((TextView) shown.getView().findViewById(R.id.chapternametvid)).getText().toString());
        assertEquals("Page 50", ((TextView) shown.getView().findViewById(R.id.pagenotv)).getText().toString());
    }

    @Test
    public void mushafOpenedAtAPageTakesTheSurahTappedNextWithItsOwnPages() {
        // Home is started with pageno "1" and replaces the activity from setUp.
        Intent atPage = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("pageno", "1");
        home = Robolectric.buildActivity(HomeActivity.class, atPage).setup().get();
        Fragment mushaf = tab(R.id.navigation_mushaf);
        assertEquals("Page 1", text(home, R.id.pagenotv));
        TestApi.tapRow(mushaf.getView().findViewById(R.id.rvSurah), 1);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ViewPager pager = shown.getView().findViewById(R.id.viewPager);
        // Tapping row 1 then moves the new pager to item 1, page 2, and "Page 2" appears within
        // its views.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Page 2", ((TextView) shown.getView().findViewById(R.id.pagenotv)).getText().toString());
        assertTrue(TestApi.texts(pager).contains("Page 2"));
    }
}
