/*
 * Robolectric tests of the trainer's menu and its wallpaper screens, driven through Launch. The
 * first test taps each of the seven grid entries and matches the started screen to TITLES and
 * SCREENS by index. The others open the wallpaper fragment from the options menu. One returns to
 * the menu and checks that the old fragment's flipper timer no longer runs. The other pages to an
 * image and checks that it became the wallpaper.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bravovio.onthilaixeoto.Activity.Bo15cauhoi;
import com.bravovio.onthilaixeoto.Activity.MainActivity;
import com.bravovio.onthilaixeoto.Activity.OnTap450CauHoiActivity;
import com.bravovio.onthilaixeoto.Activity.ViewpagerHinhNenDT;
import com.bravovio.onthilaixeoto.Activity.bienbao;
import com.bravovio.onthilaixeoto.Activity.dengaunhien;
import com.bravovio.onthilaixeoto.Activity.hdthuchanh;
import com.bravovio.onthilaixeoto.Activity.meothi;
import com.bravovio.onthilaixeoto.PlayVideoHD.videohd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Paired with SCREENS by index: entry i must show TITLES[i] and start SCREENS[i].
     */
    private static final String[] TITLES = {"450 câu hỏi ôn tập", "Thi theo 15 bộ đề", "Thi đề ngẫu nhiên",
            "Các loại biển báo", "Mẹo thi lý thuyết", "Hướng dẫn thực hành", "Xem Video hướng dẫn"};
    private static final Class<?>[] SCREENS = {OnTap450CauHoiActivity.class, Bo15cauhoi.class, dengaunhien.class,
            bienbao.class, meothi.class, hdthuchanh.class, videohd.class};

    @Test
    public void menuShowsSevenEntriesAndEachOpensItsScreen() {
        MainActivity main = Launch.start(MainActivity.class, null);
        assertEquals("Ôn Thi Giấy Phép Lái Xe ÔTô", main.getSupportActionBar().getTitle());
        GridView grid = main.findViewById(R.id.gvExam);
        assertEquals(7, grid.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            // getView with no recycled view builds a fresh cell, so its text comes straight from
            // the adapter.
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tenbode);
            assertEquals(TITLES[i], name.getText().toString());
            // Launch.click takes this tap's Intent off the queue of started activities, so the
            // next entry's check sees only its own Intent.
            Intent opened = Launch.click(main, grid, i);
            assertEquals(SCREENS[i].getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void backToTheMenuFromTheWallpapersShowsSevenEntriesAgainAndStopsTheirTimer() {
        MainActivity main = Launch.start(MainActivity.class, null);
        // Calls the handler directly with item id 1, which selects the wallpaper fragment.
        main.onOptionsItemSelected(new RoboMenuItem(1));
        Launch.idle();
        // Held on to after switching back to the menu, to see whether anything still drives it.
        ViewFlipper flipper = main.findViewById(R.id.viewflipper);
        main.findViewById(R.id.btnset).performClick();
        assertEquals(ViewpagerHinhNenDT.class.getName(), Launch.next(main).getComponent().getClassName());
        main.onOptionsItemSelected(new RoboMenuItem(0));
        Launch.idle();
        GridView grid = main.findViewById(R.id.gvExam);
        assertEquals(7, grid.getAdapter().getCount());
        // The wallpapers' timer would set a new animation on its old flipper every 6 s.
        flipper.setInAnimation(null);
        // 30 s covers five 6 s ticks; the assertion holds only if none of them ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(flipper.getInAnimation());
    }

    @Test
    public void wallpaperPagerSetsTheShownImage() throws Exception {
        MainActivity main = Launch.start(MainActivity.class, null);
        main.onOptionsItemSelected(new RoboMenuItem(1));
        Launch.idle();
        main.findViewById(R.id.viewflipper).performClick();
        ViewpagerHinhNenDT pager = Launch.open(Launch.next(main));
        ((ViewPager) pager.findViewById(R.id.viewpagerhinhnen)).setCurrentItem(2);
        pager.findViewById(R.id.btndathinhnen).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(pager);
        // f3 is set and f1 (page 0) is not, so the button used the page on screen and not the
        // first one.
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.f3));
        assertFalse(wallpaper.hasResourceWallpaper(R.drawable.f1));
    }
}
