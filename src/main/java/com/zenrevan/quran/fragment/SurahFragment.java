/*
 * Lists the surahs from the bundled asset master_table.json in a RecyclerView and opens the reader
 * at a chosen page. onCreateView clears both lists and reads the asset twice. readenglishjson
 * collects each entry's pageno into pagenolist, then addFaqItemsFromJson builds one SurahList per
 * entry and hands both lists to SurahListAdapter. The adapter calls onSelected, which saves the
 * last page and starts QuranActivity. The order matters, because pagenolist must be filled before
 * the adapter is built with it.
 */
package com.zenrevan.quran.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.activity.QuranActivity;
import com.zenrevan.quran.adapter.SurahListAdapter;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.databinding.FragmentSurahBinding;
import com.zenrevan.quran.model.SurahList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurahFragment extends Fragment implements SurahListAdapter.SelectedListenerTitle {

    SurahListAdapter indexAdapter;
    private FragmentSurahBinding mBinding;
    /**
     * One SurahList per element of the "datatable" array, in file order; as a field it outlives
     * the view.
     */
    List<SurahList> datatableItemList = new ArrayList<SurahList>();

    /**
     * Page numbers as text, in the same order as datatableItemList, because both come from the
     * same array.
     */
    ArrayList<String> pagenolist=new ArrayList<String>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_surah, container, false);
        mBinding.rvSurah.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.rvSurah.setLayoutManager(manager);
        // The lists outlive the view, so a recreated view fills them afresh.
        datatableItemList.clear();
        pagenolist.clear();
        readenglishjson();
        addFaqItemsFromJson();
        return mBinding.getRoot();
    }


    /**
     * Any malformed JSON or missing key throws and is swallowed. A failure mid-loop leaves the
     * list partly filled and sets no adapter, so the RecyclerView shows nothing.
     */
    private void addFaqItemsFromJson() {
        SurahList dataSetTitleDataType;
        try {
            String jsonDataString = readJsonDataFromFile();
            JSONObject jsonObject;
            jsonObject = new JSONObject(jsonDataString);
            // Expects a top-level object holding a "datatable" array.
            JSONArray surahDataTableJsonArray = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray","jsonarray"+ surahDataTableJsonArray.length());

            for (int i = 0; i < surahDataTableJsonArray.length(); i++) {
                JSONObject questionanswerJsonObject = surahDataTableJsonArray.getJSONObject(i);

                // read items data from Items Json Array
                String chapterno = questionanswerJsonObject.getString("chapterno");
                // org.json's getString turns non-string values into text, so a numeric 1 becomes
                // "1".
                String chaptername = questionanswerJsonObject.getString("chaptername");
                String verseCount = questionanswerJsonObject.getString("verseCount");
                String placeofrevelation = questionanswerJsonObject.getString("placeofrevelation");
                String pageno=questionanswerJsonObject.getString("pageno");
                Log.d("jsonarray","jsonarraysize"+chaptername);

                dataSetTitleDataType = new SurahList(chapterno, chaptername,verseCount,
                        placeofrevelation,pageno);

                datatableItemList.add(dataSetTitleDataType);

            }
            Log.d("jsonarray","jsonarraysize"+datatableItemList.size());
            // The fragment itself is the selection listener, and the adapter receives pagenolist
            // alongside the items.
            indexAdapter = new SurahListAdapter(getActivity(), datatableItemList, this,pagenolist);
            mBinding.rvSurah.setAdapter(indexAdapter);
            indexAdapter.notifyDataSetChanged();

        } catch (IOException | JSONException e) {
        }


    }

    /**
     * Reads the whole asset as UTF-8 text. On an IOException it prints the stack trace and returns
     * null.
     */
    private String readJsonDataFromFile() throws IOException {

        InputStream inputStream = null;
        try {

            String jsonDataString = null;
            inputStream = getActivity().getAssets().open("master_table.json");
            // The buffer is sized from available() and filled by a single read call.
            int sizeOfJSONFile = inputStream.available();
            byte[] bytes = new byte[sizeOfJSONFile];
            inputStream.read(bytes);
            inputStream.close();
            jsonDataString = new String(bytes, "UTF-8");
            return jsonDataString;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the same asset but keeps only pageno. On failure pagenolist stays partial or empty,
     * and the adapter is still built afterwards.
     */
    private void readenglishjson() {

        try {
            String jsonDataString = readjsondataenglish();
            JSONObject jsonObject;
            jsonObject = new JSONObject(jsonDataString);
            JSONArray surahDataTableJsonArray = jsonObject.getJSONArray("datatable");
            Log.d("jsonarray","jsonarray"+ surahDataTableJsonArray.length());

            for (int i = 0; i < surahDataTableJsonArray.length(); i++) {
                JSONObject questionanswerJsonObject = surahDataTableJsonArray.getJSONObject(i);

                String pageno=questionanswerJsonObject.getString("pageno");

                pagenolist.add(pageno);

            }

        } catch (IOException | JSONException e) {
        }

    }


    /**
     * Reads the same asset as readJsonDataFromFile, in the same way.
     */
    private String readjsondataenglish() throws IOException {

        InputStream inputStream = null;
        try {

            String jsonDataString = null;
            inputStream = getActivity().getAssets().open("master_table.json");
            int sizeOfJSONFile = inputStream.available();
            byte[] bytes = new byte[sizeOfJSONFile];
            inputStream.read(bytes);
            inputStream.close();
            jsonDataString = new String(bytes, "UTF-8");
            return jsonDataString;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return null;
    }

    @Override
    public void onSelected(int pos,String pageno) {

        // pageno must be decimal integer text. parseInt throws on anything else before the
        // activity starts, and stores "007" as "6".
        Log.d("search","searchpageno"+pos+"pageno"+pageno);
        // remember the opened page as the last read page, as its zero-based position
        Constants.setlastloadedpagePreferences(getActivity(), "lastPage", "" + (Integer.parseInt(pageno) - 1));
         // The extra keeps pageno as given, while the saved page is one less: "7" is sent as "7"
         // and saved as "6".
         Intent intent= new Intent(getActivity(), QuranActivity.class);
        intent.putExtra("pageno",pageno);
        startActivity(intent);
        // Zero for both animations opens QuranActivity with no transition.
        getActivity().overridePendingTransition( 0, 0);


    }
}
