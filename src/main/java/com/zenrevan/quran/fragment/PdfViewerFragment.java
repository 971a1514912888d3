/*
 * Shows 604 page images in a ViewPager, with a header of surah name, part, page and hisb, and
 * lists the surahs from the master_table.json asset in a RecyclerView so the reader can jump to a
 * page. onCreateView reads that asset twice: once to collect page numbers, and once to build the
 * list rows. It then loads the four header string arrays and wires up the pager. If a page
 * argument is given, it selects that page; it then picks a start page from the activity intent
 * when there is no argument, or else from the "lastPage" preference. The page listener and the
 * adapter's getItem keep the header in step with the shown position and save that position as
 * "lastPage". Choosing a surah saves its page and swaps this fragment for a new instance that gets
 * the page as its argument.
 */
package com.zenrevan.quran.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenrevan.quran.databinding.FragmentPdfViewerBinding;
import com.zenrevan.quran.model.SurahList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives surah picks through SurahListAdapter.SelectedListenerTitle, since it passes itself to
 * the adapter as the listener.
 */
public class PdfViewerFragment extends Fragment implements SurahListAdapter.SelectedListenerTitle {

    /**
     * Set in onCreateView and read by the page listener, the touch listener and MyPagerAdapter, so
     * all of them need the view to have been created first.
     */
    private FragmentPdfViewerBinding mBinding;
    /**
     * One row per entry of the asset's "datatable" array, in file order, handed to
     * SurahListAdapter as is.
     */
    List<SurahList> datatableItemList = new ArrayList<>();
    List<SurahList> temptableItemList =new ArrayList<>();

    /**
     * Built in addFaqItemsFromJson; stays null if reading or parsing fails before it is created.
     */
    SurahListAdapter indexAdapter;

    DataBaseHelper dbHelper;
    /**
     * The "pageno" string of every datatable entry in file order; readenglishjson must fill it
     * before addFaqItemsFromJson hands it to the adapter.
     */
    ArrayList<String> pagenolist =new ArrayList<>();
    /**
     * Header texts indexed by 0-based pager position; each array needs at least pages_img.length
     * entries, or a header update for a late page throws ArrayIndexOutOfBoundsException.
     */
    String[] title_names, page_no, part_no_str, hisbno_str;

    // setting default
    Integer pageNumber=0;
    /**
     * Drawable for each page, where index equals pager position, which equals page number minus
     * one; its length of 604 is the pager's page count.
     */
    int[] pages_img = {R.drawable.qur_1, R.drawable.qur_2, R.drawable.qur_3, R.drawable.qur_4, R.drawable.qur_5,
            R.drawable.qur_6, R.drawable.qur_7, R.drawable.qur_8, R.drawable.qur_9, R.drawable.qur_10,
            R.drawable.qur_11, R.drawable.qur_12, R.drawable.qur_13, R.drawable.qur_14, R.drawable.qur_15,
            R.drawable.qur_16, R.drawable.qur_17, R.drawable.qur_18, R.drawable.qur_19, R.drawable.qur_20,
            R.drawable.qur_21, R.drawable.qur_22, R.drawable.qur_23, R.drawable.qur_24, R.drawable.qur_25,
            R.drawable.qur_26, R.drawable.qur_27, R.drawable.qur_28, R.drawable.qur_29, R.drawable.qur_30,
            R.drawable.qur_31, R.drawable.qur_32, R.drawable.qur_33, R.drawable.qur_34, R.drawable.qur_35,
            R.drawable.qur_36, R.drawable.qur_37, R.drawable.qur_38, R.drawable.qur_39, R.drawable.qur_40,
            R.drawable.qur_41, R.drawable.qur_42, R.drawable.qur_43, R.drawable.qur_44, R.drawable.qur_45,
            R.drawable.qur_46, R.drawable.qur_47, R.drawable.qur_48, R.drawable.qur_49, R.drawable.qur_50,
            R.drawable.qur_51, R.drawable.qur_52, R.drawable.qur_53, R.drawable.qur_54, R.drawable.qur_55,
            R.drawable.qur_56, R.drawable.qur_57, R.drawable.qur_58, R.drawable.qur_59, R.drawable.qur_60,
            R.drawable.qur_61, R.drawable.qur_62, R.drawable.qur_63, R.drawable.qur_64, R.drawable.qur_65,
            R.drawable.qur_66, R.drawable.qur_67, R.drawable.qur_68, R.drawable.qur_69, R.drawable.qur_70,
            R.drawable.qur_71, R.drawable.qur_72, R.drawable.qur_73, R.drawable.qur_74, R.drawable.qur_75,
            R.drawable.qur_76, R.drawable.qur_77, R.drawable.qur_78, R.drawable.qur_79, R.drawable.qur_80,
            R.drawable.qur_81, R.drawable.qur_82, R.drawable.qur_83, R.drawable.qur_84, R.drawable.qur_85,
            R.drawable.qur_86, R.drawable.qur_87, R.drawable.qur_88, R.drawable.qur_89, R.drawable.qur_90,
            R.drawable.qur_91, R.drawable.qur_92, R.drawable.qur_93, R.drawable.qur_94, R.drawable.qur_95,
            R.drawable.qur_96, R.drawable.qur_97, R.drawable.qur_98, R.drawable.qur_99, R.drawable.qur_100,
            R.drawable.qur_101, R.drawable.qur_102, R.drawable.qur_103, R.drawable.qur_104, R.drawable.qur_105,
            R.drawable.qur_106, R.drawable.qur_107, R.drawable.qur_108, R.drawable.qur_109, R.drawable.qur_110,
            R.drawable.qur_111, R.drawable.qur_112, R.drawable.qur_113, R.drawable.qur_114, R.drawable.qur_115,
            R.drawable.qur_116, R.drawable.qur_117, R.drawable.qur_118, R.drawable.qur_119, R.drawable.qur_120,
            R.drawable.qur_121, R.drawable.qur_122, R.drawable.qur_123, R.drawable.qur_124, R.drawable.qur_125,
            R.drawable.qur_126, R.drawable.qur_127, R.drawable.qur_128, R.drawable.qur_129, R.drawable.qur_130,
            R.drawable.qur_131, R.drawable.qur_132, R.drawable.qur_133, R.drawable.qur_134, R.drawable.qur_135,
            R.drawable.qur_136, R.drawable.qur_137, R.drawable.qur_138, R.drawable.qur_139, R.drawable.qur_140,
            R.drawable.qur_141, R.drawable.qur_142, R.drawable.qur_143, R.drawable.qur_144, R.drawable.qur_145,
            R.drawable.qur_146, R.drawable.qur_147, R.drawable.qur_148, R.drawable.qur_149, R.drawable.qur_150,
            R.drawable.qur_151, R.drawable.qur_152, R.drawable.qur_153, R.drawable.qur_154, R.drawable.qur_155,
            R.drawable.qur_156, R.drawable.qur_157, R.drawable.qur_158, R.drawable.qur_159, R.drawable.qur_160,
            R.drawable.qur_161, R.drawable.qur_162, R.drawable.qur_163, R.drawable.qur_164, R.drawable.qur_165,
            R.drawable.qur_166, R.drawable.qur_167, R.drawable.qur_168, R.drawable.qur_169, R.drawable.qur_170,
            R.drawable.qur_171, R.drawable.qur_172, R.drawable.qur_173, R.drawable.qur_174, R.drawable.qur_175,
            R.drawable.qur_176, R.drawable.qur_177, R.drawable.qur_178, R.drawable.qur_179, R.drawable.qur_180,
            R.drawable.qur_181, R.drawable.qur_182, R.drawable.qur_183, R.drawable.qur_184, R.drawable.qur_185,
            R.drawable.qur_186, R.drawable.qur_187, R.drawable.qur_188, R.drawable.qur_189, R.drawable.qur_190,
            R.drawable.qur_191, R.drawable.qur_192, R.drawable.qur_193, R.drawable.qur_194, R.drawable.qur_195,
            R.drawable.qur_196, R.drawable.qur_197, R.drawable.qur_198, R.drawable.qur_199, R.drawable.qur_200,
            R.drawable.qur_201, R.drawable.qur_202, R.drawable.qur_203, R.drawable.qur_204, R.drawable.qur_205,
            R.drawable.qur_206, R.drawable.qur_207, R.drawable.qur_208, R.drawable.qur_209, R.drawable.qur_210,
            R.drawable.qur_211, R.drawable.qur_212, R.drawable.qur_213, R.drawable.qur_214, R.drawable.qur_215,
            R.drawable.qur_216, R.drawable.qur_217, R.drawable.qur_218, R.drawable.qur_219, R.drawable.qur_220,
            R.drawable.qur_221, R.drawable.qur_222, R.drawable.qur_223, R.drawable.qur_224, R.drawable.qur_225,
            R.drawable.qur_226, R.drawable.qur_227, R.drawable.qur_228, R.drawable.qur_229, R.drawable.qur_230,
            R.drawable.qur_231, R.drawable.qur_232, R.drawable.qur_233, R.drawable.qur_234, R.drawable.qur_235,
            R.drawable.qur_236, R.drawable.qur_237, R.drawable.qur_238, R.drawable.qur_239, R.drawable.qur_240,
            R.drawable.qur_241, R.drawable.qur_242, R.drawable.qur_243, R.drawable.qur_244, R.drawable.qur_245,
            R.drawable.qur_246, R.drawable.qur_247, R.drawable.qur_248, R.drawable.qur_249, R.drawable.qur_250,
            R.drawable.qur_251, R.drawable.qur_252, R.drawable.qur_253, R.drawable.qur_254, R.drawable.qur_255,
            R.drawable.qur_256, R.drawable.qur_257, R.drawable.qur_258, R.drawable.qur_259, R.drawable.qur_260,
            R.drawable.qur_261, R.drawable.qur_262, R.drawable.qur_263, R.drawable.qur_264, R.drawable.qur_265,
            R.drawable.qur_266, R.drawable.qur_267, R.drawable.qur_268, R.drawable.qur_269, R.drawable.qur_270,
            R.drawable.qur_271, R.drawable.qur_272, R.drawable.qur_273, R.drawable.qur_274, R.drawable.qur_275,
            R.drawable.qur_276, R.drawable.qur_277, R.drawable.qur_278, R.drawable.qur_279, R.drawable.qur_280,
            R.drawable.qur_281, R.drawable.qur_282, R.drawable.qur_283, R.drawable.qur_284, R.drawable.qur_285,
            R.drawable.qur_286, R.drawable.qur_287, R.drawable.qur_288, R.drawable.qur_289, R.drawable.qur_290,
            R.drawable.qur_291, R.drawable.qur_292, R.drawable.qur_293, R.drawable.qur_294, R.drawable.qur_295,
            R.drawable.qur_296, R.drawable.qur_297, R.drawable.qur_298, R.drawable.qur_299, R.drawable.qur_300,
            R.drawable.qur_301, R.drawable.qur_302, R.drawable.qur_303, R.drawable.qur_304, R.drawable.qur_305,
            R.drawable.qur_306, R.drawable.qur_307, R.drawable.qur_308, R.drawable.qur_309, R.drawable.qur_310,
            R.drawable.qur_311, R.drawable.qur_312, R.drawable.qur_313, R.drawable.qur_314, R.drawable.qur_315,
            R.drawable.qur_316, R.drawable.qur_317, R.drawable.qur_318, R.drawable.qur_319, R.drawable.qur_320,
            R.drawable.qur_321, R.drawable.qur_322, R.drawable.qur_323, R.drawable.qur_324, R.drawable.qur_325,
            R.drawable.qur_326, R.drawable.qur_327, R.drawable.qur_328, R.drawable.qur_329, R.drawable.qur_330,
            R.drawable.qur_331, R.drawable.qur_332, R.drawable.qur_333, R.drawable.qur_334, R.drawable.qur_335,
            R.drawable.qur_336, R.drawable.qur_337, R.drawable.qur_338, R.drawable.qur_339, R.drawable.qur_340,
            R.drawable.qur_341, R.drawable.qur_342, R.drawable.qur_343, R.drawable.qur_344, R.drawable.qur_345,
            R.drawable.qur_346, R.drawable.qur_347, R.drawable.qur_348, R.drawable.qur_349, R.drawable.qur_350,
            R.drawable.qur_351, R.drawable.qur_352, R.drawable.qur_353, R.drawable.qur_354, R.drawable.qur_355,
            R.drawable.qur_356, R.drawable.qur_357, R.drawable.qur_358, R.drawable.qur_359, R.drawable.qur_360,
            R.drawable.qur_361, R.drawable.qur_362, R.drawable.qur_363, R.drawable.qur_364, R.drawable.qur_365,
            R.drawable.qur_366, R.drawable.qur_367, R.drawable.qur_368, R.drawable.qur_369, R.drawable.qur_370,
            R.drawable.qur_371, R.drawable.qur_372, R.drawable.qur_373, R.drawable.qur_374, R.drawable.qur_375,
            R.drawable.qur_376, R.drawable.qur_377, R.drawable.qur_378, R.drawable.qur_379, R.drawable.qur_380,
            R.drawable.qur_381, R.drawable.qur_382, R.drawable.qur_383, R.drawable.qur_384, R.drawable.qur_385,
            R.drawable.qur_386, R.drawable.qur_387, R.drawable.qur_388, R.drawable.qur_389, R.drawable.qur_390,
            R.drawable.qur_391, R.drawable.qur_392, R.drawable.qur_393, R.drawable.qur_394, R.drawable.qur_395,
            R.drawable.qur_396, R.drawable.qur_397, R.drawable.qur_398, R.drawable.qur_399, R.drawable.qur_400,
            R.drawable.qur_401, R.drawable.qur_402, R.drawable.qur_403, R.drawable.qur_404, R.drawable.qur_405,
            R.drawable.qur_406, R.drawable.qur_407, R.drawable.qur_408, R.drawable.qur_409, R.drawable.qur_410,
            R.drawable.qur_411, R.drawable.qur_412, R.drawable.qur_413, R.drawable.qur_414, R.drawable.qur_415,
            R.drawable.qur_416, R.drawable.qur_417, R.drawable.qur_418, R.drawable.qur_419, R.drawable.qur_420,
            R.drawable.qur_421, R.drawable.qur_422, R.drawable.qur_423, R.drawable.qur_424, R.drawable.qur_425,
            R.drawable.qur_426, R.drawable.qur_427, R.drawable.qur_428, R.drawable.qur_429, R.drawable.qur_430,
            R.drawable.qur_431, R.drawable.qur_432, R.drawable.qur_433, R.drawable.qur_434, R.drawable.qur_435,
            R.drawable.qur_436, R.drawable.qur_437, R.drawable.qur_438, R.drawable.qur_439, R.drawable.qur_440,
            R.drawable.qur_441, R.drawable.qur_442, R.drawable.qur_443, R.drawable.qur_444, R.drawable.qur_445,
            R.drawable.qur_446, R.drawable.qur_447, R.drawable.qur_448, R.drawable.qur_449, R.drawable.qur_450,
            R.drawable.qur_451, R.drawable.qur_452, R.drawable.qur_453, R.drawable.qur_454, R.drawable.qur_455,
            R.drawable.qur_456, R.drawable.qur_457, R.drawable.qur_458, R.drawable.qur_459, R.drawable.qur_460,
            R.drawable.qur_461, R.drawable.qur_462, R.drawable.qur_463, R.drawable.qur_464, R.drawable.qur_465,
            R.drawable.qur_466, R.drawable.qur_467, R.drawable.qur_468, R.drawable.qur_469, R.drawable.qur_470,
            R.drawable.qur_471, R.drawable.qur_472, R.drawable.qur_473, R.drawable.qur_474, R.drawable.qur_475,
            R.drawable.qur_476, R.drawable.qur_477, R.drawable.qur_478, R.drawable.qur_479, R.drawable.qur_480,
            R.drawable.qur_481, R.drawable.qur_482, R.drawable.qur_483, R.drawable.qur_484, R.drawable.qur_485,
            R.drawable.qur_486, R.drawable.qur_487, R.drawable.qur_488, R.drawable.qur_489, R.drawable.qur_490,
            R.drawable.qur_491, R.drawable.qur_492, R.drawable.qur_493, R.drawable.qur_494, R.drawable.qur_495,
            R.drawable.qur_496, R.drawable.qur_497, R.drawable.qur_498, R.drawable.qur_499, R.drawable.qur_500,
            R.drawable.qur_501, R.drawable.qur_502, R.drawable.qur_503, R.drawable.qur_504, R.drawable.qur_505,
            R.drawable.qur_506, R.drawable.qur_507, R.drawable.qur_508, R.drawable.qur_509, R.drawable.qur_510,
            R.drawable.qur_511, R.drawable.qur_512, R.drawable.qur_513, R.drawable.qur_514, R.drawable.qur_515,
            R.drawable.qur_516, R.drawable.qur_517, R.drawable.qur_518, R.drawable.qur_519, R.drawable.qur_520,
            R.drawable.qur_521, R.drawable.qur_522, R.drawable.qur_523, R.drawable.qur_524, R.drawable.qur_525,
            R.drawable.qur_526, R.drawable.qur_527, R.drawable.qur_528, R.drawable.qur_529, R.drawable.qur_530,
            R.drawable.qur_531, R.drawable.qur_532, R.drawable.qur_533, R.drawable.qur_534, R.drawable.qur_535,
            R.drawable.qur_536, R.drawable.qur_537, R.drawable.qur_538, R.drawable.qur_539, R.drawable.qur_540,
            R.drawable.qur_541, R.drawable.qur_542, R.drawable.qur_543, R.drawable.qur_544, R.drawable.qur_545,
            R.drawable.qur_546, R.drawable.qur_547, R.drawable.qur_548, R.drawable.qur_549, R.drawable.qur_550,
            R.drawable.qur_551, R.drawable.qur_552, R.drawable.qur_553, R.drawable.qur_554, R.drawable.qur_555,
            R.drawable.qur_556, R.drawable.qur_557, R.drawable.qur_558, R.drawable.qur_559, R.drawable.qur_560,
            R.drawable.qur_561, R.drawable.qur_562, R.drawable.qur_563, R.drawable.qur_564, R.drawable.qur_565,
            R.drawable.qur_566, R.drawable.qur_567, R.drawable.qur_568, R.drawable.qur_569, R.drawable.qur_570,
            R.drawable.qur_571, R.drawable.qur_572, R.drawable.qur_573, R.drawable.qur_574, R.drawable.qur_575,
            R.drawable.qur_576, R.drawable.qur_577, R.drawable.qur_578, R.drawable.qur_579, R.drawable.qur_580,
            R.drawable.qur_581, R.drawable.qur_582, R.drawable.qur_583, R.drawable.qur_584, R.drawable.qur_585,
            R.drawable.qur_586, R.drawable.qur_587, R.drawable.qur_588, R.drawable.qur_589, R.drawable.qur_590,
            R.drawable.qur_591, R.drawable.qur_592, R.drawable.qur_593, R.drawable.qur_594, R.drawable.qur_595,
            R.drawable.qur_596, R.drawable.qur_597, R.drawable.qur_598, R.drawable.qur_599, R.drawable.qur_600,
            R.drawable.qur_601, R.drawable.qur_602, R.drawable.qur_603, R.drawable.qur_604};

    /**
     * This instance's page argument as a 1-based number string; stays empty without arguments and
     * becomes null if the arguments lack the key.
     */
    private String pageno = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears whatever the container already holds before inflating; container must be non-null
        // here, because removeAllViews is called on it.
        container.removeAllViews();
        // attachToRoot is false, so the framework attaches the view from the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_viewer, container, false);
        if (getArguments() != null) {
            // Arguments such as those built in onSelected carry the page as a string under
            // "pageno".
            pageno = this.getArguments().getString("pageno");
            Log.d("TAG", "onCreateView: " + pageno);
        }

        //reading english json and get all page no to add into the arraylist
        readenglishjson();

        // then pass this list to the SurahListAdapter
        addFaqItemsFromJson();

        // Loaded before the pager adapter is set, since both getItem and the page listener index
        // these arrays by position.
        title_names = getResources().getStringArray(R.array.sura_names);
        page_no = getResources().getStringArray(R.array.page_no);
        part_no_str = getResources().getStringArray(R.array.part_no);
        hisbno_str = getResources().getStringArray(R.array.hisb_no);



        // Flips the pager about its vertical axis, which mirrors the direction in which pages
        // slide in.
        mBinding.viewPager.setRotationY(180);
        // The true flag draws pages in reverse order while ZoomOutPageTransformer animates them.
        mBinding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The page fragments are held by this fragment's child manager, so a new viewer builds its
        // own pages rather than finding an old viewer's by tag.
        mBinding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        // Keeps the header, the saved last page and pageNumber in step with each newly selected
        // position.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // With the "savedboolean" preference set, pageNumber is the position itself;
                // otherwise position 0 stays 0 and every other position is shifted up by one, e.g.
                // position 5 gives 6.
                if(Constants.getBooleanFromPreferences(getActivity(),"savedboolean")){
                    pageNumber = arg0;
                }else{
                    if(arg0==0) {
                        pageNumber = arg0;
                    }else {
                        pageNumber = arg0 + 1;
                    }
                }
                // Saved as the 0-based position string; onSelected writes the same 0-based form,
                // so the resume branch reads it back with no offset.
                Constants.setlastloadedpagePreferences(getActivity(),"lastPage",""+arg0);
                // Layout direction exists only from API 17, so on older devices the two name
                // fields keep their old text and only page and hisb change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    int dir = mBinding.chapternametvid.getLayoutDirection();
                    int partdir = mBinding.partnotvid.getLayoutDirection();
                    // In a right-to-left layout the two fields swap contents: the chapter field
                    // shows the part and the part field shows the surah name.
                    if (dir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[arg0]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[arg0]);

                    }
                    if (partdir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[arg0]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[arg0]);
                    }
                }

                mBinding.pagenotv.setText(page_no[arg0]);
                mBinding.hisbnotv.setText(hisbno_str[arg0]);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        if (pageno != null && !pageno.isEmpty()) {
            // The argument is a 1-based page number: "12" selects position 11. A non-numeric value
            // makes parseInt throw. A null or empty value keeps the default position. It runs once the
            // listener above is set, so the header follows the page.
            mBinding.viewPager.setCurrentItem(Integer.parseInt(pageno) - 1, true);
        }

        // Tells a tap from a swipe and flips clicktouch on each tap, so the flag alternates per
        // tap; it always returns false, so the pager still gets every event and swiping keeps
        // working.
        mBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            boolean clicktouch = true;
            private float pointX;
            private float pointY;
            // Pixels of movement allowed on each axis between down and up for the touch to count
            // as a tap.
            private int tolerance = 50;//increase this if you need

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pointX = motionEvent.getX();
                        pointY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Uses strict bounds on both axes: a down at (100,200) with an up at
                        // (130,240) is a tap, while an up at (150,200) is not, because 100 + 50 is
                        // not greater than 150.
                        boolean isAClick = (pointX + tolerance > motionEvent.getX() &&
                                pointX - tolerance < motionEvent.getX() &&
                                pointY + tolerance > motionEvent.getY() &&
                                pointY - tolerance < motionEvent.getY());

                        if (isAClick) {
                            if (clicktouch) {
                                clicktouch = false;

                            } else if (!clicktouch) {
                                clicktouch = true;
                            }
                        }
                        break;

                }
                return false;
            }

        });


        // handling page number passed in the activity's intent
        Intent intent = getActivity().getIntent();
        // Whenever the activity intent has any extras, a numeric "pageno" extra is required. A
        // missing or non-numeric value makes parseInt throw. A viewer given a page argument (a
        // surah picked from the index) keeps that page instead.
        if (intent.getExtras() != null && getArguments() == null) {
                // Position and header both use pageno minus one, so extra "1" gives position 0 and
                // the first entry of each array; "0" makes the array lookups use index -1 and
                // throw.
                String pageno = intent.getStringExtra("pageno");
                mBinding.viewPager.setCurrentItem(Integer.parseInt(pageno) - 1, true);
                // The header is filled here directly because the pager reports no selection when
                // the target is already its current position, as happens for page "1".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    int dir = mBinding.chapternametvid.getLayoutDirection();
                    int partdir = mBinding.partnotvid.getLayoutDirection();

                    if (dir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[Integer.parseInt(pageno) - 1]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[Integer.parseInt(pageno) - 1]);

                    }
                    if (partdir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[Integer.parseInt(pageno) - 1]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[Integer.parseInt(pageno) - 1]);
                    }
                }
                mBinding.pagenotv.setText(page_no[Integer.parseInt(pageno) - 1]);
                mBinding.hisbnotv.setText(hisbno_str[Integer.parseInt(pageno) - 1]);


        }else if(Constants.getlastloadedpagePreferences(getActivity(),"lastPage") ==null){
            // First run with nothing saved: shows position 0 and fills the header from the first
            // entry of each array directly, since selecting the current position fires no event.
            mBinding.viewPager.setCurrentItem( 0, true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                int dir = mBinding.chapternametvid.getLayoutDirection();
                int partdir = mBinding.partnotvid.getLayoutDirection();

                if (dir == View.LAYOUT_DIRECTION_RTL) {
                    mBinding.chapternametvid.setText(part_no_str[0]);
                } else {
                    mBinding.chapternametvid.setText(title_names[0]);

                }
                if (partdir == View.LAYOUT_DIRECTION_RTL) {
                    mBinding.partnotvid.setText(title_names[0]);
                } else {
                    mBinding.partnotvid.setText(part_no_str[0]);
                }
            }

            mBinding.pagenotv.setText(page_no[0]);
            mBinding.hisbnotv.setText(hisbno_str[0]);
        } else {
            // continue from the last page saved in the preferences
            System.out.println("##### came here q2 : "+Constants.getlastloadedpagePreferences(getActivity(),"lastPage"));
            // Also reached when a page argument was given, because onSelected saved lastPage
            // first: picking page "12" saved "11", so this selects position 11 again. A
            // non-numeric saved value makes parseInt throw.
            mBinding.viewPager.setCurrentItem(Integer.parseInt(Constants.getlastloadedpagePreferences(getActivity(),"lastPage")), true);
        }

        return mBinding.getRoot();
    }


    /**
     * Builds one SurahList per datatable entry, keeping its chapterno, chaptername, verseCount,
     * placeofrevelation and pageno strings, then sets a new SurahListAdapter on rvSurah with those
     * rows, this fragment as listener, and pagenolist. Any IOException or JSONException, including
     * an entry missing one of the five keys, ends the work early and is swallowed, leaving the
     * rows read so far and no adapter on the list.
     */
    private void addFaqItemsFromJson() {

        try {
            String jsonDataString = readJsonDataFromFile();
            JSONObject jsonObject = new JSONObject(jsonDataString);
            JSONArray jsonArrayfaq = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray","jsonarray"+jsonArrayfaq.length());


            for (int i=0; i<jsonArrayfaq.length(); ++i) {
                JSONObject surahListObject = jsonArrayfaq.getJSONObject(i);

                String chapterno = surahListObject.getString("chapterno");
                String chaptername = surahListObject.getString("chaptername");
                String verseCount = surahListObject.getString("verseCount");
                String placeofrevelation =surahListObject.getString("placeofrevelation");
                String pageno =surahListObject.getString("pageno");
                Log.d("jsonarray","jsonarraysize"+chaptername);

                datatableItemList.add(new SurahList(chapterno,chaptername,verseCount,placeofrevelation,pageno));
            }

            Log.d("jsonarray","jsonarraysize"+datatableItemList.size());



            // pagenolist is already filled at this point because onCreateView calls
            // readenglishjson first.
            indexAdapter = new SurahListAdapter(getActivity(),datatableItemList,this,pagenolist);
            mBinding.rvSurah.setAdapter(indexAdapter);

            indexAdapter.notifyDataSetChanged();

        } catch (IOException | JSONException e) {

        }
    }

    /**
     * Reads the whole master_table.json asset as UTF-8 text. The buffer is sized from available()
     * and filled by a single read call. An IOException while opening or reading is printed and
     * null is returned instead of the text.
     */
    private String readJsonDataFromFile() throws IOException {

        String json = null;
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getAssets().open("master_table.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            return json;

        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return null;
    }


    /**
     * Collects only the "pageno" field of each datatable entry into pagenolist, in file order,
     * appending to what is already there. Errors are swallowed as in addFaqItemsFromJson, so a
     * failure leaves pagenolist short or empty.
     */
    private void readenglishjson(){
        try {
            //this is getting all page numbers from the json file
            String jsonDataString = readjsondataenglish();
            JSONObject jsonObject = new JSONObject(jsonDataString);
            JSONArray jsonArrayfaq = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray","jsonarray"+jsonArrayfaq.length());
            for (int i=0; i<jsonArrayfaq.length(); ++i) {
                //get the string from json file
                JSONObject surahListObject = jsonArrayfaq.getJSONObject(i);
                String pageno =surahListObject.getString("pageno");
                //add page no into the list
                pagenolist.add(pageno);
            }
        }catch (JSONException | IOException e) {

        }
    }
    /**
     * Same read as readJsonDataFromFile on the same asset: the whole file through available() and
     * one read, decoded as UTF-8, or null after a printed IOException.
     */
    private String readjsondataenglish()throws IOException {
        String json = null;
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getAssets().open("master_table.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            return json;

        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Called by SurahListAdapter when a row is picked; position is only logged and pageno is
     * treated as 1-based. It saves pageno minus one as lastPage, then replaces the content of
     * nav_host_fragment with a new viewer that carries pageno as its argument, and adds that step
     * to the back stack so Back returns here. A non-numeric pageno throws before anything is
     * replaced.
     */
    @Override
    public void onSelected(int position, String pageno) {
        Log.d("search","searchpageno"+position+"pageno"+pageno);
        // Saved before the new viewer is created so that its resume branch and its argument agree,
        // e.g. "12" is stored as "11".
        Constants.setlastloadedpagePreferences(getActivity(),"lastPage",""+ (Integer.parseInt(pageno)-1));
        PdfViewerFragment pdfViewerFragment  = new PdfViewerFragment();
        Bundle bundle = new Bundle();
        Log.d("TAG", "binbarcode: " + pageno);
        bundle.putString("pageno", pageno);
        pdfViewerFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, pdfViewerFragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Supplies one PdfFragment per page, built from the title, page label and drawable at the same
     * index, using the manager passed in, which is the child fragment manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {



        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is the number of drawables, 604; title_names and page_no must be at
            // least this long.
            return pages_img.length;
        }

        /**
         * Indexes title_names, page_no and pages_img with the position, so every position below
         * getCount must exist in each of them.
         */
        @Override
        public Fragment getItem(int position) {
            Log.d("titlenamespageno","titlenamesize"+title_names.length+"pagenosize"+page_no.length+"position"+position);


            // This also fills the header for page 0, because no selection event fires for the
            // initial position. FragmentPagerAdapter calls getItem only when it has no stored
            // fragment for a position, so this runs only when page 0's fragment is first created,
            // and it fills the header only while page 0 is the page shown.
            if (position == 0 && mBinding.viewPager.getCurrentItem() == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    int dir = mBinding.chapternametvid.getLayoutDirection();
                    int partdir = mBinding.partnotvid.getLayoutDirection();

                    if (dir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.chapternametvid.setText(part_no_str[position]);
                    } else {
                        mBinding.chapternametvid.setText(title_names[position]);

                    }
                    if (partdir == View.LAYOUT_DIRECTION_RTL) {
                        mBinding.partnotvid.setText(title_names[position]);
                    } else {
                        mBinding.partnotvid.setText(part_no_str[position]);
                    }
                }

                mBinding.pagenotv.setText(page_no[position]);
                mBinding.hisbnotv.setText(hisbno_str[position]);
            }
            // The page fragment gets its surah title, page label and drawable id from the same
            // 0-based index, e.g. position 0 gets the first entry of each.
            return PdfFragment.newInstance(
                    title_names[position],
                    page_no[position],
                    pages_img[position]
            );
        }
    }



}
