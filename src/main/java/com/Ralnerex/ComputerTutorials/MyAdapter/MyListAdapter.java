/*
 * Supplies groups of DoiTuongGroup and their DoiTuongChild rows to an expandable list view and
 * filters them by search text. The constructor copies the given groups into two lists: manggroup
 * keeps the complete set, while manggroupnew backs every getter. filterData rebuilds manggroupnew
 * from manggroup and notifies the view, so positions passed to the getters always index the
 * filtered list. Group and child rows are inflated anew each time from the donggroup and dongchild
 * layouts.
 */
package com.Ralnerex.ComputerTutorials.MyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.Ralnerex.ComputerTutorials.DoiTuong.DoiTuongChild;
import com.Ralnerex.ComputerTutorials.DoiTuong.DoiTuongGroup;
import com.Ralnerex.ComputerTutorials.R;

import java.util.ArrayList;

public class MyListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Groups currently displayed; filterData clears and rebuilds it.
     */
    private ArrayList<DoiTuongGroup> manggroupnew;
    /**
     * Complete group set; filterData never modifies it, so an empty query can bring every group
     * back.
     */
    private ArrayList<DoiTuongGroup> manggroup;

    /**
     * Two separate lists are made so clearing the displayed one keeps the full one; both still
     * hold the same group objects.
     */
    public MyListAdapter(Context context, ArrayList<DoiTuongGroup> manggroupnew) {
        this.context = context;
        this.manggroupnew = new ArrayList<>();
        this.manggroupnew.addAll(manggroupnew);
        manggroup = new ArrayList<DoiTuongGroup>();
        manggroup.addAll(manggroupnew);


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<DoiTuongChild> mangchild=manggroupnew.get(groupPosition).getMangchild();
        return mangchild.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the filtered list, so the same child may get a new id after
        // filtering.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        DoiTuongChild doituong=(DoiTuongChild)getChild(groupPosition,childPosition);
        view= LayoutInflater.from(context).inflate(R.layout.dongchild,null,false);
        TextView tenchild=(TextView)view.findViewById(R.id.tenchild);
        // Trimming applies only to the displayed text; the filter compares the untrimmed title.
        tenchild.setText(doituong.getTieude().trim());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<DoiTuongChild> mangchild=manggroupnew.get(groupPosition).getMangchild();
        return mangchild.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return manggroupnew.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return manggroupnew.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        DoiTuongGroup doituong=(DoiTuongGroup) getGroup(groupPosition);
        view=LayoutInflater.from(context).inflate(R.layout.donggroup,null,false);
        TextView ten=(TextView)view.findViewById(R.id.tengroup);
        ten.setText(doituong.getName());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Compares each child's tieude with the query ignoring case; query must not be null because
     * toLowerCase is called on it. Example: "WORD" becomes "word"; a group with "Word Tips" and
     * "Excel" keeps only "Word Tips" under its name, and a group with no match is left out
     * entirely.
     */
    public void filterData(String query){
        query=query.toLowerCase();

        manggroupnew.clear();
        if(query.isEmpty()){
            manggroupnew.addAll(manggroup);
        }
        else{
            for(DoiTuongGroup doiTuongGroupm:manggroup){
                ArrayList<DoiTuongChild> mangchild=doiTuongGroupm.getMangchild();
                ArrayList<DoiTuongChild> mangchildnew=new ArrayList<DoiTuongChild>();
                for(DoiTuongChild doiTuongChild:mangchild){
                    if(doiTuongChild.getTieude().toLowerCase().contains(query) || doiTuongChild.getTieude().toLowerCase().contains(query)){
                        mangchildnew.add(doiTuongChild);
                    }
                }
                if(mangchildnew.size()>0){
                    // A fresh group is created so the group stored in manggroup keeps its complete
                    // child list.
                    DoiTuongGroup ndoiTuongGroup=new DoiTuongGroup(doiTuongGroupm.getName(),mangchildnew);
                    manggroupnew.add(ndoiTuongGroup);
                }
            }
        }

        // Causes the list view to re-read counts and rows from the rebuilt manggroupnew.
        notifyDataSetChanged();
    }
}
