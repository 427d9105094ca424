/*
 * Feeds named groups and their titled children to an Android expandable list and narrows them by a
 * search text. Two lists are kept: manggroup holds every group as given, and manggroupnew holds
 * what is shown. The count, item and view methods read only manggroupnew. filterData rebuilds
 * manggroupnew from manggroup, keeping in each group only the children whose title contains the
 * query in any letter case, and then tells the list to redraw.
 */
package com.LanvaVex.AutoCADTutorials.MyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongChild;
import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongGroup;
import com.LanvaVex.AutoCADTutorials.R;

import java.util.ArrayList;

public class MyListAdapter extends BaseExpandableListAdapter
{
    private Context context;
    /**
     * manggroup is only read after construction; manggroupnew is the shown list that filterData
     * clears and refills.
     */
    private ArrayList<DoiTuongGroup> manggroup,manggroupnew;

    public MyListAdapter(Context context, ArrayList<DoiTuongGroup> manggroup) {
        this.context = context;
        // Both fields are new lists filled from the argument, so clearing manggroupnew empties
        // neither manggroup nor the caller's list; the group objects themselves are shared.
        this.manggroupnew = new ArrayList<>();
        this.manggroupnew.addAll(manggroup);
        this.manggroup=new ArrayList<>();
        this.manggroup.addAll(manggroup);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        ArrayList<DoiTuongChild> mangchild=manggroupnew.get(groupPosition).getMangchild();
        return mangchild.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // The id is the child's position within its group in the shown list, e.g. the third child
        // gets 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
        DoiTuongChild doituong=(DoiTuongChild) getChild(groupPosition,childPosition);
        // A new row is inflated on every call and the view passed in is ignored.
        View view1= LayoutInflater.from(context).inflate(R.layout.dongchild,null,false);
        TextView tenchild=(TextView) view1.findViewById(R.id.tenchild);
        // Only the title is shown, with leading and trailing spaces removed; idhinh is not read
        // here.
        tenchild.setText(doituong.getTieude().trim());
        return view1;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        ArrayList<DoiTuongChild> mangchild=manggroupnew.get(groupPosition).getMangchild();
        return mangchild.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return manggroupnew.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return manggroupnew.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // The group id is its position in the shown list.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        //lay thong tin group
        DoiTuongGroup doiTuongGroup=(DoiTuongGroup) getGroup(groupPosition);
        //day view
        View view1= LayoutInflater.from(context).inflate(R.layout.donggroup,null,false);
        //mapping
        TextView tengroup=(TextView) view1.findViewById(R.id.tengroup);
        tengroup.setText(doiTuongGroup.getName());

        return view1;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    //Loc du lieu

    public void filterData(String query)
    {
       // Lowercasing both the query and each title makes the match ignore case, e.g. "LINE" finds
       // "Polyline".
       String t=query.toLowerCase();
       // Clearing first means each call starts again from the full manggroup, not from the
       // previous result.
       manggroupnew.clear();

        // An empty query restores every group with all of its children.
        if(t.isEmpty())
        {
            manggroupnew.addAll(manggroup);
        }
       else
        {
            //add du lieu muon tim kiem vao keyword
            for (DoiTuongGroup doiTuongGroupm : manggroup) {
                //Lay mang child
                ArrayList<DoiTuongChild> mangchild = doiTuongGroupm.getMangchild();
                ArrayList<DoiTuongChild> mangchildnew = new ArrayList<DoiTuongChild>();
                for (DoiTuongChild doiTuongChild : mangchild) {
                    // contains is a substring test, e.g. "arc" keeps a title such as "Draw Arc".
                    if (doiTuongChild.getTieude().toLowerCase().contains(t) || doiTuongChild.getTieude().toLowerCase().contains(t)) {
                        mangchildnew.add(doiTuongChild);
                    }
                }
                // Groups with no match are dropped. A kept group is a new object with the same
                // name and only the matching children, so the groups in manggroup keep their full
                // lists.
                if (mangchildnew.size() > 0) {
                    DoiTuongGroup ndoiTuongGroup = new DoiTuongGroup(doiTuongGroupm.getName(), mangchildnew);
                    manggroupnew.add(ndoiTuongGroup);
                }
            }
        }

       // Without this call the list keeps showing the old rows and counts.
       notifyDataSetChanged();
    }
}
