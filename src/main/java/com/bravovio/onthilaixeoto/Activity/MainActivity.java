package com.bravovio.onthilaixeoto.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Trainer start: shows the menu (HomeFragment), and the wallpapers (FragmentHinhNen) from the
 * options menu. Each switch uses a new fragment, since HomeFragment fills its grid when created.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Screen width in pixels; CauHoi450Fragment resizes question images to it.
     */
    public static int phoneWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneWidth = getResources().getDisplayMetrics().widthPixels;
        if (savedInstanceState == null) {
            hienthi(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "Trang chủ");
        menu.add(0, 1, 1, "Hình nền");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hienthi(item.getItemId() == 1 ? new FragmentHinhNen() : new HomeFragment());
        return true;
    }

    private void hienthi(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
