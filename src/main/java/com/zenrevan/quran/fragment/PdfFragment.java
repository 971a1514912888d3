/*
 * Shows one page of the mushaf. newInstance packs the title, page label and drawable resource id
 * into the fragment's arguments, and onCreateView reads them back to set the image, its content
 * description and the label.
 */
package com.zenrevan.quran.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrevan.quran.R;

/**
 * One mushaf page: its image and page label.
 */
public class PdfFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_PAGE = "page";
    private static final String ARG_DRAWABLE = "drawable";

    /**
     * Values go into the arguments Bundle rather than into fields, because the framework restores
     * a fragment's arguments when it recreates the fragment.
     */
    public static PdfFragment newInstance(String title, String page, int drawable) {
        PdfFragment fragment = new PdfFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_PAGE, page);
        args.putInt(ARG_DRAWABLE, drawable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf, container, false);
        // The pager is mirrored (rotationY 180) for right-to-left paging; turning each page back
        // keeps it readable.
        view.setRotationY(180);
        ImageView image = view.findViewById(R.id.pageImage);
        // requireArguments throws IllegalStateException if the fragment was built without
        // newInstance; a missing drawable key reads as 0.
        image.setImageResource(requireArguments().getInt(ARG_DRAWABLE));
        image.setContentDescription(requireArguments().getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.pageLabel)).setText(requireArguments().getString(ARG_PAGE));
        return view;
    }
}
