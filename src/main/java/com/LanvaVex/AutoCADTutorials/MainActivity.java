/*
 * Builds a fixed two-level list of lessons in memory, hands it to MyListAdapter and shows every
 * group expanded. A tap on a lesson starts NoiDungChiTiet with that lesson's idhinh in the extra
 * "idfile". Each change of the search text goes to the adapter's filterData, and then every group
 * that remains is expanded again.
 */
package com.LanvaVex.AutoCADTutorials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongChild;
import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongGroup;
import com.LanvaVex.AutoCADTutorials.MyAdapter.MyListAdapter;

import java.util.ArrayList;

/**
 * Reader start: the lessons in groups, searchable by title. A tap opens the lesson's page, named
 * by the lesson's idhinh, in NoiDungChiTiet.
 */
public class MainActivity extends AppCompatActivity
{
    ExpandableListView expandableListView;
    MyListAdapter myListAdapter;
    /**
     * Filled by taodulieu before the adapter is built from it; if it were still empty at that
     * point, the list would show no groups.
     */
    ArrayList<DoiTuongGroup> manggroup = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The data comes first because the adapter is created from manggroup just below, so the
        // groups must already be in it.
        taodulieu();
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        myListAdapter = new MyListAdapter(this, manggroup);
        expandableListView.setAdapter(myListAdapter);
        // Opens all three groups, so all six lessons are visible at start.
        morongtatca();
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
            {
                // The lesson is taken from the adapter, not from manggroup, so the positions match
                // the rows shown after a search has filtered the list.
                DoiTuongChild doiTuongChild = (DoiTuongChild) myListAdapter.getChild(groupPosition, childPosition);
                Intent intent = new Intent(MainActivity.this, NoiDungChiTiet.class);
                // The idhinh names the page to open; for example, group 1, child 1 (the COPY
                // lesson) sends "bai4".
                intent.putExtra("idfile", doiTuongChild.getIdhinh());
                startActivity(intent);
                // Returning true marks the tap as handled.
                return true;
            }
        });
        SearchView searchView = (SearchView) findViewById(R.id.timkiem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Filters on each change, so clearing the text back to "" restores the full list.
                myListAdapter.filterData(newText);
                // Re-expands after every filter so the groups left are shown open, not collapsed.
                morongtatca();
                return true;
            }
        });
    }

    /**
     * Expands groups 0 to getGroupCount()-1 of the adapter's current data; when nothing matches,
     * the loop does nothing.
     */
    private void morongtatca()
    {
        for (int i = 0; i < myListAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Appends three groups of two lessons each, bai1 to bai6 in order; onCreate calls it once, and
     * a second call would add the same lessons again.
     */
    private void taodulieu()
    {
        ArrayList<DoiTuongChild> mangvecoban = new ArrayList<>();
        mangvecoban.add(new DoiTuongChild("bai1", "Vẽ đoạn thẳng (LINE)"));
        mangvecoban.add(new DoiTuongChild("bai2", "Vẽ đường tròn (CIRCLE)"));
        manggroup.add(new DoiTuongGroup("Lệnh vẽ cơ bản", mangvecoban));
        ArrayList<DoiTuongChild> manghieuchinh = new ArrayList<>();
        manghieuchinh.add(new DoiTuongChild("bai3", "Di chuyển đối tượng (MOVE)"));
        manghieuchinh.add(new DoiTuongChild("bai4", "Sao chép đối tượng (COPY)"));
        manggroup.add(new DoiTuongGroup("Lệnh hiệu chỉnh", manghieuchinh));
        ArrayList<DoiTuongChild> mangkichthuoc = new ArrayList<>();
        mangkichthuoc.add(new DoiTuongChild("bai5", "Kích thước thẳng (DIMLINEAR)"));
        mangkichthuoc.add(new DoiTuongChild("bai6", "Kích thước bán kính (DIMRADIUS)"));
        manggroup.add(new DoiTuongGroup("Ghi kích thước", mangkichthuoc));
    }
}
