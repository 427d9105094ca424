/*
 * A PagerAdapter builds one cropped ImageView for each entry of manghinhanh when the pager asks
 * for it, and removes that view when the page is dropped. The button reads the pager's current
 * item and passes the drawable at that index to WallpaperManager, then shows a toast for success
 * or failure.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bravovio.onthilaixeoto.R;

import java.io.IOException;

/**
 * Pages through the six bundled images and sets the one shown as the phone's wallpaper.
 */
public class ViewpagerHinhNenDT extends AppCompatActivity {
    /**
     * Indexes match page positions, so page 2 shows f3.
     */
    int[] manghinhanh = {R.drawable.f1, R.drawable.f2,
            R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6
    };
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_hinh_nen_dt);
        viewPager = (ViewPager) findViewById(R.id.viewpagerhinhnen);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return manghinhanh.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so each view is
                // its own object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewpagerHinhNenDT.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(manghinhanh[position]);
                // The adapter must add the view to the container itself; the pager only keeps the
                // returned key.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so only the pages the pager keeps
                // stay attached.
                container.removeView((View) object);
            }
        });
        Button btndathinhnen = (Button) findViewById(R.id.btndathinhnen);
        btndathinhnen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getCurrentItem is the page on screen, from 0 to 5, so it indexes manghinhanh
                    // directly.
                    WallpaperManager.getInstance(getApplicationContext()).setResource(manghinhanh[viewPager.getCurrentItem()]);
                    Toast.makeText(ViewpagerHinhNenDT.this, "Đã đặt hình nền", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ViewpagerHinhNenDT.this, "Không đặt được hình nền", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
