/*
 * Reads the question list once in onCreate through laydulieu, which subclasses such as dengaunhien
 * override, and keeps it in mangcauhoi. The pager creates one ScreenSlidePageFragment per
 * position, and each fragment holds only its page index. Every page fetches its question from the
 * host's getData, so the activity and all its pages share the same question objects. Ticking a box
 * rewrites that question's answer string, and the submit button compares every answer with its
 * result.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Doituong.ZoomOutPageTransformer;
import com.bravovio.onthilaixeoto.Doituong.doituong15bode;
import com.bravovio.onthilaixeoto.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The exam: pages through the questions passed as "mangbode15", one per page. Ticked choices are
 * kept in each question's answer, and "Nộp bài" shows how many answers equal the result.
 */
public class ScreenSlideActivity extends AppCompatActivity {
    /**
     * Shared with every page through getData; pages edit its entries in place, and the submit
     * count reads them.
     */
    ArrayList<doituong15bode> mangcauhoi;
    ViewPager mPager;
    TextView tvketqua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_slide);
        mangcauhoi = laydulieu();
        mPager = (ViewPager) findViewById(R.id.pagerthi);
        // This adapter may destroy off-screen pages and rebuild them later; a rebuilt page
        // restores its ticks from the stored answer, so nothing is lost.
        mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ScreenSlidePageFragment.create(position);
            }

            @Override
            public int getCount() {
                // One page per question; laydulieu must therefore return a list, not null.
                return mangcauhoi.size();
            }
        });
        mPager.setPageTransformer(true, new ZoomOutPageTransformer());
        tvketqua = (TextView) findViewById(R.id.tvketqua);
        Button btnnopbai = (Button) findViewById(R.id.btnnopbai);
        btnnopbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int socaudung = 0;
                for (doituong15bode cauhoi : mangcauhoi) {
                    // An answer counts only when it is string-equal to result, so "1,3" matches a
                    // result of "1,3" but "3,1" would not. Pages build answers in ascending order,
                    // and an untouched question keeps its starting answer. For example, 3 equal
                    // answers give "Kết quả: 3/30".
                    if (cauhoi.getTraloi().equals(cauhoi.getResult())) {
                        socaudung++;
                    }
                }
                tvketqua.setText("Kết quả: " + socaudung + "/" + mangcauhoi.size());
            }
        });
    }

    @SuppressWarnings("unchecked")
    protected ArrayList<doituong15bode> laydulieu() {
        // The default source is the list sent in the Intent under "mangbode15"; the cast is
        // unchecked, so the extra is assumed to hold doituong15bode entries.
        return (ArrayList<doituong15bode>) getIntent().getSerializableExtra("mangbode15");
    }

    public ArrayList<doituong15bode> getData() {
        return mangcauhoi;
    }

    /**
     * One exam page, on the review page's layout without its answer button.
     */
    public static class ScreenSlidePageFragment extends Fragment {
        /**
         * Stores only the index, under CauHoi450Fragment's ARG_PAGE key, because arguments survive
         * the fragment being recreated.
         */
        public static ScreenSlidePageFragment create(int pageNumber) {
            ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putInt(CauHoi450Fragment.ARG_PAGE, pageNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_cau_hoi450, container, false);
            int mPageNumber = getArguments().getInt(CauHoi450Fragment.ARG_PAGE);
            // Reads the question from the host, so this fragment works only inside
            // ScreenSlideActivity or a subclass; the cast fails anywhere else.
            final doituong15bode cauhoi = ((ScreenSlideActivity) getActivity()).getData().get(mPageNumber);
            ((TextView) rootView.findViewById(R.id.tvNumo)).setText("Câu " + (mPageNumber + 1));
            ((TextView) rootView.findViewById(R.id.tvQuestiono)).setText(cauhoi.getQuestion());
            // The image's name plus ".png" under assets/hinhcauhoi, resized to the screen width
            // saved by MainActivity and 300 px high.
            Picasso.with(getContext()).load("file:///android_asset/hinhcauhoi/" + cauhoi.getImage() + ".png").resize(MainActivity.phoneWidth, 300).into((ImageView) rootView.findViewById(R.id.ivIcono));
            rootView.findViewById(R.id.dapan).setVisibility(View.GONE);
            final CheckBox[] mangchon = {(CheckBox) rootView.findViewById(R.id.radAo), (CheckBox) rootView.findViewById(R.id.radBo),
                    (CheckBox) rootView.findViewById(R.id.radCo), (CheckBox) rootView.findViewById(R.id.radDo)};
            String[] mangdapan = {cauhoi.getAns_a(), cauhoi.getAns_b(), cauhoi.getAns_c(), cauhoi.getAns_d()};
            for (int i = 0; i < mangchon.length; i++) {
                mangchon[i].setText(mangdapan[i]);
                // A box is made visible only when its answer is non-empty; two-answer questions
                // have empty C and D, so those boxes keep the layout's own visibility.
                if (!mangdapan[i].equals("")) {
                    mangchon[i].setVisibility(View.VISIBLE);
                }
                // Restores each tick from the stored answer, so "1,3" ticks A and C. This runs
                // before the listener is attached, so restoring does not rewrite the answer.
                mangchon[i].setChecked(cauhoi.getTraloi().contains("" + (i + 1)));
                mangchon[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Rebuilds the whole answer from all four boxes rather than adding or
                        // removing one number. Ticking C then A therefore still gives "1,3", and
                        // unticking every box gives "".
                        String traloi = "";
                        for (int j = 0; j < mangchon.length; j++) {
                            if (mangchon[j].isChecked()) {
                                traloi += (traloi.equals("") ? "" : ",") + (j + 1);
                            }
                        }
                        // Writes into the shared question object, which the submit button reads.
                        cauhoi.setTraloi(traloi);
                    }
                });
            }
            return rootView;
        }
    }
}
