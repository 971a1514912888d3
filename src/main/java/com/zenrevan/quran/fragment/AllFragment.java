/*
 * Shows a fixed grid of five titled image tiles in three columns. onCreateView inflates the layout
 * and hands it to widgetInitialize, which sets up the grid and calls setAdapter; setAdapter
 * attaches and notifies the adapter and then calls prepareData, which fills the shared allListData
 * list. All tile data is hard-coded here, with nothing loaded from storage or arguments.
 */
package com.zenrevan.quran.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.adapter.AllListAdapter;
import com.zenrevan.quran.model.AllListPojo;

import java.util.ArrayList;

public class AllFragment extends Fragment {

    //region Variable
    private static final String TAG = "msg";
    RecyclerView mRecyclerView;
    private ImageView image_backarrow;
    AllListAdapter allListAdapter;
    /**
     * Backing list passed to the adapter; prepareData is the only code that writes to it.
     */
    ArrayList<AllListPojo> allListData = new ArrayList<>();

    public AllFragment() {
        // Required empty public constructor
    }

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        widgetInitialize(view);
        return view;
    }


    private void widgetInitialize(View view) {

        mRecyclerView = view.findViewById(R.id.recyclerview);
        // Three columns, so the five entries from prepareData lay out as one row of 3 and one row
        // of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter must be created after the layout manager is set, because setAdapter also
        // triggers the data fill.
        setAdapter();

    }
    private void setAdapter() {

        // The adapter is given allListData itself, while the list may still be empty or hold
        // entries from an earlier view.
        allListAdapter = new AllListAdapter(getActivity(),allListData);
        mRecyclerView.setAdapter(allListAdapter);
        allListAdapter.notifyDataSetChanged();

        // The data is filled after the adapter is attached and notified, so this call must stay
        // last in setAdapter.
        prepareData();
    }
    private void prepareData() {

        // Insertion order is display order. Each entry pairs a title with a drawable resource id.
        // The list outlives the view, so a recreated view starts it afresh.
        allListData.clear();
        AllListPojo allListPojo = new AllListPojo("Duas", R.drawable.makkah);
        allListData.add(allListPojo);
        AllListPojo allListPojo1 = new AllListPojo("Rabbana duas", R.drawable.quran_table);
        allListData.add(allListPojo1);
        AllListPojo allListPojo2 = new AllListPojo("Hijri calendar", R.drawable.quran_table);
        allListData.add(allListPojo2);
        AllListPojo allListPojo3 = new AllListPojo("99 names of Allah", R.drawable.makkah);
        allListData.add(allListPojo3);
        AllListPojo allListPojo4 = new AllListPojo("Tasbi Counter", R.drawable.makkah);
        allListData.add(allListPojo4);
    }

}
