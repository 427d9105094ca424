/*
 * Feeds an expandable list of question groups whose children are plain strings. Each child row is
 * labelled "Câu N: text", with a question number that runs on across groups. Group headings key
 * into mangchild the same way as in the sign-list adapter, and every view is inflated fresh from
 * its own 450-question layouts. The number is a fixed starting value for the group plus the child
 * index.
 */
package com.ValviLix.OnThiLaiXeOTo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ValviLix.OnThiLaiXeOTo.R;

import java.util.ArrayList;
import java.util.HashMap;

public class myadapterexpandfor450cau extends BaseExpandableListAdapter{
    private Context context;
    private ArrayList<String> manggroup;
    private HashMap<String,ArrayList<String>> mangchild;
    public static ImageView imageView;
    public myadapterexpandfor450cau(Context context, ArrayList<String> manggroup, HashMap<String, ArrayList<String>> mangchild) {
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
        // The heading at this position must be a key in mangchild, since the map result is used
        // directly.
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
        return  childposition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupposition, boolean b, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so a new group row is inflated each time.
        View view1 = LayoutInflater.from(context).inflate(R.layout.donggroupcho450cauhoi,viewGroup,false);
        TextView tengroup = (TextView)view1.findViewById(R.id.tengroup450);
        tengroup.setText(manggroup.get(groupposition));
        return view1;
    }

    @Override
    public View getChildView(int groupposition, int childposition, boolean b, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.dongchildcho450cauhoi,viewGroup,false);
        TextView tenchild = (TextView)view1.findViewById(R.id.tenchild450);
        // Group 0 numbers from 1, so child 0 reads "Câu 1: " followed by its string.
        if(groupposition == 0){
            tenchild.setText("Câu " + (childposition+1)+ ": " + mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        // Group 1 starts at 146, so its child 4 becomes "Câu 150"; numbering stays unbroken only
        // if group 0 holds exactly 145 items.
        if(groupposition == 1){
            tenchild.setText("Câu " + (childposition+146)+ ": " + mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        if(groupposition == 2){
            tenchild.setText("Câu " + (childposition+176)+ ": " +mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        if(groupposition == 3){
            tenchild.setText("Câu " + (childposition+201)+ ": " +mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        // The starting values for groups 0 to 6 are 1, 146, 176, 201, 236, 256 and 356; each gap
        // is the size the previous group must have for unbroken numbering.
        if(groupposition == 4){
            tenchild.setText("Câu " + (childposition+236)+ ": " +mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        if(groupposition == 5){
            tenchild.setText("Câu " + (childposition+256)+ ": " +mangchild.get(manggroup.get(groupposition)).get(childposition));
        }
        if(groupposition == 6){
            tenchild.setText("Câu " + (childposition+356)+ ": " + mangchild.get(manggroup.get(groupposition)).get(childposition));
        }

        // A group past position 6 matches no branch and keeps the layout's default text in
        // tenchild450.
        return view1;
    }

    @Override
    public boolean isChildSelectable(int groupposition, int childposition) {
        return true;
    }
}
