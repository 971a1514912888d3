/*
 * Lists saved bookmarks in a popup, one row each with a 1-based ordinal, the bookmark name and a
 * page, verse-count and place-of-revelation line. The "savedboolean" preference picks Arabic text
 * with larger fonts or English text. A row tap reports its position and page number to
 * SelectedListenerTitle, and a checkbox change reports the new state and the bookmark name to
 * CheckSelectedListener. Every checkbox starts at the adapter-wide checked flag, which only the
 * five-argument constructor sets, so all rows start checked or unchecked together.
 */
package com.zenrevan.quran.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.R;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.model.BookmarkData;

import java.util.ArrayList;
import java.util.List;

public class BookmarkAdapter  extends RecyclerView.Adapter<BookmarkAdapter.FaqViewHolder> {
    private Activity context;
    List<BookmarkData> mRecyclerViewItemssecond = new ArrayList<>();
    private BookmarkAdapter.SelectedListenerTitle selectedListenerTitle;
    private BookmarkAdapter.CheckSelectedListener checkSelectedListener;
    /**
     * Defaults to false, so the four-argument constructor shows every box unchecked.
     */
    private Boolean checked=false;
    public BookmarkAdapter(Activity context, List<BookmarkData> mRecyclerViewItemssecond,BookmarkAdapter.SelectedListenerTitle selectedListenerTitle,BookmarkAdapter.CheckSelectedListener checkSelectedListener)
    {
        this.context=context;
        this.mRecyclerViewItemssecond = mRecyclerViewItemssecond;
        this.selectedListenerTitle=selectedListenerTitle;
        this.checkSelectedListener=checkSelectedListener;
    }
    public BookmarkAdapter(Activity context, List<BookmarkData> mRecyclerViewItemssecond,BookmarkAdapter.SelectedListenerTitle selectedListenerTitle,BookmarkAdapter.CheckSelectedListener checkSelectedListener,Boolean checked)
    {
        this.context=context;
        this.mRecyclerViewItemssecond = mRecyclerViewItemssecond;
        this.selectedListenerTitle=selectedListenerTitle;
        this.checkSelectedListener=checkSelectedListener;
        this.checked=checked;
    }

    @NonNull
    @Override
    public BookmarkAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popup_bookamark, parent, false);

        return new BookmarkAdapter.FaqViewHolder(view);
     }

    @Override
    public void onBindViewHolder(@NonNull BookmarkAdapter.FaqViewHolder holder, final int position) {
        // Only the sizes 15, 18 and 15 sp last from this block, because both branches below reset
        // the typefaces to NORMAL.
        if(Constants.getBooleanFromPreferences(context,"savedboolean")){
            holder.bookmarkno.setTypeface(null, Typeface.BOLD);
            holder.bookmarkname.setTypeface(null, Typeface.BOLD);

            holder.bookmarkno.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.bookmarkname.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.pageno.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }
        System.out.println("##### pos Page "+mRecyclerViewItemssecond.get(position).getPageNo());
        if(Constants.getBooleanFromPreferences(context,"savedboolean")) {

            // The Arabic line shows the stored page string unchanged, including a page of "0".
            holder.pageno.setText("الصفحة "+mRecyclerViewItemssecond.get(position).getPageNo()+" - آياتها "+mRecyclerViewItemssecond.get(position).getVerseCount()+" - "+mRecyclerViewItemssecond.get(position).getPlaceofRevel());
            holder.bookmarkno.setTypeface(null, Typeface.NORMAL);
            holder.bookmarkname.setTypeface(null, Typeface.NORMAL);
            holder.pageno.setTypeface(null, Typeface.NORMAL);
        }else{
            // parseInt throws NumberFormatException unless the stored page is an integer string,
            // so the English branch needs numeric page values.
            int pos = Integer.parseInt(mRecyclerViewItemssecond.get(position).getPageNo());
            String postring=mRecyclerViewItemssecond.get(position).getPageNo();
            // A stored page of 0 is shown as 1: "0" gives "Page 1", while "5" gives "Page 5" from
            // the original string.
            if(pos==0){
                holder.pageno.setText("Page "+(pos+1)+" - Verses "+mRecyclerViewItemssecond.get(position).getVerseCount()+" - "+mRecyclerViewItemssecond.get(position).getPlaceofRevel());
            }else{
                holder.pageno.setText("Page "+postring+" - Verses "+mRecyclerViewItemssecond.get(position).getVerseCount()+" - "+mRecyclerViewItemssecond.get(position).getPlaceofRevel());
            }

            holder.bookmarkno.setTypeface(null, Typeface.NORMAL);
            holder.bookmarkname.setTypeface(null, Typeface.NORMAL);
            holder.pageno.setTypeface(null, Typeface.NORMAL);
        }

        // The ordinal comes from the row position plus one, so it renumbers whenever rows move and
        // is not kept with the bookmark.
        holder.bookmarkno.setText(""+(position+1));
        holder.bookmarkname.setText(mRecyclerViewItemssecond.get(position).getBookmarkName());
        // The listener of the row this view showed before goes first, so that resetting the box
        // reports nothing for that row.
        holder.bookmarkcheckbox.setOnCheckedChangeListener(null);
        // This triggers no callback because the old listener was removed above and the new one is
        // only attached afterwards.
        holder.bookmarkcheckbox.setChecked(checked);
        holder. itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {

                // position is fixed when the row is bound, so the list must not change without a
                // rebind or the wrong bookmark is reported.
                selectedListenerTitle.onBookmarkSelected(position,String.valueOf(mRecyclerViewItemssecond.get(position).getPageNo()));
            }
        });
        holder.bookmarkcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The Boolean is the new checked state, and the row is identified by bookmark name
                // rather than position.
                checkSelectedListener.onCheckboxSelected(isChecked,mRecyclerViewItemssecond.get(position).getBookmarkName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItemssecond.size();
    }
    class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView bookmarkno,bookmarkname,pageno;
        CheckBox bookmarkcheckbox;
        FaqViewHolder(@NonNull View itemView) {
            super(itemView);

            bookmarkno= itemView.findViewById(R.id.booknumbercountId);
            bookmarkname=itemView.findViewById(R.id.bookmarknametvid);
            pageno= itemView.findViewById(R.id.bookpagenovercounttvid);
            bookmarkcheckbox=itemView.findViewById(R.id.bookmarkcheckbox);

        }
    }
    /**
     * Receives the tapped row's position and its page number as a String.
     */
    public interface SelectedListenerTitle {
        public void onBookmarkSelected(int pos,String pageno);
    }
    public interface CheckSelectedListener {
        /**
         * The Boolean parameter carries the checked state despite being named pos.
         */
        public void onCheckboxSelected(Boolean pos,String bookmarkname);
    }
}
