/*
 * Robolectric checks of two kinds of menu screen. Entry 3 is the road-sign list, grouped and fully
 * expanded, with one image per sign. Entries 4 and 5 each put a WebView on screen that loads its
 * own HTML asset.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Activity.bienbao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void signsScreenShowsFiveGroupsOfSignsWithTheirImages() throws Exception {
        bienbao signs = Launch.open(Launch.menu(3));
        ExpandableListView list = signs.findViewById(R.id.expandableview);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        // Children per group: 27+28+12+32+11 = 110 signs in all. This is why the last child, (4,
        // 10), must show drawable h110.
        int[] sizes = {27, 28, 12, 32, 11};
        assertEquals(5, groups.getGroupCount());
        for (int g = 0; g < 5; g++) {
            assertEquals(sizes[g], groups.getChildrenCount(g));
            assertTrue(list.isGroupExpanded(g));
        }
        // A null convertView forces a freshly inflated row instead of a reused one.
        ViewGroup row = (ViewGroup) groups.getChildView(0, 0, false, null, list);
        assertEquals("Báo hiệu giao nhau có tín hiệu đèn", ((TextView) row.findViewById(R.id.tenchild)).getText().toString());
        ImageView image = row.findViewById(R.id.hinhanhbienbao);
        // The shadow records which resource id the drawable was loaded from, so the check is on
        // the image's source, not its pixels.
        assertEquals(R.drawable.h1, shadowOf(image.getDrawable()).getCreatedFromResId());
        ImageView last = groups.getChildView(4, 10, true, null, list).findViewById(R.id.hinhanhbienbao);
        assertEquals(R.drawable.h110, shadowOf(last.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tipsAndPracticeGuideEachLoadTheirOwnPage() throws Exception {
        String[][] pages = {{"meothi.htm", "Mẹo thi lý thuyết"}, {"hdthuchanh.htm", "Hướng dẫn thực hành"}};
        for (int i = 0; i < 2; i++) {
            // i = 0 opens menu entry 4 (the tips page) and i = 1 opens entry 5 (the practice
            // guide).
            Activity screen = Launch.open(Launch.menu(4 + i));
            // The WebView is expected to be the content view itself, the first child of
            // android.R.id.content.
            WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + pages[i][0], shadowOf(page).getLastLoadedUrl());
            // The "\A" delimiter makes Scanner return the whole asset as a single token.
            String html = new Scanner(screen.getAssets().open(pages[i][0]), "UTF-8").useDelimiter("\\A").next();
            assertTrue(html.contains("<h2>" + pages[i][1] + "</h2>"));
        }
    }
}
