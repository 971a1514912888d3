/*
 * Lists juz entries as rows built from the layout_surah layout and reports taps through
 * SelectedListenerTitle. Each row's text comes from a SurahList item. The page string passed to
 * the listener comes from the parallel pagenostr list at the same index.
 */
package com.zenrevan.quran.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.model.SurahList;

import java.util.ArrayList;
import java.util.List;

public class JuzListAdapter extends RecyclerView.Adapter<JuzListAdapter.FaqViewHolder> {
    /**
     * The initial empty lists are overwritten by whatever the constructor receives.
     */
    List<SurahList> mRecyclerViewItemssecond = new ArrayList<>();
    /**
     * Must hold at least as many entries as mRecyclerViewItemssecond, because a tap on row n reads
     * pagenostr.get(n).
     */
    List<String> pagenostr = new ArrayList<>();

    private Context context;

    private SelectedListenerTitle selectedListenerTitle;
    public JuzListAdapter(Context context, List<SurahList> mRecyclerViewItemssecond, SelectedListenerTitle selectedListenerTitle, List<String> pagenostr) {
        this.context= context;
        this.mRecyclerViewItemssecond = mRecyclerViewItemssecond;
        this.selectedListenerTitle= selectedListenerTitle;
        this.pagenostr = pagenostr;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_surah, parent,false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, final int position) {

        // The secondary line shows the item's getVerseCount value as it is, whereas
        // SurahListAdapter builds a longer page-and-verses string in the same view.
        holder.pageno.setText(mRecyclerViewItemssecond.get(position).getVerseCount());
        // Bold is applied on every bind so that recycled rows look the same whatever they showed
        // before.
        holder.chaptername.setTypeface(null, Typeface.BOLD);
        holder.pageno.setTypeface(null, Typeface.BOLD);
        holder.chapterno.setText(mRecyclerViewItemssecond.get(position).getChapterno());
        holder.chaptername.setText(mRecyclerViewItemssecond.get(position).getChaptername());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound; for row 0 the listener
                // receives 0 and pagenostr.get(0).
                selectedListenerTitle.onSelected(position, pagenostr.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItemssecond.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView chapterno, chaptername, pageno;

          public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
              chapterno = itemView.findViewById(R.id.numbercountId);
              chaptername = itemView.findViewById(R.id.chapternametvid);
              pageno = itemView.findViewById(R.id.pagenovercounttvid);

        }

    }

    /**
     * Callback implemented by the host screen. pageNo is the entry from pagenostr, not a field of
     * the SurahList item.
     */
    public interface SelectedListenerTitle {
        void onSelected(final int position, final String pageNo);
    }

}
