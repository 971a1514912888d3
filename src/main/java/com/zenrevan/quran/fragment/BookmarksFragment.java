/*
 * Lists the saved bookmarks from DataBaseHelper in a vertical list and lets the user open one or
 * delete either the selected ones or all of them. Each database access opens the helper, reads or
 * writes, and closes it; on an exception it logs the error and still closes it. The fragment is
 * both listeners for BookmarkAdapter: title taps open the reader, and checkbox toggles are
 * collected in deletehash, which the delete button reads. Toggling the select-all checkbox
 * rebuilds the adapter and passes it the checked state.
 */
package com.zenrevan.quran.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.Database.DataBaseHelper;
import com.zenrevan.quran.R;
import com.zenrevan.quran.activity.QuranActivity;
import com.zenrevan.quran.adapter.BookmarkAdapter;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.model.BookmarkData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookmarksFragment extends Fragment implements BookmarkAdapter.SelectedListenerTitle, BookmarkAdapter.CheckSelectedListener {
    RecyclerView recyclerviewbookmark;
    DataBaseHelper dbHelper;
    BookmarkAdapter bookmarkAdapter;
    TextView delete;
    CheckBox deleteallcheckbox;
    /**
     * Maps a bookmark title to its latest checkbox state; it is created fresh in onCreateView, so
     * selections do not survive a new view.
     */
    HashMap<String, Boolean> deletehash;


    public BookmarksFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);

        recyclerviewbookmark = view.findViewById(R.id.bookmarklistview);
        delete = view.findViewById(R.id.deletebtn);
        deleteallcheckbox = view.findViewById(R.id.deleteallcheckbox);
        // The helper is created once per view and then opened and closed around every query.
        dbHelper = new DataBaseHelper(getActivity());
        deletehash = new HashMap<>();

        // On each toggle, this rereads every bookmark and replaces the adapter, passing the new
        // checked state b as the last argument.
        deleteallcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Starting with an empty list means a failed read gives an empty adapter rather
                // than a null list.
                List<BookmarkData> bookmarkDataList = new ArrayList<>();

                try {

                    dbHelper.open();

                    bookmarkDataList = dbHelper.fetchallbookmareddata();

                    dbHelper.close();

                } catch (Exception e) {
                    Log.e("ContentValues", "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                    dbHelper.close();
                }

                bookmarkAdapter = new BookmarkAdapter(getActivity(), bookmarkDataList, BookmarksFragment.this, BookmarksFragment.this, b);
                recyclerviewbookmark.setAdapter(bookmarkAdapter);
                bookmarkAdapter.notifyDataSetChanged();

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With select-all checked, every row is deleted through deleteAll, and deletehash
                // is ignored.
                if (deleteallcheckbox.isChecked()) {
                    try {
                        dbHelper.open();
                        if (dbHelper.deleteAll()) {

                            // Detaching the adapter empties the view, because no new list is
                            // loaded after deleteAll.
                            recyclerviewbookmark.setAdapter(null);
                            bookmarkAdapter.notifyDataSetChanged();


                        } else {
                            Toast.makeText(getActivity(), "Unable to delete", Toast.LENGTH_SHORT).show();


                        }

                        dbHelper.close();


                    } catch (Exception e) {
                        Log.e("ContentValues", "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                        dbHelper.close();
                    }
                } else {

                    // If the map holds only false entries (items checked and then unchecked), it
                    // is not empty, so no toast is shown and nothing is deleted.
                    if (!deletehash.isEmpty()) {
                        Iterator it = deletehash.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            System.out.println("#### Key : " + pair.getKey() + " & Value : " + pair.getValue());
                            if ((Boolean) pair.getValue()) {
                                System.out.println("#### Key w : " + pair.getKey() + " & Value w : " + pair.getValue());
                                // Each call reloads the list and replaces the adapter, so three
                                // selected titles mean three deletes and three rebuilds.
                                deleteBookmark(pair.getKey().toString());
                                // a deleted name is no longer selected
                                it.remove();
                            }
                        }

                    }else {
                        Toast.makeText(getActivity(), "Select any Bookmark to delete", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        recyclerviewbookmark.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerviewbookmark.setLayoutManager(manager);

        fetchBookmark();

        return view;
    }




/**
 * Deletes one bookmark by its title and reloads the list. The adapter is replaced by one with the
 * rows that remain, none after the last, and is left unchanged after a failed delete.
 */
public void deleteBookmark(String bookmarkname){
    // This stays null unless deleteTitle reports success, which is how the adapter is kept after a
    // failed delete.
    List<BookmarkData> bookmarkDataList = null;

    try {

        dbHelper.open();

        if (dbHelper.deleteTitle(bookmarkname)){
            bookmarkDataList = dbHelper.fetchallbookmareddata();
        }else {
            Toast.makeText(getActivity(), "Unable to delete", Toast.LENGTH_SHORT).show();
        }


        dbHelper.close();

    } catch (Exception e) {
        Log.e("ContentValues", "<SaveImageToDB> Error : " + e.getLocalizedMessage());
        dbHelper.close();
    }

    if (bookmarkDataList != null) {

        bookmarkAdapter = new BookmarkAdapter(getActivity(), bookmarkDataList, this, this);
        recyclerviewbookmark.setAdapter(bookmarkAdapter);
        bookmarkAdapter.notifyDataSetChanged();
        for (int i = 0; i < bookmarkDataList.size(); i++) {

        }
    }

}

    /**
     * Loads all bookmarks and sets a new adapter only when at least one exists; it is called once,
     * when the view is created.
     */
    public void fetchBookmark(){

        // The empty default keeps the isEmpty check below from failing when the read throws.
        List<BookmarkData> bookmarkDataList = new ArrayList<>();

        try {

            dbHelper.open();

            bookmarkDataList = dbHelper.fetchallbookmareddata();
            Log.d("ContentValues", "fetchBookmark: "+bookmarkDataList);

            dbHelper.close();

        } catch (Exception e) {
            Log.e("ContentValues", "<SaveImageToDB> Error : " + e.getLocalizedMessage());
            dbHelper.close();
        }

        // With no bookmarks, no adapter is set, so on first display the list stays blank.
        if (!bookmarkDataList.isEmpty()) {

            bookmarkAdapter = new BookmarkAdapter(getActivity(), bookmarkDataList, this, this);
            recyclerviewbookmark.setAdapter(bookmarkAdapter);
            bookmarkAdapter.notifyDataSetChanged();
            for (int i = 0; i < bookmarkDataList.size(); i++) {
                System.out.println("##### bookmarkDataList " + i + " : " + bookmarkDataList.get(i).getPageNo());

            }


        }
    }

    /**
     * Opens the reader at the tapped page and records that page as the last one read.
     */
    @Override
    public void onBookmarkSelected(int position, String page) {
        Log.d("search", "searchpageno" + position + "pageno" + page);
        // The page is stored zero-based: page "15" is saved as "14", and DashboardFragment's Read
        // Now adds 1 back. A page that is not a number makes parseInt throw NumberFormatException.
        Constants.setlastloadedpagePreferences(getActivity(), "lastPage", "" + (Integer.parseInt(page) - 1));
        Intent in = new Intent(getActivity(), QuranActivity.class);
        in.putExtra("pageno", page);
        startActivity(in);
        // Passing 0 for both animations turns off the activity transition.
        getActivity().overridePendingTransition(0, 0);

    }

    /**
     * Records the latest state for each title, so toggling the same title again overwrites its
     * entry instead of adding a second one.
     */
    @Override
    public void onCheckboxSelected(Boolean checked, String bookmarkname) {

        System.out.println("#### Status is : " + checked);
        System.out.println("#### bookmarkname is : " + bookmarkname);
        deletehash.put(bookmarkname, checked);
    }


}
