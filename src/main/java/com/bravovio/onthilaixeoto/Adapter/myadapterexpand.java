/*
 * Backs an expandable list whose group headers are strings and whose children are doituongbienbao
 * items, taken from a map keyed by the group's string. Every child lookup goes from position to
 * group key to child list. So each string in manggroup must have an entry in mangchild, or the
 * lookup returns null and the size or get call after it throws. Row views are inflated fresh on
 * each call, and convertview is never reused.
 */
package com.bravovio.onthilaixeoto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Doituong.doituongbienbao;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;
import java.util.HashMap;

public class myadapterexpand extends BaseExpandableListAdapter {
    public static ImageView imageView;
    private Context context;

    public myadapterexpand(Context context, ArrayList<String> manggroup, HashMap<String, ArrayList<doituongbienbao>> mangchild) {
        this.context = context;
        this.manggroup = manggroup;
        this.mangchild = mangchild;
    }

    private ArrayList<String> manggroup;
    private HashMap<String,ArrayList<doituongbienbao>> mangchild;


    @Override
    public int getGroupCount() {
        return manggroup.size();
    }

    @Override
    public int getChildrenCount(int groupposition) {
        // With the example map entry {"A": [x, y]}, group "A" reports 2 children; a group string
        // missing from the map makes this line throw.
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

    /**
     * Ids are plain positions, so a child id is unique only inside its group, and hasStableIds
     * reports false to match.
     */
    @Override
    public long getGroupId(int groupposition) {
        return groupposition;
    }

    @Override
    public long getChildId(int groupposition, int childposition) {
        return childposition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupposition, boolean isexpad, View convertview, ViewGroup parent) {
        View groupview= LayoutInflater.from(context)
                .inflate(R.layout.donggroup,parent,false);
        TextView tengroup=(TextView)groupview.findViewById(R.id.tengroup);
        tengroup.setText(manggroup.get(groupposition));


        return groupview;
    }

    @Override
    public View getChildView(int groupposition, int childposition, boolean isexpand, View convertview, ViewGroup parent) {
        View childview=LayoutInflater.from(context)
                .inflate(R.layout.dongchild,parent,false);
        TextView tenchild=(TextView)childview.findViewById(R.id.tenchild);
        tenchild.setText(mangchild.get(manggroup.get(groupposition)).get(childposition).getTieude());
        ImageView hinhbienbao=(ImageView)childview.findViewById(R.id.hinhanhbienbao);
        // The child's getIdhinh value is used as a drawable resource name in this app's package
        // and resolved at run time. getIdentifier gives 0 when no drawable has that name.
        hinhbienbao.setImageResource(context.getResources().getIdentifier(mangchild.get(manggroup.get(groupposition)).get(childposition).getIdhinh(),"drawable",context.getPackageName()));
        return childview;
    }

    /**
     * Returning true lets child rows take click events.
     */
    @Override
    public boolean isChildSelectable(int groupposition, int childposition) {
        return true;
    }
}
