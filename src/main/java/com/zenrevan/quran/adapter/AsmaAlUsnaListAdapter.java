/*
 * Fills one row for each entry in a list of AsmaAlHusnaPojo.Datum, showing its number,
 * transliteration, English meaning and Arabic name. Rows are bound by position straight from the
 * list given to the constructor, and no click handling is set.
 */
package com.zenrevan.quran.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.model.AsmaAlHusnaPojo;

import java.util.ArrayList;
import java.util.List;

public class AsmaAlUsnaListAdapter extends RecyclerView.Adapter<AsmaAlUsnaListAdapter.FaqViewHolder> {

    private Context context;
    /**
     * The empty list only serves until the constructor replaces it with the caller's list
     * reference.
     */
    List<AsmaAlHusnaPojo.Datum> mRecyclerViewItemssecond = new ArrayList<>();
    List<String> pagenostr = new ArrayList<>();
    public AsmaAlUsnaListAdapter(Context context, List<AsmaAlHusnaPojo.Datum>mRecyclerViewItemssecond)
    {
        this.context=context;
        this.mRecyclerViewItemssecond = mRecyclerViewItemssecond;
    }

    @NonNull
    @Override
    public AsmaAlUsnaListAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_asma_al_usna, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // toString is called on the number, so every entry must have a non-null number or the bind
        // throws.
        holder.chapterno.setText(mRecyclerViewItemssecond.get(position).getNumber().toString());
        holder.tvName.setText(mRecyclerViewItemssecond.get(position).getTransliteration());
        // The meaning comes from the nested English object, so each entry also needs a non-null
        // getEn() result.
        holder.tvNameMeaning.setText(mRecyclerViewItemssecond.get(position).getEn().getMeaning());
        holder.tvArabicName.setText(mRecyclerViewItemssecond.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItemssecond.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView chapterno,tvName,tvNameMeaning,tvArabicName;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);

            // Holds the views in layout_asma_al_usna for the number, transliteration, meaning and
            // Arabic name in that order.
            chapterno= itemView.findViewById(R.id.numbercountId);
            tvName= itemView.findViewById(R.id.tvName);
            tvNameMeaning=itemView.findViewById(R.id.tvNameMeaning);
            tvArabicName= itemView.findViewById(R.id.tvArabicName);


        }
    }
}
