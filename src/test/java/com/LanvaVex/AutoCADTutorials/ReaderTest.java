/*
 * Robolectric tests of the tutorial reader. One test searches and compares what the list shows
 * with the expected lessons. The other taps a lesson, follows the started Intent into
 * NoiDungChiTiet, and checks the page it loads and its zoom buttons. shown() turns the adapter's
 * current groups into text, one line per group, and marks groups that are not expanded, so a
 * filtered but collapsed group also fails the comparison.
 */
package com.LanvaVex.AutoCADTutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongChild;
import com.LanvaVex.AutoCADTutorials.DoiTuong.DoiTuongGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Built afresh for each test, because JUnit creates a new instance for every test method.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ExpandableListView list = main.findViewById(R.id.expandablelistview);

    private String shown() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder text = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            text.append(((DoiTuongGroup) adapter.getGroup(g)).getName()).append(":");
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                text.append(" ").append(((DoiTuongChild) adapter.getChild(g, c)).getTieude());
            }
            text.append(list.isGroupExpanded(g) ? "\n" : " (closed)\n");
        }
        return text.toString();
    }

    @Test
    public void searchKeepsTheMatchingLessonsIgnoringCaseAndAnEmptySearchRestoresAll() {
        String all = shown();
        // Three groups before any search, matching the data MainActivity builds.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        SearchView search = main.findViewById(R.id.timkiem);
        // Upper case "ĐỐI TƯỢNG" still finds the two lessons of the second group, so the filter
        // must ignore case, Vietnamese letters included.
        search.setQuery("ĐỐI TƯỢNG", false);
        assertEquals("Lệnh hiệu chỉnh: Di chuyển đối tượng (MOVE) Sao chép đối tượng (COPY)\n", shown());
        search.setQuery("circle", false);
        assertEquals("Lệnh vẽ cơ bản: Vẽ đường tròn (CIRCLE)\n", shown());
        // An empty query must give back exactly the text seen before any search.
        search.setQuery("", false);
        assertEquals(all, shown());
    }

    @Test
    public void aTapOpensTheLessonPageAndZoomMovesTheTextByTen() throws Exception {
        // Group 1, child 1 is COPY, whose idhinh is "bai4"; the flat position also counts the
        // group rows and expanded children above it.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        list.performItemClick(null, flat, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("bai4", intent.getStringExtra("idfile"));
        NoiDungChiTiet lesson = Robolectric.buildActivity(NoiDungChiTiet.class, intent).setup().get();
        // Runs pending main-looper work before the WebView is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = lesson.findViewById(R.id.wvtruyen);
        assertEquals("file:///android_asset/bai4.htm", shadowOf(page).getLastLoadedUrl());
        String html = new Scanner(lesson.getAssets().open("bai4.htm"), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html.contains("<h2>Sao chép đối tượng (COPY)</h2>"));
        // The page starts at zoom 80; two zoom-ins give 100 and one zoom-out gives 90, so each
        // step is 10.
        assertEquals(80, page.getSettings().getTextZoom());
        lesson.findViewById(R.id.zoomin).performClick();
        lesson.findViewById(R.id.zoomin).performClick();
        assertEquals(100, page.getSettings().getTextZoom());
        lesson.findViewById(R.id.zoomout).performClick();
        assertEquals(90, page.getSettings().getTextZoom());
    }
}
