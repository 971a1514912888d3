/*
 * Shows the home screen's feature tiles in a RecyclerView and opens the screen each tile stands
 * for. The constructor takes a list of AllListPojo items, and onBindViewHolder copies each item's
 * text and image resource into a card and attaches a click listener. On a click, the listener
 * reads the label back from the card's TextView, trims it, and compares it against a fixed chain
 * of labels. Some of those labels are literal strings and the rest come from string resources, so
 * a tile opens a screen only when its text matches one exactly. Every dua-category tile opens
 * DuasDetailActivity, and they differ only in the "duasno" extra.
 */
package com.zenrevan.quran.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.activity.AsmaAlUsnaActivity;
import com.zenrevan.quran.activity.DuasActivity;
import com.zenrevan.quran.activity.DuasDetailActivity;
import com.zenrevan.quran.activity.HijriCalenderActivity;
import com.zenrevan.quran.activity.TasbiCounterActivity;
import com.zenrevan.quran.model.AllListPojo;

import java.util.List;

public class HomeAllListAdapter extends RecyclerView.Adapter<HomeAllListAdapter.MyViewHolder> {

    /**
     * Used both to build the Intents and to call startActivity, and also to resolve the string
     * resources that the click handler compares against.
     */
    private Context mContext;
    /**
     * Backing list, stored by reference without a copy; getItemCount and onBindViewHolder read it
     * directly, so the adapter must be notified after the list changes.
     */
    List<AllListPojo>  allListData;

    public HomeAllListAdapter(Context mContext, List<AllListPojo> allListData) {
        this.mContext = mContext;
        this.allListData = allListData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_all_items, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AllListPojo pojo = allListData.get(position);
        holder.mTextViewallDetail.setText(pojo.getmTextClass());
        holder.cImageView.setImageResource(pojo.getmImageView());

        // Each bind sets a new listener that replaces the previous one, so a recycled card never
        // keeps the action of the item it showed before.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read from the TextView at click time, not from pojo, and is trimmed
                // first, so "  Duas " still matches "Duas". Matching is exact and case-sensitive,
                // and a label that fits none of the branches does nothing.
                if(holder.mTextViewallDetail.getText().toString().trim().equals("Hijri calendar")){
                    Intent i= new Intent(mContext, HijriCalenderActivity.class);
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals("99 names of Allah")){
                    Intent i= new Intent(mContext, AsmaAlUsnaActivity.class);
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals("Duas")){
                    Intent i= new Intent(mContext, DuasActivity.class);
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals("Rabbana duas")){
                    // Example: a tile labelled "Rabbana duas" opens DuasDetailActivity with duasno
                    // set to "11". The value is passed as a String, not an int.
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "11");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals("Tasbi Counter")){
                    Intent i= new Intent(mContext, TasbiCounterActivity.class);
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.adhandikr))){
                    // The resource-backed dua categories map to duasno "1" through "10" in the
                    // order of this chain.
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "1");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.ablutiondikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "2");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.salatdikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "3");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.mosquedikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "4");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.fooddikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "5");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.homedikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "6");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.hajjomradikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "7");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.traveldikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "8");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.naturedikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "9");
                    mContext.startActivity(i);
                }else if(holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.sicknessdikr))){
                    Intent i= new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno", "10");
                    mContext.startActivity(i);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The constructor stores allListData unchecked, so a null list fails here when the
        // RecyclerView first asks for the count.
        return allListData.size();
    }

    /**
     * Inner holder that keeps the three views the bind step fills, so findViewById runs once per
     * inflated card rather than on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTextViewallDetail;
        ImageView cImageView;
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in layout_home_all_items; otherwise the fields are null and
            // binding fails.
            mTextViewallDetail = itemView.findViewById(R.id.txt);
            cImageView = itemView.findViewById(R.id.icon);
            cardView = itemView.findViewById(R.id.cardview_container);
        }
    }
}
