/*
 * Feeds an expandable list where each group is a heading string and its children are
 * doituongbienbao items, found by using that heading as a key in mangchild. Counts and lookups all
 * go through manggroup first, so group order is the list's order and the map must hold a key for
 * every heading. A child row shows the item's title and an image whose drawable is found by name
 * at run time.
 */
package com.ValviLix.OnThiLaiXeOTo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ValviLix.OnThiLaiXeOTo.Doituong.doituongbienbao;
import com.ValviLix.OnThiLaiXeOTo.R;

import java.util.ArrayList;
import java.util.HashMap;

public class myadapterexpand extends BaseExpandableListAdapter{
    private Context context;
    private ArrayList<String> manggroup;
    private HashMap<String,ArrayList<doituongbienbao>> mangchild;
    public static ImageView imageView;
    public myadapterexpand(Context context, ArrayList<String> manggroup, HashMap<String, ArrayList<doituongbienbao>> mangchild) {
        this.context = context;
        this.manggroup = manggroup;
        this.mangchild = mangchild;
    }

    @Override
    public int getGroupCount() {
        return manggroup.size();
    }

    @Override
    public int getChildrenCount(int groupposition) {
        // The heading at this position is the map key, and the size of its list is the number of
        // children.
        return mangchild.get(manggroup.get(groupposition)).size();
    }

    @Override
    public Object getGroup(int groupposition) {
        return  manggroup.get(groupposition);
    }

    @Override
    public Object getChild(int groupposition, int childposition) {
        return mangchild.get(manggroup.get(groupposition)).get(childposition);
    }

    @Override
    public long getGroupId(int groupposition) {
        return  groupposition;
    }

    @Override
    public long getChildId(int groupposition, int childposition) {
        // Child ids repeat across groups, which matches hasStableIds returning false.
        return  childposition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupposition, boolean b, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so a new row is inflated on every call.
        View view1 = LayoutInflater.from(context).inflate(R.layout.donggroup,viewGroup,false);
        TextView tengroup = (TextView)view1.findViewById(R.id.tengroup);
        tengroup.setText(manggroup.get(groupposition));
        return view1;
    }

    @Override
    public View getChildView(int groupposition, int childposition, boolean b, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.dongchild,viewGroup,false);
        TextView tenchild = (TextView)view1.findViewById(R.id.tenchild);
        tenchild.setText(mangchild.get(manggroup.get(groupposition)).get(childposition).getTieude());
        ImageView hinhbienbao = (ImageView)view1.findViewById(R.id.hinhanhbienbao);
        // getIdentifier maps the name from getIdhinh to a drawable id in this app's package and
        // returns 0 when no drawable of that name exists.
        hinhbienbao.setImageResource(context.getResources().getIdentifier(mangchild.get(manggroup.get(groupposition)).get(childposition).getIdhinh(),
                "drawable",context.getPackageName()));
        return view1;
    }

    @Override
    public boolean isChildSelectable(int groupposition, int childposition) {
        return true;
    }
}
