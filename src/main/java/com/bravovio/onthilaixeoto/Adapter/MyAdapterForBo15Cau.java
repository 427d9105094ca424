/*
 * Feeds a list of set labels to a grid and inflates item_gridview only when no recycled cell is
 * given. Every cell gets the same red background and image; only the label differs, so item "3"
 * reads "Đề 3".
 */
package com.bravovio.onthilaixeoto.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

/**
 * A grid cell for each of the 15 sets, on the menu's card layout, with the set's number.
 */
public class MyAdapterForBo15Cau extends ArrayAdapter<String> {
    public MyAdapterForBo15Cau(Context context, ArrayList<String> mang15bode) {
        // The resource is 0 because getView inflates its own layout, so ArrayAdapter's default
        // view is never used.
        super(context, 0, mang15bode);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gridview, parent, false);
        }
        convertView.findViewById(R.id.nencardview).setBackgroundColor(Color.parseColor("#EA1C24"));
        ((ImageView) convertView.findViewById(R.id.imageView3)).setImageResource(R.drawable.bode15);
        ((TextView) convertView.findViewById(R.id.tenbode)).setText("Đề " + getItem(position));
        return convertView;
    }
}
