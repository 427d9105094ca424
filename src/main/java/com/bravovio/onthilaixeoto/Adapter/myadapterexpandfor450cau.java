/*
 * Lists question titles in seven sections, where each child row shows a running question number
 * followed by the title string from its group's list. Group headers and children are found by the
 * same path from position to group key to list, so every group string needs an entry in mangchild.
 * Rows are inflated fresh on each call, and convertview is ignored.
 */
package com.bravovio.onthilaixeoto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;
import java.util.HashMap;

public class myadapterexpandfor450cau extends BaseExpandableListAdapter {
    public static ImageView imageView;
    private Context context;

    public myadapterexpandfor450cau(Context context, ArrayList<String> manggroup, HashMap<String, ArrayList<String>> mangchild) {
        this.context = context;
        this.manggroup = manggroup;
        this.mangchild = mangchild;
    }

    private ArrayList<String> manggroup;
    private HashMap<String,ArrayList<String>> mangchild;


    @Override
    public int getGroupCount() {
        return manggroup.size();
    }

    @Override
    public int getChildrenCount(int groupposition) {
        // If the group's string is not a key in mangchild, get returns null and size throws.
        return mangchild.get(manggroup.get(groupposition)).size();
    }

    @Override
    public Object getGroup(int groupposition) {
        return manggroup.get(groupposition);
    }

    @Override
    public Object getChild(int groupposition, int childposition) {
        return mangchild.get(manggroup.get(groupposition)).get(childposition);
    }

    @Override
    public long getGroupId(int groupposition) {
        return groupposition;
    }

    @Override
    public long getChildId(int groupposition, int childposition) {
        // Child ids repeat from one group to the next, which is why hasStableIds returns false.
        return childposition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupposition, boolean isexpad, View convertview, ViewGroup parent) {
        View groupview= LayoutInflater.from(context)
                .inflate(R.layout.donggroupcho450cauhoi,parent,false);
        TextView tengroup=(TextView)groupview.findViewById(R.id.tengroup450);
        tengroup.setText(manggroup.get(groupposition));


        return groupview;
    }

    @Override
    public View getChildView(int groupposition, int childposition, boolean isexpand, View convertview, ViewGroup parent) {
        View childview=LayoutInflater.from(context)
                .inflate(R.layout.dongchildcho450cauhoi,parent,false);
        TextView tenchild=(TextView)childview.findViewById(R.id.tenchild450);
        // Each group adds a fixed starting number to the zero-based child index: group 2, child 0
        // shows "Câu 176", and group 6, child 4 shows "Câu 360". The numbers run without gaps only
        // if groups 0 to 5 hold 145, 30, 25, 35, 20 and 100 children. A group position above 6
        // matches no branch and keeps the layout's default text.
        if(groupposition==0)
            tenchild.setText("Câu "+(childposition+1)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==1)
            tenchild.setText("Câu "+(childposition+146)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==2)
            tenchild.setText("Câu "+(childposition+176)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==3)
            tenchild.setText("Câu "+(childposition+201)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==4)
            tenchild.setText("Câu "+(childposition+236)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==5)
            tenchild.setText("Câu "+(childposition+256)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        if(groupposition==6)
            tenchild.setText("Câu "+(childposition+356)+": "+mangchild.get(manggroup.get(groupposition)).get(childposition));
        return childview;
    }

    @Override
    public boolean isChildSelectable(int groupposition, int childposition) {
        return true;
    }
}
