/*
 * Fills each grid cell with one Exam: its name as text, plus an icon and a card background colour
 * chosen by the cell's position. Cells are reused through convertView, so every call has to set
 * all three views again.
 */
package com.bravovio.onthilaixeoto.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Doituong.Exam;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

public class ExamAdapter extends ArrayAdapter<Exam> {
    public ExamAdapter(Context context, ArrayList<Exam> exam){
        super(context, 0, exam);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gridview, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tenbode);
        ImageView imgIcon=(ImageView)convertView.findViewById(R.id.imageView3);
        LinearLayout nencard=(LinearLayout) convertView.findViewById(R.id.nencardview);


        Exam p = getItem(position);

        if (p != null) {
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            tvName.setText(""+p.getName());
            // The icon and colour arrays are matched by index, and both hold seven entries, so
            // positions 0 to 6 are the ones covered.
            int [] manghinh={R.drawable.tatca,
                    R.drawable.bode15,
                    R.drawable.ngaunhien,
                    R.drawable.biencam,
                    R.drawable.meolythuyet,
                    R.drawable.thuchanh,
                    R.drawable.video};
            String [] mangmau={"#FF991A","#EA1C24","#91278F","#00AEEF","#00A99D","#00A651","#FF991A"};
            // Each pass overwrites the one before it, so only index position is left at the end:
            // position 3 ends with biencam and #00AEEF.
            for(int i=0;i<=position;i++){
                nencard.setBackgroundColor(Color.parseColor(mangmau[i]));
                imgIcon.setImageResource(manghinh[i]);
            }
        }

        return convertView;
    }

}
