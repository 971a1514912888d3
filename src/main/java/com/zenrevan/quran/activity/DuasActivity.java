/*
 * Shows a fixed three-column grid of ten categories, each pairing a title string resource with one
 * of two drawables. widgetInitialize wires the back button and the grid, then calls setAdapter.
 * setAdapter gives duasListData to a new AllListAdapter and notifies it, and only afterwards calls
 * prepareData to append the entries. The titles come in the same order as the titles
 * DuasDetailActivity shows for its keys 1 to 10.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.adapter.AllListAdapter;
import com.zenrevan.quran.model.AllListPojo;

import java.util.ArrayList;

public class DuasActivity extends AppCompatActivity {
    private static final String TAG ="msg" ;
    private ImageView ivBack;
    RecyclerView rvDuas;
    AllListAdapter duasListAdapter;
    /**
     * Starts empty. It is filled by prepareData only after it has been passed to the adapter and
     * notifyDataSetChanged has run.
     */
    ArrayList<AllListPojo> duasListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas);
        widgetInitialize();
    }

    private void widgetInitialize() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvDuas = findViewById(R.id.rvDuas);

        // With three columns, the ten entries fill three full rows and leave one item alone in a
        // fourth row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(DuasActivity.this, 3);
        rvDuas.setLayoutManager(mLayoutManager);
        setAdapter();
    }


    private void setAdapter() {
        duasListAdapter = new AllListAdapter(DuasActivity.this,duasListData);
        rvDuas.setAdapter(duasListAdapter);
        duasListAdapter.notifyDataSetChanged();

        // prepareData appends on every call and never clears the list, so a second call to
        // setAdapter would add all ten entries again.
        prepareData();
    }

    private void prepareData() {
        // Each entry pairs a title with a drawable. The images alternate between makkah and
        // quran_table, except that the seventh and eighth entries both use makkah.
        AllListPojo listPojo = new
                AllListPojo(getResources().getString(R.string.adhandikr), R.drawable.makkah);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.ablutiondikr), R.drawable.quran_table);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.salatdikr), R.drawable.makkah);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.mosquedikr), R.drawable.quran_table);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.fooddikr), R.drawable.makkah);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.homedikr), R.drawable.quran_table);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.hajjomradikr), R.drawable.makkah);
        duasListData.add(listPojo);


        listPojo = new
                AllListPojo(getResources().getString(R.string.traveldikr), R.drawable.makkah);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.naturedikr), R.drawable.quran_table);
        duasListData.add(listPojo);

        listPojo = new
                AllListPojo(getResources().getString(R.string.sicknessdikr), R.drawable.makkah);
        duasListData.add(listPojo);
    }

}
