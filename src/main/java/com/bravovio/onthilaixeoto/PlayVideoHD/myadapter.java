/*
 * Adapts doituongvideo items to rows of the dongvideo layout, reusing a recycled row when the list
 * passes one. Each call sets the title and has Picasso load the thumbnail from the item's link
 * into the row's image.
 */
package com.bravovio.onthilaixeoto.PlayVideoHD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A row for each playlist video: its thumbnail and title. It shows the caller's list itself.
 */
public class myadapter extends ArrayAdapter<doituongvideo> {
    public myadapter(Context context, ArrayList<doituongvideo> mangvideo) {
        // The resource is 0 because getView inflates dongvideo itself.
        super(context, 0, mangvideo);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dongvideo, parent, false);
        }
        doituongvideo video = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvtieudevideo)).setText(video.getTieude());
        // Picasso loads asynchronously, and a new request for the same recycled ImageView replaces
        // the earlier one.
        Picasso.with(getContext()).load(video.getLinkhinhanh()).into((ImageView) convertView.findViewById(R.id.imghinhvideo));
        return convertView;
    }
}
