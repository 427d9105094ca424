/*
 * Shows the questions one per page in a swipeable ViewPager, starting at the 1-based question
 * number passed in the "vitricauhoi" extra. onCreate shows a hint for five seconds, loads the
 * questions through QuestionController, sizes the pager to that list and jumps to the requested
 * page. A page-change listener then records the current page as a group index, a child index and a
 * 1-based number in the "vitricauhoi" preferences, which OnTap450CauHoiActivity reads to restore
 * its list position.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.DatabaseController.QuestionController;
import com.bravovio.onthilaixeoto.Doituong.ZoomOutPageTransformer;
import com.bravovio.onthilaixeoto.Doituong.doituong450cau;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

public class Ontap extends AppCompatActivity {
    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    QuestionController questionController;
    ArrayList<doituong450cau> mangcauhoi450;
    private TextView tvmeo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ontap);
        tvmeo=(TextView)findViewById(R.id.meo2);
        tvmeo.setVisibility(View.VISIBLE);
        // The hint is hidden after 5000 ms; INVISIBLE keeps its layout space, so the rest of the
        // screen does not shift.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvmeo.setVisibility(View.INVISIBLE);
            }
        },5000);

        MobileAds.initialize(this,getString(R.string.idapp));
        AdView mAdView = (AdView) findViewById(R.id.adView12);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

      // A 1-based question number; if the extra is missing it is 0, and the page index requested
      // below becomes -1.
      int vitri = getIntent().getIntExtra("vitricauhoi", 0);

        questionController = new QuestionController(this);
        mangcauhoi450 = this.questionController.get450Question();
        // Must be set before setAdapter, because getCount returns it. The page count follows the
        // loaded list size rather than a fixed 450.
        NUM_PAGES=mangcauhoi450.size();
        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (ViewPager) findViewById(R.id.ViewpagerOntap);
        mPagerAdapter = new Cauhoi450Adapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        /**
         * Tạo Hiệu Ứng Chuyển Page Cho ViewPager
         */
        mPager.setPageTransformer(true,new ZoomOutPageTransformer());
        // Turns the 1-based number back into a 0-based page index, so question 179 opens page 178.
        mPager.setCurrentItem(vitri - 1);
        // The saving listener is registered only after the jump to the requested page.
        luuvitriontap();
    }

    private class Cauhoi450Adapter extends FragmentStatePagerAdapter {

        public Cauhoi450Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // position is the 0-based question index, which is the same index the list screen's
            // ranges use.
            return CauHoi450Fragment.create(position,0);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    /**
     * Returns the list field itself, loaded in onCreate, not a copy.
     */
    public ArrayList<doituong450cau> getData() {
        return mangcauhoi450;
    }

    private int NUM_PAGES;

    /**
     * Saves into the preferences that OnTap450CauHoiActivity reads in onCreate.
     */
    public void luuvitriontap(){

        // The writes happen in onPageScrolled, so they run on every scroll callback during a
        // swipe, not only when a page settles.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                SharedPreferences.Editor editordata = getSharedPreferences("vitricauhoi", MODE_PRIVATE).edit();
                // The ranges mirror the list screen's groups and do not overlap, so at most one
                // branch writes. For example, page 180 falls in 175 to 199, which saves group 2
                // and child 180 - 175 = 5.
                if(mPager.getCurrentItem()<= 144) {
                    editordata.putInt("vitrigroup", 0);
                    editordata.putInt("vitrichild", mPager.getCurrentItem());
                }
                if(mPager.getCurrentItem()> 144 && mPager.getCurrentItem()<= 174) {
                    editordata.putInt("vitrigroup", 1);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 145);
                }
                if(mPager.getCurrentItem()> 174 && mPager.getCurrentItem()<= 199) {
                    editordata.putInt("vitrigroup", 2);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 175);
                }
                if(mPager.getCurrentItem()> 199 && mPager.getCurrentItem()<= 234) {
                    editordata.putInt("vitrigroup", 3);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 200);
                }
                if(mPager.getCurrentItem()> 234 && mPager.getCurrentItem()<= 254) {
                    editordata.putInt("vitrigroup", 4);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 235);
                }
                if(mPager.getCurrentItem()> 254 && mPager.getCurrentItem()<= 354) {
                    editordata.putInt("vitrigroup", 5);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 255);
                }
                if(mPager.getCurrentItem()> 354 && mPager.getCurrentItem()<= 450) {
                    editordata.putInt("vitrigroup", 6);
                    editordata.putInt("vitrichild", mPager.getCurrentItem() - 355);
                }
                // The 1-based question number shown in the list screen's Toast; page 180 saves
                // 181.
                editordata.putInt("vitrichildoviewpage", mPager.getCurrentItem() + 1);
                // This flag enables the restore in OnTap450CauHoiActivity.onCreate.
                editordata.putBoolean("check", true);

                // commit writes synchronously on the calling thread and returns whether the write
                // succeeded.
                editordata.commit();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
