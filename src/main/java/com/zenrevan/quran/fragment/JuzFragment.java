/*
 * Lists the Juz table from the bundled juz_table.json asset and opens the Quran reader at the
 * chosen entry's page. On each view creation the two lists are emptied, and readenglishjson
 * collects every entry's pageno into pagenolist. Then addFaqItemsFromJson builds one SurahList per
 * entry and attaches a JuzListAdapter, giving it both lists and this fragment as the click
 * listener. onSelected, called back from the adapter, stores one less than the page under lastPage
 * and starts QuranActivity.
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

import com.zenrevan.quran.Database.DataBaseHelper;
import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.activity.QuranActivity;
import com.zenrevan.quran.adapter.JuzListAdapter;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.databinding.FragmentJuzBinding;
import com.zenrevan.quran.model.SurahList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JuzFragment extends Fragment implements JuzListAdapter.SelectedListenerTitle {
    private FragmentJuzBinding mBinding;
    JuzListAdapter indexAdapter;
    /**
     * Rows for the adapter. pagenolist below holds the page numbers in the same order, since both
     * are read from the same array of the same file.
     */
    List<SurahList> datatableItemList =new ArrayList<>();
    DataBaseHelper dbHelper;
    ArrayList<String> pagenolist=new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getActivity().getApplication()).getAppComponent().doInjection(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("TAG", "onCreateView: "+"juz");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_juz, container, false);
        // setHasFixedSize tells RecyclerView that changes to its content do not change its own
        // size.
        mBinding.rvJuz.setHasFixedSize(true);
        LinearLayoutManager pdflist = new LinearLayoutManager(getActivity());
        mBinding.rvJuz.setLayoutManager(pdflist);

        // The lists outlive the view, so a recreated view fills them afresh.
        datatableItemList.clear();
        pagenolist.clear();
        readenglishjson();

        addFaqItemsFromJson();
        return mBinding.getRoot();
    }
    /**
     * Builds a SurahList for each juztable entry. verseCount and placeofrevelation must be
     * present, since getString throws JSONException for a missing key, yet they are not passed on.
     * The adapter is created only after the loop, so an IOException or JSONException, caught and
     * dropped, leaves the list as far as it got and no adapter attached.
     */
    private void addFaqItemsFromJson() {

        try {
            String jsonDataString = readJsonDataFromFile();
            JSONObject itsonobject = new JSONObject(jsonDataString);
            JSONArray surahlist = itsonobject.getJSONArray("juztable");

            Log.d("jsonarray", "jsonarray"+surahlist.length());
            for (int i = 0; i < surahlist.length(); i++) {

                JSONObject bfaqItemObject = surahlist.getJSONObject(i);
                String chapterno = bfaqItemObject.getString("chapterno");
                String chaptername= bfaqItemObject.getString("chaptername");
                String juzname= bfaqItemObject.getString("juzname");
                String verseCount= bfaqItemObject.getString("verseCount");
                String placeofrevelation= bfaqItemObject.getString("placeofrevelation");
                String pageno= bfaqItemObject.getString("pageno");


                Log.d("msg", "jsonarraysize"+chaptername);
                // create a SurahList object and add it to the list
                datatableItemList.add(new SurahList(chapterno,juzname, chaptername, "", pageno));

            }

            // now we have an ArrayList of SurahList objects from the JSON
            Log.d("jsonarray", "jsonarraysize"+datatableItemList.size());
            indexAdapter = new JuzListAdapter(getActivity(), datatableItemList,this,pagenolist);
            mBinding.rvJuz.setAdapter(indexAdapter);

            indexAdapter.notifyDataSetChanged();

        } catch (IOException | JSONException e) {

        }


    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on an
     * IOException it prints the trace and returns null.
     */
    private String readJsonDataFromFile() throws IOException {

        String jsonFileString;

        try {
            InputStream inputStream = getActivity().getAssets().open("juz_table.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();

            jsonFileString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return jsonFileString;

    }



    /**
     * Fills pagenolist with each entry's pageno in file order; on an exception the list keeps what
     * was added so far.
     */
    private void readenglishjson() {


        try {
            String jsonDataString = readjsondataenglish();
            JSONObject itsonobject = new JSONObject(jsonDataString);
            JSONArray surahlist = itsonobject.getJSONArray("juztable");

            Log.d("jsonarray", "jsonarray" + surahlist.length());
            for (int i = 0; i < surahlist.length(); i++) {

                JSONObject bfaqItemObject = surahlist.getJSONObject(i);
                String pageno = bfaqItemObject.getString("pageno");
                pagenolist.add(pageno);
            }

        }

        catch (IOException | JSONException e) {

        }

    }
    /**
     * Reads the same asset as readJsonDataFromFile, in the same way.
     */
    private String readjsondataenglish() throws IOException {
        String jsonFileString;

        try {
            InputStream inputStream = getActivity().getAssets().open("juz_table.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();

            jsonFileString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return jsonFileString;

    }


    /**
     * Saves the chosen page minus one under lastPage before opening the reader, e.g. pageno 22 is
     * stored as 21. A non-numeric pageno throws NumberFormatException before the activity starts.
     * The reader also gets the page as the pageno extra, and the transition is shown without
     * animation.
     */
    @Override
    public void onSelected(int position,String pageno) {

        Log.d("search", "searchpageno" + position + "pageno" + pageno);
        Constants.setlastloadedpagePreferences(getActivity(), "lastPage", (Integer.parseInt(pageno)-1)+"");
        // This method will be called from the adapter when an item is clicked
        Intent intent = new Intent(getActivity(), QuranActivity.class);
        intent.putExtra("pageno", pageno);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

}
