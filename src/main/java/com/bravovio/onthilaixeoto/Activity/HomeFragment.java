/*
 * Builds the home screen: a grid of seven menu entries, a banner ad and two interstitial ads.
 * onCreateView only sets the action bar title and inflates the layout. onActivityCreated runs once
 * the view is in the activity; it finds the grid and the banner through the activity, loads both
 * interstitials and fills the grid. Each grid click opens one screen, and if one of the two
 * interstitials has loaded, it is shown first and the screen starts only after the ad is closed.
 * The closed interstitial is loaded again before the screen opens, so a later click can show it
 * too.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.Adapter.ExamAdapter;
import com.bravovio.onthilaixeoto.Doituong.Exam;
import com.bravovio.onthilaixeoto.PlayVideoHD.videohd;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    GridView gvExam;
    AdView mAdView;
    /**
     * These are the entries the grid shows through ExamAdapter; they are filled in
     * onActivityCreated.
     */
    ArrayList<Exam> arr_exam = new ArrayList<>();
    ExamAdapter examAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Ôn Thi Giấy Phép Lái Xe ÔTô");
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobileAds.initialize(getContext(), getString(R.string.idapp));
        // The banner and the grid are found through the activity, which works here because the
        // fragment's view is attached by onActivityCreated. The banner is made visible only once
        // an ad loads.
        mAdView = (AdView) getActivity().findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        // Two interstitials are shared across the menu entries: iadbienbao covers the signs,
        // practice guide and video entries, and iadontap covers the other four. Both start loading
        // now so they may be ready by the first click, and they are final so the click listener
        // can use them.
        final InterstitialAd iadbienbao = new InterstitialAd(getActivity());
        iadbienbao.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_BIENBAO");
        AdRequest adRequestbienbao = new AdRequest.Builder().build();
        iadbienbao.loadAd(adRequestbienbao);

        final InterstitialAd iadontap = new InterstitialAd(getActivity());
        iadontap.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_ONTAP");
        AdRequest adRequestontap = new AdRequest.Builder().build();
        iadontap.loadAd(adRequestontap);

        gvExam = (GridView) getActivity().findViewById(R.id.gvExam);
        // List order is click order: position 0 is the first title, and the switch below depends
        // on positions 0 to 6 matching these seven entries in this order.
        arr_exam.add(new Exam("450 câu hỏi ôn tập"));
        arr_exam.add(new Exam("Thi theo 15 bộ đề"));
        arr_exam.add(new Exam("Thi đề ngẫu nhiên"));
        arr_exam.add(new Exam("Các loại biển báo"));
        arr_exam.add(new Exam("Mẹo thi lý thuyết"));
        arr_exam.add(new Exam("Hướng dẫn thực hành"));
        arr_exam.add(new Exam("Xem Video hướng dẫn"));

        examAdapter = new ExamAdapter(getActivity(), arr_exam);
        gvExam.setAdapter(examAdapter);

        gvExam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position outside 0 to 6 matches no case and does nothing.
                switch (position) {
                    case 0:
                        // If the ad is ready, it is shown and the screen opens only from
                        // onAdClosed; if not, the screen opens at once with no ad. Each click sets
                        // a new listener on the shared ad and replaces the previous one, so a
                        // closing ad opens the screen of the entry that last showed it.
                        if (iadontap.isLoaded()) {
                            iadontap.show();
                            iadontap.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // A fresh request is loaded after closing because an
                                    // interstitial that has been shown must load a new ad before
                                    // it can show again; this keeps iadontap usable for the next
                                    // entry.
                                    AdRequest adRequestot = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadontap.loadAd(adRequestot);
                                    Intent i = new Intent(getActivity(), OnTap450CauHoiActivity.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), OnTap450CauHoiActivity.class);
                            startActivity(i);
                        }
                        break;
                    case 1:
                        // This follows the same pattern as entry 0 but opens Bo15cauhoi, again
                        // through iadontap.
                        if (iadontap.isLoaded()) {
                            iadontap.show();
                            iadontap.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    AdRequest adRequestot = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadontap.loadAd(adRequestot);
                                    Intent i = new Intent(getActivity(), Bo15cauhoi.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), Bo15cauhoi.class);
                            startActivity(i);
                        }
                        break;
                    case 2:

                        // Same iadontap pattern, opening dengaunhien.
                        if (iadontap.isLoaded()) {
                            iadontap.show();
                            iadontap.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    AdRequest adRequestot = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadontap.loadAd(adRequestot);
                                    Intent i = new Intent(getActivity(), dengaunhien.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), dengaunhien.class);
                            startActivity(i);
                        }
                        break;
                    case 3:

                        // Entry 3 uses iadbienbao instead and opens bienbao after the ad closes.
                        if (iadbienbao.isLoaded()) {
                            iadbienbao.show();
                            iadbienbao.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // Reloading iadbienbao here lets entries 3, 5 and 6 show it
                                    // again later.
                                    AdRequest adRequestbb = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadbienbao.loadAd(adRequestbb);
                                    Intent i = new Intent(getActivity(), bienbao.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), bienbao.class);
                            startActivity(i);
                        }
                        break;
                    case 4:
                        // Same iadontap pattern, opening meothi.
                        if (iadontap.isLoaded()) {
                            iadontap.show();
                            iadontap.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    AdRequest adRequestot = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadontap.loadAd(adRequestot);
                                    Intent i = new Intent(getActivity(), meothi.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), meothi.class);
                            startActivity(i);
                        }
                        break;
                    case 5:
                        // Same iadbienbao pattern as entry 3, opening hdthuchanh.
                        if (iadbienbao.isLoaded()) {
                            iadbienbao.show();
                            iadbienbao.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    AdRequest adRequestbb = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadbienbao.loadAd(adRequestbb);
                                    Intent j = new Intent(getActivity(), hdthuchanh.class);
                                    startActivity(j);
                                }
                            });
                        } else {
                            Intent j = new Intent(getActivity(), hdthuchanh.class);
                            startActivity(j);
                        }
                        break;
                    case 6:
                        // The last entry also goes through iadbienbao and opens the videohd screen
                        // from the PlayVideoHD package.
                        if (iadbienbao.isLoaded()) {
                            iadbienbao.show();
                            iadbienbao.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    AdRequest adRequestbb = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                                    iadbienbao.loadAd(adRequestbb);
                                    Intent i = new Intent(getActivity(), videohd.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(getActivity(), videohd.class);
                            startActivity(i);
                        }
                        break;

                }
            }
        });
    }
}
