/*
 * Binds Exam items to grid cells. Each cell shows the item's name on a card whose background
 * colour and icon come from two parallel seven-entry arrays, indexed by the item's list position.
 */
package com.ValviLix.OnThiLaiXeOTo.Adapter;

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
import com.ValviLix.OnThiLaiXeOTo.R;

import java.util.ArrayList;

public class ExamAdapter extends ArrayAdapter<Exam>{
    public ExamAdapter( Context context,ArrayList<Exam> exam) {
        super(context,0,exam);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; a new one is inflated from item_gridview only when none
        // is supplied.
        if (convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.item_gridview,parent,false);
        }

        TextView tvName=(TextView)convertView.findViewById(R.id.tenbode);
        ImageView imgIcon =(ImageView) convertView.findViewById(R.id.imageView3);
        LinearLayout nencard = (LinearLayout) convertView.findViewById(R.id.nencardview);
        Exam p=getItem(position);
        if (p!=null){
            // String concatenation turns a null name into the text "null" instead of failing.
            tvName.setText(""+p.getName());

            int[] manghinh={R.drawable.tatca,R.drawable.bode15,R.drawable.ngaunhien,R.drawable.biencam,R.drawable.meolythuyet,R.drawable.thuchanh,R.drawable.video};
            String[] mangmau={"#FF991A","#EA1C24","#91278F","#00AEEF","#00A99D","#00A651","#FF991A"};
            // Each pass overwrites the colour and icon, so only the entries at index position
            // remain; position 2, for example, ends with the third colour and the third icon.
            for(int i=0; i<=position;i++) {
                nencard.setBackgroundColor(Color.parseColor(mangmau[i]));
                imgIcon.setImageResource(manghinh[i]);
            }

        }
        return convertView;
    }
}
