/*
 * Shows a list of menu cards, each with a label and an icon taken from an AllListPojo, and opens a
 * screen when a card is tapped. The click handler reads the text currently shown on the card,
 * trims it, and compares it in turn with fixed English labels and then with string resources. The
 * first match starts its activity, and several labels route to DuasDetailActivity with a different
 * "duasno" extra. A label that matches nothing does nothing when tapped.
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

public class AllListAdapter extends RecyclerView.Adapter<AllListAdapter.MyViewHolder> {

    /**
     * Used both to start every activity on tap and to resolve the string resources that the later
     * labels are compared against.
     */
    private Context mContext;
    /**
     * Stored as the reference passed in, so getItemCount and onBindViewHolder read the caller's
     * list directly.
     */
    List<AllListPojo> allListData;

    public AllListAdapter(Context mContext, List<AllListPojo> allListData) {
        this.mContext = mContext;
        this.allListData = allListData;
    }

    @NonNull
    @Override
    public AllListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_items, parent,false);

        return new AllListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AllListPojo allListPojo=allListData.get(position);
        // The text set here is what the click handler later matches, so it must equal one of the
        // labels below for the tap to open anything.
        holder.mTextViewallDetail.setText(allListPojo.getmTextClass());
        holder.cImageView.setImageResource(allListPojo.getmImageView());


        // A new listener is made on every bind, but it reads the holder's text at click time, so
        // it always routes by the label the row shows now rather than by position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first five labels are fixed English strings, so a label pojo that supplies
                // different wording or spacing inside the words gets no route; trim only drops
                // leading and trailing whitespace.
                if (holder.mTextViewallDetail.getText().toString().trim().equals("Hijri calendar"))
                {
                    Intent i=new Intent(mContext, HijriCalenderActivity.class);
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals("99 names of Allah"))
                {
                    Intent i=new Intent(mContext, AsmaAlUsnaActivity.class);
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals("Duas"))
                {
                    Intent i=new Intent(mContext, DuasActivity.class);
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals("Rabbana duas"))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    // "duasno" is passed as a String; this entry uses "11", while the dikr entries
                    // below use "1" to "10".
                    i.putExtra("duasno","11");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals("Tasbi Counter"))
                {
                    Intent i=new Intent(mContext, TasbiCounterActivity.class);
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.adhandikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","1");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.ablutiondikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","2");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.salatdikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","3");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.mosquedikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","4");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.fooddikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","5");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.homedikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","6");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.hajjomradikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","7");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.traveldikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","8");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.naturedikr)))
                {
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","9");
                    mContext.startActivity(i);
                }
                else if (holder.mTextViewallDetail.getText().toString().trim().equals(mContext.getResources().getString(R.string.sicknessdikr)))
                {
                    // With no final else, a tapped label that matches none of the branches starts
                    // no activity.
                    Intent i=new Intent(mContext, DuasDetailActivity.class);
                    i.putExtra("duasno","10");
                    mContext.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, so a list changed after construction needs a
        // notify call to show correctly.
        return allListData.size();
    }

    /**
     * Finds the label, icon and card views once per inflated row so that binding does not search
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTextViewallDetail;
        ImageView cImageView;
        CardView cardView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            mTextViewallDetail=itemView.findViewById(R.id.txt);
            cImageView=itemView.findViewById(R.id.icon);
            cardView=itemView.findViewById(R.id.cardview_container);
        }
    }
}
