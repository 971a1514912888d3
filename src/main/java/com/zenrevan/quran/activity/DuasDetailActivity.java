/*
 * Shows one category of supplications, chosen by the string extra "duasno". onCreate finds the
 * title, subtitle and back views and reads the key. It then builds eleven DuasDetailPojo lists
 * from string resources, one per category, and a switch picks the list, title and subtitle for the
 * key. The chosen list goes into a new DuasDetailAdapter on a vertical RecyclerView. All eleven
 * lists are built on every create, whatever key arrives, and only the selected one reaches the
 * adapter.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.adapter.DuasDetailAdapter;
import com.zenrevan.quran.model.DuasDetailPojo;

import java.util.ArrayList;

public class DuasDetailActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Typed as the base Adapter so that any of the eleven branches can assign it. It stays null
     * when the key matches no case.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Assigned once in onCreate to a LinearLayoutManager, giving a single vertical column.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private ImageView ivBack;
    /**
     * The category key read from the intent. Values "1" to "11" select a list; anything else
     * selects none.
     */
    String duasRedirection;
    /**
     * tvSubTitle gets text only for key "3". Every other matched key hides it, and an unmatched
     * key leaves it as the layout defines it.
     */
    TextView tvSubTitle,tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas_detail);
        tvSubTitle = findViewById(R.id.salatdikrsubtitle);
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        // The back arrow finishes the activity, returning to whatever launched it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent, duasRedirection stays null. A switch on a null String throws
        // NullPointerException, so callers must always put "duasno".
        if (getIntent() != null) {
            // The key is read as a String, not an int extra, so the switch compares text: "01"
            // would not match case "1".
            duasRedirection = getIntent().getStringExtra("duasno");
        }
        //================Salat================

        ArrayList<DuasDetailPojo> salat = new ArrayList<>();
        // Twelve salat entries, shown in insertion order. Unlike the categories built after them,
        // they pass an empty first constructor argument and put a time resource third.
        DuasDetailPojo Pojo = new DuasDetailPojo("", getString(R.string.salat1), getString(R.string.time1));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.salat2), getString(R.string.time1));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.salat3), getString(R.string.time1));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.salat4), getString(R.string.time33));
        salat.add(Pojo);

        // The adkarsabah resources are added in the order 25, 29, 30, 31, 28, and the list shows
        // them in that order, not by number.
        Pojo = new DuasDetailPojo("", getString(R.string.adkarsabah25), getString(R.string.time1));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.adkarsabah29), getString(R.string.time3e));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.adkarsabah30), getString(R.string.time3e));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.adkarsabah31), getString(R.string.time3e));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.adkarsabah28), getString(R.string.time1));
        salat.add(Pojo);

        // The third argument differs from entry to entry (time1, time33, time3e, time1e, time7e).
        // Editing one of those resources changes only the entries that name it.
        Pojo = new DuasDetailPojo("", getString(R.string.salat5), getString(R.string.time1e));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.salat6), getString(R.string.time7e));
        salat.add(Pojo);

        Pojo = new DuasDetailPojo("", getString(R.string.salat7), getString(R.string.time1));
        salat.add(Pojo);
        //================Athan================

        ArrayList<DuasDetailPojo> adhan = new ArrayList<>();
        // From adhan through nature, each entry passes the resource with the e suffix first, its
        // partner second and an empty third argument. This is the reverse of salat's layout.
        Pojo = new DuasDetailPojo(getString(R.string.adhan1e), getString(R.string.adhan1), "");
        adhan.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.adhan2e), getString(R.string.adhan2), "");
        adhan.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.adhan3e), getString(R.string.adhan3), "");
        adhan.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.adhan4e), getString(R.string.adhan4), "");
        adhan.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.adhan5e), getString(R.string.adhan5), "");
        adhan.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.adhan6e), getString(R.string.adhan6), "");
        adhan.add(Pojo);
        //================Wudu====================

        ArrayList<DuasDetailPojo> wudu = new ArrayList<>();
        // Two wudu entries, shown for key "2".
        Pojo = new DuasDetailPojo(getString(R.string.wudu1e), getString(R.string.wudu1), "");
        wudu.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.wudu2e), getString(R.string.wudu2), "");
        wudu.add(Pojo);
        //================Mosque================

        ArrayList<DuasDetailPojo> mosque = new ArrayList<>();
        // Three mosque entries, shown for key "4".
        Pojo = new DuasDetailPojo(getString(R.string.mosque1e), getString(R.string.mosque1), "");
        mosque.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.mosque2e), getString(R.string.mosque2), "");
        mosque.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.mosque3e), getString(R.string.mosque3), "");
        mosque.add(Pojo);

        //================food================

        ArrayList<DuasDetailPojo> food = new ArrayList<>();
        // Three food entries, shown for key "5".
        Pojo = new DuasDetailPojo(getString(R.string.food1e), getString(R.string.food1), "");
        food.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.food2e), getString(R.string.food2), "");
        food.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.food3e), getString(R.string.food3), "");
        food.add(Pojo);
        //================Home================

        ArrayList<DuasDetailPojo> home = new ArrayList<>();
        // Two home entries, shown for key "6".
        Pojo = new DuasDetailPojo(getString(R.string.home1e), getString(R.string.home1), "");
        home.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.home2e), getString(R.string.home2), "");
        home.add(Pojo);

        //================Hajj================

        ArrayList<DuasDetailPojo> hajj = new ArrayList<>();
        // Fifteen hajj entries, hajj1 to hajj15 each with its e partner, shown for key "7". This
        // is the longest list apart from rabbana.
        Pojo = new DuasDetailPojo(getString(R.string.hajj1e), getString(R.string.hajj1), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj2e), getString(R.string.hajj2), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj3e), getString(R.string.hajj3), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj4e), getString(R.string.hajj4), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj5e), getString(R.string.hajj5), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj6e), getString(R.string.hajj6), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj7e), getString(R.string.hajj7), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj8e), getString(R.string.hajj8), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj9e), getString(R.string.hajj9), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj10e), getString(R.string.hajj10), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj11e), getString(R.string.hajj11), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj12e), getString(R.string.hajj12), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj13e), getString(R.string.hajj13), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj14e), getString(R.string.hajj14), "");
        hajj.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.hajj15e), getString(R.string.hajj15), "");
        hajj.add(Pojo);

        //================Travel================

        ArrayList<DuasDetailPojo> travel = new ArrayList<>();
        // Five travel entries for key "8". The switch maps "9" to nature and "10" to sickness, the
        // reverse of the order in which those two lists are built here.
        Pojo = new DuasDetailPojo(getString(R.string.travel1e), getString(R.string.travel1), "");
        travel.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.travel2e), getString(R.string.travel2), "");
        travel.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.travel3e), getString(R.string.travel3), "");
        travel.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.travel4e), getString(R.string.travel4), "");
        travel.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.travel5e), getString(R.string.travel5), "");
        travel.add(Pojo);

        //================Sickness================

        ArrayList<DuasDetailPojo> sick = new ArrayList<>();
        // Six sickness entries, shown for key "10".
        Pojo = new DuasDetailPojo(getString(R.string.sick1e), getString(R.string.sick1), "");
        sick.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.sick2e), getString(R.string.sick2), "");
        sick.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.sick3e), getString(R.string.sick3), "");
        sick.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.sick4e), getString(R.string.sick4), "");
        sick.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.sick5e), getString(R.string.sick5), "");
        sick.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.sick6e), getString(R.string.sick6), "");
        sick.add(Pojo);

        //================Nature================

        ArrayList<DuasDetailPojo> nature = new ArrayList<>();
        // Five nature entries, shown for key "9".
        Pojo = new DuasDetailPojo(getString(R.string.nature1e), getString(R.string.nature1), "");
        nature.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.nature2e), getString(R.string.nature2), "");
        nature.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.nature3e), getString(R.string.nature3), "");
        nature.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.nature4e), getString(R.string.nature4), "");
        nature.add(Pojo);

        Pojo = new DuasDetailPojo(getString(R.string.nature5e), getString(R.string.nature5), "");
        nature.add(Pojo);

        //================rabbana================

        ArrayList<DuasDetailPojo> rabbana = new ArrayList<>();
        // Rabbana entries put a sequence number first, the plain resource second and its e partner
        // third. The number matches the resource index, so position 0 holds "1" with rabbana1 and
        // rabbana1e. A new entry needs both its number and its resource index raised together, for
        // example to "41".
        Pojo = new DuasDetailPojo("1", getString(R.string.rabbana1), getString(R.string.rabbana1e));
        rabbana.add(Pojo);

        Pojo = new DuasDetailPojo("2", getString(R.string.rabbana2), getString(R.string.rabbana2e));
        rabbana.add(Pojo);

        Pojo = new DuasDetailPojo("3", getString(R.string.rabbana3), getString(R.string.rabbana3e));
        rabbana.add(Pojo);

        Pojo = new DuasDetailPojo("4", getString(R.string.rabbana4), getString(R.string.rabbana4e));
        rabbana.add(Pojo);

        Pojo = new DuasDetailPojo("5", getString(R.string.rabbana5), getString(R.string.rabbana5e));
        rabbana.add(Pojo);

        Pojo = new DuasDetailPojo("6", getString(R.string.rabbana6), getString(R.string.rabbana6e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("7", getString(R.string.rabbana7), getString(R.string.rabbana7e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("8", getString(R.string.rabbana8), getString(R.string.rabbana8e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("9", getString(R.string.rabbana9), getString(R.string.rabbana9e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("10", getString(R.string.rabbana10), getString(R.string.rabbana10e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("11", getString(R.string.rabbana11), getString(R.string.rabbana11e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("12", getString(R.string.rabbana12), getString(R.string.rabbana12e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("13", getString(R.string.rabbana13), getString(R.string.rabbana13e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("14", getString(R.string.rabbana14), getString(R.string.rabbana14e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("15", getString(R.string.rabbana15), getString(R.string.rabbana15e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("16", getString(R.string.rabbana16), getString(R.string.rabbana16e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("17", getString(R.string.rabbana17), getString(R.string.rabbana17e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("18", getString(R.string.rabbana18), getString(R.string.rabbana18e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("19", getString(R.string.rabbana19), getString(R.string.rabbana19e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("20", getString(R.string.rabbana20), getString(R.string.rabbana20e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("21", getString(R.string.rabbana21), getString(R.string.rabbana21e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("22", getString(R.string.rabbana22), getString(R.string.rabbana22e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("23", getString(R.string.rabbana23), getString(R.string.rabbana23e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("24", getString(R.string.rabbana24), getString(R.string.rabbana24e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("25", getString(R.string.rabbana25), getString(R.string.rabbana25e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("26", getString(R.string.rabbana26), getString(R.string.rabbana26e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("27", getString(R.string.rabbana27), getString(R.string.rabbana27e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("28", getString(R.string.rabbana28), getString(R.string.rabbana28e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("29", getString(R.string.rabbana29), getString(R.string.rabbana29e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("30", getString(R.string.rabbana30), getString(R.string.rabbana30e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("31", getString(R.string.rabbana31), getString(R.string.rabbana31e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("32", getString(R.string.rabbana32), getString(R.string.rabbana32e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("33", getString(R.string.rabbana33), getString(R.string.rabbana33e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("34", getString(R.string.rabbana34), getString(R.string.rabbana34e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("35", getString(R.string.rabbana35), getString(R.string.rabbana35e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("36", getString(R.string.rabbana36), getString(R.string.rabbana36e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("37", getString(R.string.rabbana37), getString(R.string.rabbana37e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("38", getString(R.string.rabbana38), getString(R.string.rabbana38e));
        rabbana.add(Pojo);
        Pojo = new DuasDetailPojo("39", getString(R.string.rabbana39), getString(R.string.rabbana39e));
        rabbana.add(Pojo);
        // The fortieth and last rabbana entry. This list is reached only through key "11", whose
        // title rabbana_duas is not among DuasActivity's ten titles.
        Pojo = new DuasDetailPojo("40", getString(R.string.rabbana40), getString(R.string.rabbana40e));
        rabbana.add(Pojo);

        mRecyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not re-lay out the whole view.
        mRecyclerView.setHasFixedSize(true);
        // Created before the switch but attached only after it, so every branch shares one linear
        // layout manager.
        mLayoutManager = new LinearLayoutManager(DuasDetailActivity.this);

        // Keys map to lists as follows: 1 adhan, 2 wudu, 3 salat, 4 mosque, 5 food, 6 home, 7
        // hajj, 8 travel, 9 nature, 10 sick and 11 rabbana. Keys 1 to 10 use the same title
        // resources as DuasActivity, in the same order. A key such as "12" matches no case, so
        // mAdapter stays null, the title keeps its layout text and the list shows no rows.
        switch (duasRedirection) {
            case "1":
                // Adhan is key "1" even though salat is built first. The keys follow
                // DuasActivity's entry order, not the order in which this method builds the lists.
                mAdapter = new DuasDetailAdapter(adhan);
                tvTitle.setText(getResources().getString(R.string.adhandikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "2":
                // This case sets the title before the adapter, unlike the others. Neither step
                // depends on the other, so the order has no effect.
                tvTitle.setText(getResources().getString(R.string.ablutiondikr));
                mAdapter = new DuasDetailAdapter(wudu);
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "3":
                mAdapter = new DuasDetailAdapter(salat);
                tvTitle.setText(getResources().getString(R.string.salatdikr));
                // Only this case sets subtitle text instead of hiding the view, placing
                // salatdikrsub under the salat title.
                tvSubTitle.setText(getResources().getString(R.string.salatdikrsub));
                break;
            case "4":
                mAdapter = new DuasDetailAdapter(mosque);
                tvTitle.setText(getResources().getString(R.string.mosquedikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "5":
                mAdapter = new DuasDetailAdapter(food);
                tvTitle.setText(getResources().getString(R.string.fooddikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "6":
                mAdapter = new DuasDetailAdapter(home);
                tvTitle.setText(getResources().getString(R.string.homedikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "7":
                mAdapter = new DuasDetailAdapter(hajj);
                tvTitle.setText(getResources().getString(R.string.hajjomradikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "8":
                mAdapter = new DuasDetailAdapter(travel);
                tvTitle.setText(getResources().getString(R.string.traveldikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "9":
                mAdapter = new DuasDetailAdapter(nature);
                tvTitle.setText(getResources().getString(R.string.naturedikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "10":
                mAdapter = new DuasDetailAdapter(sick);
                tvTitle.setText(getResources().getString(R.string.sicknessdikr));
                tvSubTitle.setVisibility(View.GONE);
                break;
            case "11":
                mAdapter = new DuasDetailAdapter(rabbana);
                tvTitle.setText(getResources().getString(R.string.rabbana_duas));
                tvSubTitle.setVisibility(View.GONE);
                break;
        }

        // Because the adapter is attached after the switch, a branch only has to assign mAdapter.
        // A null adapter leaves the view empty rather than failing.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }
}
