/*
 * Shows a list of DuasDetailPojo entries, one row each with who said it, the dua text and a times
 * value. Rows are bound by position from the list passed to the constructor, and no click handling
 * is set.
 */
package com.zenrevan.quran.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.model.DuasDetailPojo;

import java.util.ArrayList;

public class DuasDetailAdapter extends RecyclerView.Adapter<DuasDetailAdapter.AdkarViewHolder>{

    /**
     * Held as the reference given, so the row count and bound text follow that list.
     */
    private ArrayList<DuasDetailPojo> mAdkarArrayList;

    /**
     * Static because it needs nothing from the adapter, and it finds the three text views once per
     * inflated row.
     */
    public static class AdkarViewHolder extends RecyclerView.ViewHolder {
        public TextView mSaidby;
        public TextView mDouaa;
        public TextView mTimes;

        public AdkarViewHolder(View itemView) {
            super(itemView);
            mSaidby = itemView.findViewById(R.id.saidby);
            mDouaa = itemView.findViewById(R.id.douaa);
            mTimes = itemView.findViewById(R.id.times);
        }
    }

    public DuasDetailAdapter(ArrayList<DuasDetailPojo> AdkarList) {
        mAdkarArrayList = AdkarList;
    }

    @Override
    public AdkarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_duas_detail, parent, false);
        AdkarViewHolder evh = new AdkarViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(AdkarViewHolder holder, int position) {
        // Each field is set on every bind, so a recycled row never keeps text from the entry it
        // showed before.
        DuasDetailPojo currentItem = mAdkarArrayList.get(position);
        holder.mSaidby.setText(currentItem.getmSaidBy());
        holder.mDouaa.setText(currentItem.getDouaa());
        holder.mTimes.setText(currentItem.getTimes());
    }

    @Override
    public int getItemCount() {
        return mAdkarArrayList.size();
    }
}
