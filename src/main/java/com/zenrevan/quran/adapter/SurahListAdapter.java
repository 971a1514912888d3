/*
 * Lists surahs in a RecyclerView using layout_surah and forwards taps to SelectedListenerTitle
 * with the row index and the page string from the parallel pagenostr list. Each row shows the
 * chapter number, the chapter name in bold, and a summary line built from three fields of the
 * SurahList item.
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

public class SurahListAdapter extends RecyclerView.Adapter<SurahListAdapter.FaqViewHolder> {
    List<SurahList> mRecyclerViewItemssecond = new ArrayList<>();
    /**
     * Parallel to mRecyclerViewItemssecond by index. It must be at least as long, or a tap on a
     * row past its end throws IndexOutOfBoundsException.
     */
    List<String> pagenostr = new ArrayList<>();

    private Context context;

    private SelectedListenerTitle selectedListenerTitle;
    public SurahListAdapter(Context context, List<SurahList> mRecyclerViewItemssecond, SelectedListenerTitle selectedListenerTitle, List<String> pagenostr) {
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

          // Joins three fields: for example, page "2", verse count "286" and place "P" give "Page
          // 2 - Verses 286 - P". String concatenation turns a null field into the text "null".
          holder.pageno.setText("Page "+mRecyclerViewItemssecond.get(position).getPageno() + " - Verses " + mRecyclerViewItemssecond.get(position).getVerseCount()+ " - "+mRecyclerViewItemssecond.get(position).getPlaceofrevelation());
        holder.chaptername.setTypeface(null, Typeface.BOLD);
        holder.pageno.setTypeface(null, Typeface.BOLD);
        holder.chapterno.setText(mRecyclerViewItemssecond.get(position).getChapterno());
        holder.chaptername.setText(mRecyclerViewItemssecond.get(position).getChaptername());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, and takes the page string
                // from pagenostr rather than from the item's getPageno.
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
     * Has the same shape as JuzListAdapter's callback but is a separate type, so a host must
     * implement each one it uses.
     */
    public interface SelectedListenerTitle {
        void onSelected(final int position, final String pageNo);
    }

}
