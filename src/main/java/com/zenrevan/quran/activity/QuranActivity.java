/*
 * Shows a book as a swipeable pager of page images, keeps a four-label header in step with the
 * page on screen, and saves named bookmarks for the current page. onCreate parses the
 * master_table.json asset into three lists and loads four string arrays indexed by zero-based
 * pager position. These must be ready before MyPagerAdapter is attached, because getItem and
 * onPageSelected index them directly. The starting page comes from the "pageno" extra or from the
 * saved "lastPage" preference. Each page change updates pageNumber and re-saves "lastPage". The
 * bookmark dialog hands pageNumber to insertbookmark, which looks up surah details for that page
 * in the parsed lists and writes a row through DataBaseHelper.
 */
package com.zenrevan.quran.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrevan.quran.Database.DataBaseHelper;
import com.zenrevan.quran.R;
import com.zenrevan.quran.adapter.SurahListAdapter;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.customui.ZoomOutPageTransformer;
import com.zenrevan.quran.databinding.ActivityQuranBinding;
import com.zenrevan.quran.fragment.PdfFragment;
import com.zenrevan.quran.fragment.PdfViewerFragment;
import com.zenrevan.quran.model.BookmarkData;
import com.zenrevan.quran.model.SurahList;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuranActivity extends AppCompatActivity implements SurahListAdapter.SelectedListenerTitle {
    /**
     * Label arrays from resources, all indexed by zero-based pager position. Every index in
     * pages_img is read from each of them, so each array needs at least as many entries as
     * pages_img or a page change throws ArrayIndexOutOfBoundsException.
     */
    String[] hisbno_str, page_no, part_no_str, title_names;
    /**
     * Rows of the "datatable" array in master_table.json, in file order. insertbookmark reads
     * verse count and place of revelation from this list at the index it matched in
     * temptableItemList. Both lists are parsed from the same asset, so equal indexes refer to the
     * same row.
     */
    List<SurahList> datatableItemList = new ArrayList<>();
    /**
     * A second parse of the same "datatable" rows. insertbookmark only uses it to compare page
     * numbers while searching for the surah that holds a page.
     */
    List<SurahList> temptableItemList = new ArrayList<>();
    DataBaseHelper dbHelper;
    /**
     * The "pageno" value of every "datatable" row, in file order. It is filled by readenglishjson
     * and handed to SurahListAdapter.
     */
    ArrayList<String> pagenolist = new ArrayList<>();
    /**
     * The one-based page number that a bookmark saves. onCreate seeds it from the intent, and
     * every page selection resets it to position + 1. For example, pager position 9 gives 10.
     */
    Integer pageNumber = 0;
    /**
     * Built at the end of addFaqItemsFromJson with this activity as its selection listener. It
     * stays null if reading or parsing the asset throws before that point.
     */
    SurahListAdapter indexAdapter;
    /**
     * One drawable per page in reading order. Its length is the pager's page count, and pager
     * position i shows pages_img[i].
     */
    int[] pages_img = {R.drawable.qur_1, R.drawable.qur_2, R.drawable.qur_3, R.drawable.qur_4, R.drawable.qur_5, R.drawable.qur_6,
            R.drawable.qur_7, R.drawable.qur_8, R.drawable.qur_9, R.drawable.qur_10, R.drawable.qur_11, R.drawable.qur_12, R.drawable.qur_13,
            R.drawable.qur_14, R.drawable.qur_15, R.drawable.qur_16, R.drawable.qur_17, R.drawable.qur_18, R.drawable.qur_19, R.drawable.qur_20,
            R.drawable.qur_21, R.drawable.qur_22, R.drawable.qur_23, R.drawable.qur_24, R.drawable.qur_25, R.drawable.qur_26,
            R.drawable.qur_27, R.drawable.qur_28, R.drawable.qur_29, R.drawable.qur_30, R.drawable.qur_31,
            R.drawable.qur_32, R.drawable.qur_33, R.drawable.qur_34, R.drawable.qur_35,
            R.drawable.qur_36, R.drawable.qur_37, R.drawable.qur_38, R.drawable.qur_39,
            R.drawable.qur_40, R.drawable.qur_41, R.drawable.qur_42, R.drawable.qur_43,
            R.drawable.qur_44, R.drawable.qur_45, R.drawable.qur_46, R.drawable.qur_47,
            R.drawable.qur_48, R.drawable.qur_49, R.drawable.qur_50, R.drawable.qur_51,
            R.drawable.qur_52, R.drawable.qur_53, R.drawable.qur_54, R.drawable.qur_55,
            R.drawable.qur_56, R.drawable.qur_57, R.drawable.qur_58, R.drawable.qur_59,
            R.drawable.qur_60, R.drawable.qur_61, R.drawable.qur_62, R.drawable.qur_63,
            R.drawable.qur_64, R.drawable.qur_65, R.drawable.qur_66, R.drawable.qur_67,
            R.drawable.qur_68, R.drawable.qur_69, R.drawable.qur_70, R.drawable.qur_71,
            R.drawable.qur_72, R.drawable.qur_73, R.drawable.qur_74, R.drawable.qur_75,
            R.drawable.qur_76, R.drawable.qur_77, R.drawable.qur_78, R.drawable.qur_79,
            R.drawable.qur_80, R.drawable.qur_81, R.drawable.qur_82, R.drawable.qur_83,
            R.drawable.qur_84, R.drawable.qur_85, R.drawable.qur_86, R.drawable.qur_87,
            R.drawable.qur_88, R.drawable.qur_89, R.drawable.qur_90, R.drawable.qur_91,
            R.drawable.qur_92, R.drawable.qur_93, R.drawable.qur_94, R.drawable.qur_95,
            R.drawable.qur_96, R.drawable.qur_97, R.drawable.qur_98, R.drawable.qur_99,
            R.drawable.qur_100, R.drawable.qur_101, R.drawable.qur_102, R.drawable.qur_103,
            R.drawable.qur_104, R.drawable.qur_105, R.drawable.qur_106, R.drawable.qur_107,
            R.drawable.qur_108, R.drawable.qur_109, R.drawable.qur_110, R.drawable.qur_111,
            R.drawable.qur_112, R.drawable.qur_113, R.drawable.qur_114, R.drawable.qur_115,
            R.drawable.qur_116, R.drawable.qur_117, R.drawable.qur_118, R.drawable.qur_119,
            R.drawable.qur_120, R.drawable.qur_121, R.drawable.qur_122, R.drawable.qur_123,
            R.drawable.qur_124, R.drawable.qur_125, R.drawable.qur_126, R.drawable.qur_127,
            R.drawable.qur_128, R.drawable.qur_129, R.drawable.qur_130, R.drawable.qur_131,
            R.drawable.qur_132, R.drawable.qur_133, R.drawable.qur_134, R.drawable.qur_135,
            R.drawable.qur_136, R.drawable.qur_137, R.drawable.qur_138, R.drawable.qur_139,
            R.drawable.qur_140, R.drawable.qur_141, R.drawable.qur_142, R.drawable.qur_143,
            R.drawable.qur_144, R.drawable.qur_145, R.drawable.qur_146, R.drawable.qur_147,
            R.drawable.qur_148, R.drawable.qur_149, R.drawable.qur_150, R.drawable.qur_151,
            R.drawable.qur_152, R.drawable.qur_153, R.drawable.qur_154, R.drawable.qur_155,
            R.drawable.qur_156, R.drawable.qur_157, R.drawable.qur_158, R.drawable.qur_159,
            R.drawable.qur_160, R.drawable.qur_161, R.drawable.qur_162, R.drawable.qur_163,
            R.drawable.qur_164, R.drawable.qur_165, R.drawable.qur_166, R.drawable.qur_167,
            R.drawable.qur_168, R.drawable.qur_169, R.drawable.qur_170, R.drawable.qur_171,
            R.drawable.qur_172, R.drawable.qur_173, R.drawable.qur_174, R.drawable.qur_175,
            R.drawable.qur_176, R.drawable.qur_177, R.drawable.qur_178, R.drawable.qur_179,
            R.drawable.qur_180, R.drawable.qur_181, R.drawable.qur_182, R.drawable.qur_183,
            R.drawable.qur_184, R.drawable.qur_185, R.drawable.qur_186, R.drawable.qur_187,
            R.drawable.qur_188, R.drawable.qur_189, R.drawable.qur_190, R.drawable.qur_191,
            R.drawable.qur_192, R.drawable.qur_193, R.drawable.qur_194, R.drawable.qur_195,
            R.drawable.qur_196, R.drawable.qur_197, R.drawable.qur_198, R.drawable.qur_199,
            R.drawable.qur_200, R.drawable.qur_201, R.drawable.qur_202, R.drawable.qur_203,
            R.drawable.qur_204, R.drawable.qur_205, R.drawable.qur_206, R.drawable.qur_207,
            R.drawable.qur_208, R.drawable.qur_209, R.drawable.qur_210, R.drawable.qur_211,
            R.drawable.qur_212, R.drawable.qur_213, R.drawable.qur_214, R.drawable.qur_215,
            R.drawable.qur_216, R.drawable.qur_217, R.drawable.qur_218, R.drawable.qur_219,
            R.drawable.qur_220, R.drawable.qur_221, R.drawable.qur_222, R.drawable.qur_223,
            R.drawable.qur_224, R.drawable.qur_225, R.drawable.qur_226, R.drawable.qur_227,
            R.drawable.qur_228, R.drawable.qur_229, R.drawable.qur_230, R.drawable.qur_231,
            R.drawable.qur_232, R.drawable.qur_233, R.drawable.qur_234, R.drawable.qur_235,
            R.drawable.qur_236, R.drawable.qur_237, R.drawable.qur_238, R.drawable.qur_239,
            R.drawable.qur_240, R.drawable.qur_241, R.drawable.qur_242, R.drawable.qur_243,
            R.drawable.qur_244, R.drawable.qur_245, R.drawable.qur_246, R.drawable.qur_247,
            R.drawable.qur_248, R.drawable.qur_249, R.drawable.qur_250, R.drawable.qur_251,
            R.drawable.qur_252, R.drawable.qur_253, R.drawable.qur_254, R.drawable.qur_255,
            R.drawable.qur_256, R.drawable.qur_257, R.drawable.qur_258, R.drawable.qur_259,
            R.drawable.qur_260, R.drawable.qur_261, R.drawable.qur_262, R.drawable.qur_263,
            R.drawable.qur_264, R.drawable.qur_265, R.drawable.qur_266, R.drawable.qur_267,
            R.drawable.qur_268, R.drawable.qur_269, R.drawable.qur_270, R.drawable.qur_271,
            R.drawable.qur_272, R.drawable.qur_273, R.drawable.qur_274, R.drawable.qur_275,
            R.drawable.qur_276, R.drawable.qur_277, R.drawable.qur_278, R.drawable.qur_279,
            R.drawable.qur_280, R.drawable.qur_281, R.drawable.qur_282, R.drawable.qur_283,
            R.drawable.qur_284, R.drawable.qur_285, R.drawable.qur_286, R.drawable.qur_287,
            R.drawable.qur_288, R.drawable.qur_289, R.drawable.qur_290, R.drawable.qur_291,
            R.drawable.qur_292, R.drawable.qur_293, R.drawable.qur_294, R.drawable.qur_295,
            R.drawable.qur_296, R.drawable.qur_297, R.drawable.qur_298, R.drawable.qur_299,
            R.drawable.qur_300, R.drawable.qur_301, R.drawable.qur_302, R.drawable.qur_303,
            R.drawable.qur_304, R.drawable.qur_305, R.drawable.qur_306, R.drawable.qur_307,
            R.drawable.qur_308, R.drawable.qur_309, R.drawable.qur_310, R.drawable.qur_311,
            R.drawable.qur_312, R.drawable.qur_313, R.drawable.qur_314, R.drawable.qur_315,
            R.drawable.qur_316, R.drawable.qur_317, R.drawable.qur_318, R.drawable.qur_319,
            R.drawable.qur_320, R.drawable.qur_321, R.drawable.qur_322, R.drawable.qur_323,
            R.drawable.qur_324, R.drawable.qur_325, R.drawable.qur_326, R.drawable.qur_327,
            R.drawable.qur_328, R.drawable.qur_329, R.drawable.qur_330, R.drawable.qur_331,
            R.drawable.qur_332, R.drawable.qur_333, R.drawable.qur_334, R.drawable.qur_335,
            R.drawable.qur_336, R.drawable.qur_337, R.drawable.qur_338, R.drawable.qur_339,
            R.drawable.qur_340, R.drawable.qur_341, R.drawable.qur_342, R.drawable.qur_343,
            R.drawable.qur_344, R.drawable.qur_345, R.drawable.qur_346, R.drawable.qur_347,
            R.drawable.qur_348, R.drawable.qur_349, R.drawable.qur_350, R.drawable.qur_351,
            R.drawable.qur_352, R.drawable.qur_353, R.drawable.qur_354, R.drawable.qur_355,
            R.drawable.qur_356, R.drawable.qur_357, R.drawable.qur_358, R.drawable.qur_359,
            R.drawable.qur_360, R.drawable.qur_361, R.drawable.qur_362, R.drawable.qur_363,
            R.drawable.qur_364, R.drawable.qur_365, R.drawable.qur_366, R.drawable.qur_367,
            R.drawable.qur_368, R.drawable.qur_369, R.drawable.qur_370, R.drawable.qur_371,
            R.drawable.qur_372, R.drawable.qur_373, R.drawable.qur_374, R.drawable.qur_375,
            R.drawable.qur_376, R.drawable.qur_377, R.drawable.qur_378, R.drawable.qur_379,
            R.drawable.qur_380, R.drawable.qur_381, R.drawable.qur_382, R.drawable.qur_383,
            R.drawable.qur_384, R.drawable.qur_385, R.drawable.qur_386, R.drawable.qur_387,
            R.drawable.qur_388, R.drawable.qur_389, R.drawable.qur_390, R.drawable.qur_391,
            R.drawable.qur_392, R.drawable.qur_393, R.drawable.qur_394, R.drawable.qur_395,
            R.drawable.qur_396, R.drawable.qur_397, R.drawable.qur_398, R.drawable.qur_399,
            R.drawable.qur_400, R.drawable.qur_401, R.drawable.qur_402, R.drawable.qur_403,
            R.drawable.qur_404, R.drawable.qur_405, R.drawable.qur_406, R.drawable.qur_407,
            R.drawable.qur_408, R.drawable.qur_409, R.drawable.qur_410, R.drawable.qur_411,
            R.drawable.qur_412, R.drawable.qur_413, R.drawable.qur_414, R.drawable.qur_415,
            R.drawable.qur_416, R.drawable.qur_417, R.drawable.qur_418, R.drawable.qur_419,
            R.drawable.qur_420, R.drawable.qur_421, R.drawable.qur_422, R.drawable.qur_423,
            R.drawable.qur_424, R.drawable.qur_425, R.drawable.qur_426, R.drawable.qur_427,
            R.drawable.qur_428, R.drawable.qur_429, R.drawable.qur_430, R.drawable.qur_431,
            R.drawable.qur_432, R.drawable.qur_433, R.drawable.qur_434, R.drawable.qur_435,
            R.drawable.qur_436, R.drawable.qur_437, R.drawable.qur_438, R.drawable.qur_439,
            R.drawable.qur_440, R.drawable.qur_441, R.drawable.qur_442, R.drawable.qur_443,
            R.drawable.qur_444, R.drawable.qur_445, R.drawable.qur_446, R.drawable.qur_447,
            R.drawable.qur_448, R.drawable.qur_449, R.drawable.qur_450, R.drawable.qur_451,
            R.drawable.qur_452, R.drawable.qur_453, R.drawable.qur_454, R.drawable.qur_455,
            R.drawable.qur_456, R.drawable.qur_457, R.drawable.qur_458, R.drawable.qur_459,
            R.drawable.qur_460, R.drawable.qur_461, R.drawable.qur_462, R.drawable.qur_463,
            R.drawable.qur_464, R.drawable.qur_465, R.drawable.qur_466, R.drawable.qur_467,
            R.drawable.qur_468, R.drawable.qur_469, R.drawable.qur_470, R.drawable.qur_471,
            R.drawable.qur_472, R.drawable.qur_473, R.drawable.qur_474, R.drawable.qur_475,
            R.drawable.qur_476, R.drawable.qur_477, R.drawable.qur_478, R.drawable.qur_479,
            R.drawable.qur_480, R.drawable.qur_481, R.drawable.qur_482, R.drawable.qur_483,
            R.drawable.qur_484, R.drawable.qur_485, R.drawable.qur_486, R.drawable.qur_487,
            R.drawable.qur_488, R.drawable.qur_489, R.drawable.qur_490, R.drawable.qur_491,
            R.drawable.qur_492, R.drawable.qur_493, R.drawable.qur_494, R.drawable.qur_495,
            R.drawable.qur_496, R.drawable.qur_497, R.drawable.qur_498, R.drawable.qur_499,
            R.drawable.qur_500, R.drawable.qur_501, R.drawable.qur_502, R.drawable.qur_503,
            R.drawable.qur_504, R.drawable.qur_505, R.drawable.qur_506, R.drawable.qur_507,
            R.drawable.qur_508, R.drawable.qur_509, R.drawable.qur_510, R.drawable.qur_511,
            R.drawable.qur_512, R.drawable.qur_513, R.drawable.qur_514, R.drawable.qur_515,
            R.drawable.qur_516, R.drawable.qur_517, R.drawable.qur_518, R.drawable.qur_519,
            R.drawable.qur_520, R.drawable.qur_521, R.drawable.qur_522, R.drawable.qur_523,
            R.drawable.qur_524, R.drawable.qur_525, R.drawable.qur_526, R.drawable.qur_527,
            R.drawable.qur_528, R.drawable.qur_529, R.drawable.qur_530, R.drawable.qur_531,
            R.drawable.qur_532, R.drawable.qur_533, R.drawable.qur_534, R.drawable.qur_535,
            R.drawable.qur_536, R.drawable.qur_537, R.drawable.qur_538, R.drawable.qur_539,
            R.drawable.qur_540, R.drawable.qur_541, R.drawable.qur_542, R.drawable.qur_543,
            R.drawable.qur_544, R.drawable.qur_545, R.drawable.qur_546, R.drawable.qur_547,
            R.drawable.qur_548, R.drawable.qur_549, R.drawable.qur_550, R.drawable.qur_551,
            R.drawable.qur_552, R.drawable.qur_553, R.drawable.qur_554, R.drawable.qur_555,
            R.drawable.qur_556, R.drawable.qur_557, R.drawable.qur_558, R.drawable.qur_559,
            R.drawable.qur_560, R.drawable.qur_561, R.drawable.qur_562, R.drawable.qur_563,
            R.drawable.qur_564, R.drawable.qur_565, R.drawable.qur_566, R.drawable.qur_567,
            R.drawable.qur_568, R.drawable.qur_569, R.drawable.qur_570, R.drawable.qur_571,
            R.drawable.qur_572, R.drawable.qur_573, R.drawable.qur_574, R.drawable.qur_575,
            R.drawable.qur_576, R.drawable.qur_577, R.drawable.qur_578, R.drawable.qur_579,
            R.drawable.qur_580, R.drawable.qur_581, R.drawable.qur_582, R.drawable.qur_583,
            R.drawable.qur_584, R.drawable.qur_585, R.drawable.qur_586, R.drawable.qur_587,
            R.drawable.qur_588, R.drawable.qur_589, R.drawable.qur_590, R.drawable.qur_591,
            R.drawable.qur_592, R.drawable.qur_593, R.drawable.qur_594, R.drawable.qur_595,
            R.drawable.qur_596, R.drawable.qur_597, R.drawable.qur_598, R.drawable.qur_599,
            R.drawable.qur_600, R.drawable.qur_601, R.drawable.qur_602, R.drawable.qur_603,
            R.drawable.qur_604};
    /**
     * Generated binding for activity_quran. It is assigned first in onCreate, and every view
     * access in this class goes through it.
     */
    private ActivityQuranBinding mBinding;
    /**
     * The one-based page requested by the intent, kept as a string. It becomes "1" when the extra
     * is missing and is parsed again when the pager's first item is set.
     */
    private String pageno = "";

    /**
     * The steps run in a fixed order. Data and label arrays are loaded, then the adapter is
     * attached, then the start page is chosen. Attaching the adapter earlier would let getItem
     * index null arrays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // used for every later view lookup.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_quran);
        if (getIntent() != null) {
            pageno = getIntent().hasExtra("pageno") ? getIntent().getStringExtra("pageno") : "1";
            Log.d("TAG", "onCreateView: " + pageno);
            // The "pageno" extra must be a decimal string; a non-numeric value makes
            // Integer.valueOf throw NumberFormatException and the activity fails to start. Without
            // the extra, page 1 stands until the last page is restored below. Until the first page
            // change, pageNumber holds this one-based value rather than a zero-based position.
            pageNumber = Integer.valueOf(pageno);
        }
        // A single helper is shared by fetchBookmark and insertbookmark. Each of them opens it
        // before use and closes it afterwards.
        dbHelper = new DataBaseHelper(this);
        // Three separate parses of master_table.json follow. Each one catches its own IOException
        // or JSONException silently, so a bad asset leaves the matching list short or empty
        // instead of stopping the activity.
        readenglishjson();
        addFaqItemsFromJson();
        addtempJson();
        // Title, page label, part and hisb arrays follow. Position p of each describes
        // pages_img[p].
        title_names = getResources().getStringArray(R.array.sura_names);
        page_no = getResources().getStringArray(R.array.page_no);
        part_no_str = getResources().getStringArray(R.array.part_no);
        hisbno_str = getResources().getStringArray(R.array.hisb_no);
        // Mirrors the pager about its vertical axis, so a swipe moves through positions in the
        // opposite on-screen direction from an unrotated pager.
        mBinding.viewPager.setRotationY(180);
        // The true argument asks ViewPager to draw its pages in reverse order while
        // ZoomOutPageTransformer animates them during a swipe.
        mBinding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Converts the one-based page to a zero-based item. For example, "5" selects item 4. The
        // page-change listener is added only after this call, so it does not react to this jump.
        mBinding.viewPager.setCurrentItem(Integer.parseInt(pageno) - 1, true);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs after each settled page change with the zero-based position of the page now
                // shown.
                Log.d("ContentValues", "onPageSelected: " + position);
                boolean textChapterName = Constants.getBooleanFromPreferences(QuranActivity.this, "savedboolean");
                if (textChapterName == true) {
                    pageNumber = position;
                } else {
                    if (position == 0) {
                        pageNumber = position;
                    } else {
                        pageNumber = position + 1;
                    }

                }
                // Whatever branch ran above, pageNumber leaves here holding the one-based page
                // shown, and that is the value the bookmark dialog later saves as the page.
                pageNumber = position + 1;

                // Stores the zero-based position, so a page shown as item 11 saves "11". onCreate
                // later passes this value straight to setCurrentItem, and onSelected also stores
                // pageNo - 1, so the key always holds a zero-based item.
                Constants.setlastloadedpagePreferences(QuranActivity.this, "lastPage", position + "");
                // getLayoutDirection exists only from API 17 (JELLY_BEAN_MR1). On older releases
                // the chapter and part labels are left as they were, while the page and hisb
                // labels below still update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Under a right-to-left layout the two labels swap their sources:
                    // chapternametvid shows the part text and partnotvid shows the title.
                    if (mBinding.chapternametvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[position]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[position]);
                    }
                    if (mBinding.partnotvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[position]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[position]);
                    }

                }
                // The page label shown is taken from the page_no resource array at this position,
                // not computed from position + 1.
                mBinding.pagenotv.setText(page_no[position]);
                mBinding.hisbnotv.setText(hisbno_str[position]);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The back arrow only ends this activity. The "lastPage" preference has already been
        // written by the last page change.
        mBinding.imageBackarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The star opens the bookmark dialog. The bookmark is written only when that dialog's OK
        // button is pressed.
        mBinding.starIvid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookmarkDialogBox();
            }
        });
        // Tells a tap apart from a swipe by comparing where a touch went down with where it came
        // up.
        mBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Allowed movement in pixels, checked separately on each axis with strict comparisons.
            // A movement of exactly 50 counts as a swipe.
            private int tolerance = 50;
            private float pointX, pointY;
            // Flips on each detected tap and starts out true.
            boolean clicktouch = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Remembers the down point, which ACTION_UP compares against. Other
                        // actions such as ACTION_MOVE are ignored.
                        pointX = event.getX();
                        pointY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // With a down point at x = 100, an up at 149 gives sameX true, while an up
                        // at 150 or 50 gives false.
                        boolean sameX = pointX + tolerance > event.getX() && pointX - tolerance < event.getX();
                        boolean sameY = pointY + tolerance > event.getY() && pointY - tolerance < event.getY();

                        // a tap (no significant movement) toggles the click state
                        if (sameX && sameY) {

                            if (clicktouch) {
                                clicktouch = false;
                            } else if (clicktouch == false) {
                                clicktouch = true;
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still receives it
                // and can swipe.
                return false;
            }
        });

        // The start page is chosen a second time here. An extras bundle jumps to its page and
        // fills the header directly, while no extras at all falls back to the saved last page.
        Intent intent = getIntent();
        if (intent.getExtras() != null) {

            // Any intent that carries extras is expected to include a decimal "pageno".
            // Integer.parseInt throws NumberFormatException on null or non-numeric text.
            String page = intent.getStringExtra("pageno");

            Log.d("ContentValues", "onCreate: " + page);
            // The header is set directly below from the same one-based page minus one, so it
            // matches the requested page whether or not a page-change callback fires for this
            // call.
            mBinding.viewPager.setCurrentItem(Integer.parseInt(page) - 1, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (mBinding.chapternametvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    mBinding.chapternametvid.setText(part_no_str[Integer.parseInt(page) - 1]);
                } else {
                    mBinding.chapternametvid.setText(title_names[Integer.parseInt(page) - 1]);
                }
                if (mBinding.partnotvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    mBinding.partnotvid.setText(title_names[Integer.parseInt(page) - 1]);
                } else {
                    mBinding.partnotvid.setText(part_no_str[Integer.parseInt(page) - 1]);
                }

            }

            mBinding.pagenotv.setText(page_no[Integer.parseInt(page) - 1]);
            mBinding.hisbnotv.setText(hisbno_str[Integer.parseInt(page) - 1]);

        } else {
            // Reached only when the intent has no extras, after the pager was already placed on
            // item 0 from the default "1".
            String lastPage = Constants.getlastloadedpagePreferences(QuranActivity.this, "lastPage");
            // A null result is handled as no saved page, which keeps the first page and fills its
            // header by hand.
            if (lastPage == null) {
                mBinding.viewPager.setCurrentItem(0, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (mBinding.chapternametvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[0]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[0]);
                    }
                    if (mBinding.partnotvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[0]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[0]);
                    }

                }

                mBinding.pagenotv.setText(page_no[0]);
                mBinding.hisbnotv.setText(hisbno_str[0]);
            } else {
                System.out.println("##### came here q2 : " + Constants.getlastloadedpagePreferences(QuranActivity.this, "lastPage"));

                // Restores the stored zero-based item as-is. For example, if "lastPage" holds
                // "76", item 76 shows pages_img[76], and the header is then filled by
                // onPageSelected or by getItem.
                mBinding.viewPager.setCurrentItem(Integer.parseInt(Constants.getlastloadedpagePreferences(QuranActivity.this, "lastPage")), true);
            }
        }


    }

    /**
     * Parses the "datatable" array into SurahList rows. Each object must have the five string keys
     * read below. On an IOException or JSONException the rows added so far stay in the list and
     * indexAdapter is not built.
     */
    private void addFaqItemsFromJson() {
        try {
            String jsonDataString = readJsonDataFromFile();
            JSONObject jsonObject = new JSONObject(jsonDataString);
            JSONArray jsonArray = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray", "jsonarray" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {

                JSONObject itemObj = jsonArray.getJSONObject(i);
                String chapterno = itemObj.getString("chapterno");
                String chaptername = itemObj.getString("chaptername");
                String verseCount = itemObj.getString("verseCount");
                String placeofrevelation = itemObj.getString("placeofrevelation");
                String pageno = itemObj.getString("pageno");
                Log.d("jsonarray", "jsonarraysize" + chaptername);
                datatableItemList.add(new SurahList(chapterno, chaptername, verseCount, placeofrevelation, pageno));
            }
            Log.d("jsonarray", "jsonarraysize" + datatableItemList.size());

            // The adapter gets this activity as its listener, so a selection in the list comes
            // back through onSelected together with a one-based page string.
            indexAdapter = new SurahListAdapter(this, datatableItemList, this, pagenolist);
        } catch (IOException | JSONException exp) {
        }
    }

    /**
     * Repeats the parse in addFaqItemsFromJson into temptableItemList. It builds no adapter and
     * writes no log line per row.
     */
    private void addtempJson() {
        try {
            String jsonDataString = readtempJsonDataFromFile();
            JSONObject jsonObject = new JSONObject(jsonDataString);
            JSONArray jsonArray = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray", "jsonarray" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {

                JSONObject itemObj = jsonArray.getJSONObject(i);
                String chapterno = itemObj.getString("chapterno");
                String chaptername = itemObj.getString("chaptername");
                String verseCount = itemObj.getString("verseCount");
                String placeofrevelation = itemObj.getString("placeofrevelation");
                String pageno = itemObj.getString("pageno");
                temptableItemList.add(new SurahList(chapterno, chaptername, verseCount, placeofrevelation, pageno));
            }

        } catch (IOException | JSONException exp) {
        }
    }

    /**
     * Reads the whole master_table.json asset. The buffer is sized from available() and filled by
     * one read call, then decoded as UTF-8. An IOException is printed and null is returned.
     */
    private String readtempJsonDataFromFile() throws IOException {
        String json = null;

        try {
            InputStream inputStream = getAssets().open("master_table.json");
            int sizeOfFile = inputStream.available();
            byte[] bufferData = new byte[sizeOfFile];
            inputStream.read(bufferData);
            inputStream.close();
            json = new String(bufferData, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Reads the same asset the same way as readtempJsonDataFromFile. Its result feeds
     * addFaqItemsFromJson.
     */
    private String readJsonDataFromFile() throws IOException {
        String json = null;

        try {
            InputStream inputStream = getAssets().open("master_table.json");
            int sizeOfFile = inputStream.available();
            byte[] bufferData = new byte[sizeOfFile];
            inputStream.read(bufferData);
            inputStream.close();
            json = new String(bufferData, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Keeps only each row's "pageno" from the asset, in file order. A parse error stops the loop
     * and keeps whatever was added before it.
     */
    private void readenglishjson() {
        try {
            String jsonDataString = readjsondataenglish();
            JSONObject jsonObject = new JSONObject(jsonDataString);
            JSONArray jsonArray = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray", "jsonarray" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject itemObj = jsonArray.getJSONObject(i);
                String pageno = itemObj.getString("pageno");
                pagenolist.add(pageno);

            }


        } catch (IOException | JSONException exp) {
        }
    }

    /**
     * Reads the same master_table.json asset as the other two readers, here for readenglishjson.
     */
    private String readjsondataenglish() throws IOException {
        String json = null;

        try {
            InputStream inputStream = getAssets().open("master_table.json");
            int sizeOfFile = inputStream.available();
            byte[] bufferData = new byte[sizeOfFile];
            inputStream.read(bufferData);
            inputStream.close();
            json = new String(bufferData, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Shows the bookmark name dialog over the reader and makes dailoglayout visible while the
     * dialog is open. However the dialog closes (OK, Cancel, Back or a touch outside), the overlay
     * is hidden again.
     */
    public void BookmarkDialogBox() {

        // The dialog gets its own theme and the dialogbox_bookmar layout. Its OK, Cancel and text
        // views are looked up from that layout, not from the activity's binding.
        final Dialog dialog = new Dialog(this, R.style.Theme_IAPTheme);
        dialog.setContentView(R.layout.dialogbox_bookmar);


        Button okButton = dialog.findViewById(R.id.ok);

        Button cancelButton = dialog.findViewById(R.id.cancel);
        // cancel() also dismisses the dialog, so the dismiss listener below hides the overlay a
        // second time. The double hide is harmless.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                mBinding.dailoglayout.setVisibility(View.GONE);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBinding.dailoglayout.setVisibility(View.GONE);
            }
        });
        TextView textView = dialog.findViewById(R.id.nameurbookmark);

        EditText bookmarkedittext = dialog.findViewById(R.id.bookmarkedittext);

        // Skips showing while the activity is finishing, because a dialog needs a live activity
        // window to attach to.
        if (!isFinishing()) {
            dialog.show();
            mBinding.dailoglayout.setVisibility(View.VISIBLE);
        }

        // This listener is attached after show(), which still works because a click can only
        // arrive after the dialog is visible.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yyyyMMdd_HHmmss pattern gives a 15-character stamp: eight date digits, an
                // underscore and six time digits. It is stored as the bookmark's creation date.
                String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                System.out.println("#### current date : " + currentDateandTime);
                System.out.println("#### bookmarkedittext data : " + bookmarkedittext.getText().toString());

                System.out.println("#### page no data : " + (pageNumber-1));

                // The page is passed as a decimal string and parsed back inside insertbookmark.
                // Because onPageSelected sets pageNumber to position + 1, it is one-based.
                insertbookmark(currentDateandTime, bookmarkedittext.getText().toString(), pageNumber + "");
                // Reloads all bookmarks only to print their names to standard output.
                fetchBookmark();
                Toast.makeText(QuranActivity.this, "Bookmark Added Successfully", Toast.LENGTH_SHORT).show();
                dialog.cancel();
                mBinding.dailoglayout.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Opens the helper, reads every bookmark and closes it again. On any exception it logs the
     * error, closes the helper and keeps the empty list, so nothing is printed.
     */
    public void fetchBookmark() {
        List<BookmarkData> bookmarkDataList = new ArrayList<>();
        try {
            dbHelper.open();
            bookmarkDataList = dbHelper.fetchallbookmareddata();
            dbHelper.close();
        } catch (Exception e) {
            Log.e("ContentValues", "<SaveImageToDB> Error : " + e.getLocalizedMessage());
            dbHelper.close();
        }

        if (!bookmarkDataList.isEmpty()) {
            for (int i = 0; i < bookmarkDataList.size(); i++) {

                System.out.println("##### bookmarkDataList " + i + " : " + bookmarkDataList.get(i).getBookmarkName());

            }

        }
    }

    /**
     * Returns true only when the name is new and the insert finished without an exception. A name
     * that already exists returns false and writes nothing.
     */
    public Boolean insertbookmark(String creationdate, String bookname, String pageno) {
        String verse = null;
        String placeofrev = null;
        Boolean insert = false;
        System.out.println("#### check bookmark name : " + bookname);
        System.out.println("#### check bookmark name : " + pageno);
        System.out.println("#### temptableItemList.size() : " + temptableItemList.size());
        // pageno must be a decimal string, or parseInt throws before the database is touched.
        int pagetochek = Integer.parseInt(pageno);


        dbHelper.open();
        // The result is compared with equals further down, after the surah search has run, so the
        // search runs even when the name already exists.
        String bookmarkname = dbHelper.Exist(bookname);
        dbHelper.close();

        // find the surah whose page range contains the bookmarked page
        for (int j = 0; j < temptableItemList.size(); j++) {
            System.out.println("#### int after change : " + temptableItemList.get(j).getPageno());
            System.out.println("#### int after page : " + j);
            // Each row's "pageno" must parse as an integer. The rows are compared in file order,
            // so the search relies on their start pages ascending.
            int check = Integer.parseInt(temptableItemList.get(j).getPageno());
            if (pagetochek == check) {
                verse = datatableItemList.get(j).getVerseCount();
                placeofrev = datatableItemList.get(j).getPlaceofrevelation();
                System.out.println("#### value is 1 = : " + datatableItemList.get(j).getPageno());
                System.out.println("#### value is 1 verse = : " + datatableItemList.get(j).getVerseCount());
                System.out.println("#### value is 1 pofrev  = : " + datatableItemList.get(j).getPlaceofrevelation());
                break;
            } else if (pagetochek < check) {
                if (j == 0) {
                    verse = datatableItemList.get(j).getVerseCount();
                    placeofrev = datatableItemList.get(j).getPlaceofrevelation();
                    System.out.println("#### value is 4a = : " + datatableItemList.get(j).getPageno());
                    System.out.println("#### value is 4a vrse = : " + datatableItemList.get(j).getVerseCount());
                    System.out.println("#### value is 4a pofrev = : " + datatableItemList.get(j).getPlaceofrevelation());
                    break;
                } else if (pagetochek > Integer.parseInt(temptableItemList.get(j - 1).getPageno())) {
                    verse = datatableItemList.get(j - 1).getVerseCount();
                    placeofrev = datatableItemList.get(j - 1).getPlaceofrevelation();
                    System.out.println("#### value is 4 = : " + datatableItemList.get(j - 1).getPageno());
                    System.out.println("#### value is 4 vverse = : " + datatableItemList.get(j - 1).getVerseCount());
                    System.out.println("#### value is 4 pofrev = : " + datatableItemList.get(j - 1).getPlaceofrevelation());
                    break;
                } else {
                    System.out.println("#### value is 5 = : " + datatableItemList.get(j).getPageno());
                    System.out.println("#### value is 5 verse = : " + datatableItemList.get(j).getVerseCount());
                    System.out.println("#### value is 5 pofrev = : " + datatableItemList.get(j).getPlaceofrevelation());
                }
            }

            // This check is separate from the branches above. It only runs when neither of them
            // broke out, so here the page lies after row j's start page.
            if (pagetochek > check) {

                // Past the last row's start page, that last row is used.
                if (j == temptableItemList.size() - 1) {
                    verse = datatableItemList.get(j).getVerseCount();
                    placeofrev = datatableItemList.get(j).getPlaceofrevelation();
                    System.out.println("#### value is 2a pageno = : " + datatableItemList.get(j).getPageno());
                    System.out.println("#### value is 2a verse = : " + datatableItemList.get(j).getVerseCount());
                    System.out.println("#### value is 2a poreve = : " + datatableItemList.get(j).getPlaceofrevelation());
                    break;

                } else if (pagetochek < Integer.parseInt(temptableItemList.get(j + 1).getPageno())) {
                    System.out.println("#### value is j ss = : " + j);
                    System.out.println("#### value is j+1 ss = : " + (j + 1));
                    System.out.println("#### value is page ss = : " + pagetochek);
                    System.out.println("#### value is check ss = : " + (Integer.parseInt(temptableItemList.get(j + 1).getPageno())));

                    verse = datatableItemList.get(j).getVerseCount();
                    placeofrev = datatableItemList.get(j).getPlaceofrevelation();
                    System.out.println("#### value is 2 pageno = : " + temptableItemList.get(j + 1).getPageno());
                    System.out.println("#### value is 2 verse = : " + temptableItemList.get(j + 1).getVerseCount());
                    System.out.println("#### value is 2 poreve = : " + temptableItemList.get(j + 1).getPlaceofrevelation());
                    System.out.println("#### value is 2 en pageno = : " + temptableItemList.get(j + 1).getPageno());
                    System.out.println("#### value is 2 en verse = : " + temptableItemList.get(j + 1).getVerseCount());
                    System.out.println("#### value is 2 en poreve = : " + temptableItemList.get(j + 1).getPlaceofrevelation());
                    break;

                } else {
                    System.out.println("#### value is 3  page no = : " + datatableItemList.get(j).getPageno());
                    System.out.println("#### value is 3a  page no = : " + datatableItemList.get(j).getPageno());

                }
            }
        }
        // If the list was empty, the loop never ran, so verse and placeofrev are still null and
        // are stored as null.
        if (bookmarkname.equals(bookname)) {
            System.out.println("############## bookmarkname " + bookmarkname);
            return insert;
        } else {
            try {
                String pageno_t = "";
                // pageno_t is only printed. The row written below uses the raw one-based pageno
                // string.
                if (Constants.getBooleanFromPreferences(this, "savedboolean") == true) {
                    pageno_t = page_no[Integer.parseInt(pageno)];
                } else {
                    pageno_t = pageno;
                }
                System.out.println("#### creation date : " + creationdate);
                System.out.println("#### bookmarkname : " + bookname);
                System.out.println("#### pageno : " + pageno_t);
                System.out.println("#### verscount : " + verse);
                System.out.println("#### placeofrelev : " + placeofrev);

                dbHelper.open();

                // Stores the timestamp, the entered name, the one-based page, and the verse and
                // revelation values found by the search. The final argument is the constant "0".
                dbHelper.insertBookmarkdata(creationdate, bookname, pageno, verse, placeofrev, "0");

                dbHelper.close();
                // Set only after the insert and close return normally. An exception in either one
                // skips to the catch and returns false.
                insert = true;

                return insert;

            } catch (Exception e) {
                Log.e("TAG", "<SaveDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
            return insert;
        }
    }

    /**
     * Called by SurahListAdapter with a one-based page string. For example, "77" saves "lastPage"
     * as "76", so a later launch without extras opens item 76.
     */
    @Override
    public void onSelected(int position, String pageNo) {
        Log.d("search", "searchpageno" + position + "pageno" + pageNo);
        int currentpage = Integer.parseInt(pageNo) - 1;
        Constants.setlastloadedpagePreferences(QuranActivity.this, "lastPage", currentpage + "");
        // The chosen page travels to PdfViewerFragment as its "pageno" argument, in the same
        // string form it arrived in.
        PdfViewerFragment fragment = new PdfViewerFragment();
        Bundle bundle = new Bundle();
        Log.d("TAG", "binbarcode: " + pageNo);
        bundle.putString("pageno", pageNo);
        fragment.setArguments(bundle);
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and reuses them
     * by position. getItem therefore runs only the first time a position is needed.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            // The page count equals the number of drawables, so positions run from 0 to
            // pages_img.length - 1.
            return pages_img.length;
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("titlenamespageno", "titlenamesize" + title_names.length + "pagenosize" + page_no.length + "position" + position);
            // The first item is shown without a page change, so onPageSelected never fires for it
            // and the header is filled here instead, while it is the page shown (a neighbour of
            // another page is built too).
            if (position == 0 && mBinding.viewPager.getCurrentItem() == 0) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (mBinding.chapternametvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[position]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[position]);
                    }
                    if (mBinding.partnotvid.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[position]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[position]);
                    }

                }

                mBinding.pagenotv.setText(page_no[position]);
                mBinding.hisbnotv.setText(hisbno_str[position]);
            }
            // Each page fragment gets the title, the page label and the drawable for the same
            // position, so all three arrays must line up index by index.
            return PdfFragment.newInstance(title_names[position], page_no[position], pages_img[position]);
        }

    }
}
