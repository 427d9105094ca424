/*
 * Shows a banner ad above a ViewFlipper that cycles through six drawable images, and opens
 * ViewpagerHinhNenDT when the flipper or the set button is tapped. onCreateView adds one ImageView
 * per drawable, starts the flipper on a random image and starts a repeating CountDownTimer that
 * swaps in random in and out animations. The timer works on the same flipper and the two animation
 * lists while the flipper keeps its own flip schedule. onDestroyView cancels the timer, which
 * otherwise keeps restarting itself.
 */
package com.ValviLix.OnThiLaiXeOTo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.ValviLix.OnThiLaiXeOTo.R;
import com.bravovio.onthilaixeoto.Activity.ViewpagerHinhNenDT;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class FragmentHinhNen extends Fragment {
    AdView mAdView;
    CountDownTimer countDownTimer;
    ViewFlipper viewFlipper;
    /**
     * Each drawable becomes one flipper child in this order, so child indexes 0 to 5 match these
     * entries.
     */
    int[] manghinhanh = {R.drawable.f1,R.drawable.f2,R.drawable.f3,R.drawable.f4,R.drawable.f5,R.drawable.f6};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_hinh_nen,container,false);
        MobileAds.initialize(getContext(),getString(R.string.idapp));
        mAdView = (AdView) view.findViewById(R.id.adView3);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewflipper);
        Button btnset = (Button) view.findViewById(R.id.btnset);
        Animation rightin,rightout,leftin,leftout,fadeuot;
        rightin = AnimationUtils.loadAnimation(getContext(),R.anim.traslaterightfadein);
        rightout = AnimationUtils.loadAnimation(getContext(),R.anim.translaterightfadeuot);
        leftin = AnimationUtils.loadAnimation(getContext(),R.anim.traslateleftfadein);
        leftout = AnimationUtils.loadAnimation(getContext(),R.anim.traslateleftfadeout);
        fadeuot = AnimationUtils.loadAnimation(getContext(),R.anim.fadeout);
        // Two in animations and three out animations; shuffling a list and taking its first
        // element picks one of them at random.
        final ArrayList<Animation> mangin = new ArrayList<>();
        final ArrayList<Animation> mangout = new ArrayList<>();
        mangin.add(rightin);
        mangin.add(leftin);
        mangout.add(rightout);
        mangout.add(leftout);
        mangout.add(fadeuot);
        for (int i=0; i<manghinhanh.length;i++){
            ImageView imageView = new ImageView(getContext());
            // CENTER_CROP fills the flipper and trims whatever overflows, so images of other
            // shapes are not letterboxed.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(manghinhanh[i]);
            viewFlipper.addView(imageView);
        }
        // Flipping starts by itself once the view is attached, every 6000 ms; the animations are
        // set here so flips before the first reshuffle still animate.
        viewFlipper.setFlipInterval(6000);
        viewFlipper.setAutoStart(true);
        viewFlipper.setInAnimation(mangin.get(0));
        viewFlipper.setOutAnimation(mangout.get(0));
        // The timer ticks about every 6 s over 20 s, roughly at 20, 14, 8 and 2 s remaining.
        // onFinish restarts it, so the reshuffle repeats until the view is destroyed. The ticks are
        // not synced with the flips.
        countDownTimer = new CountDownTimer(20000,6000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Collections.shuffle(mangin);
                Collections.shuffle(mangout);
                viewFlipper.setInAnimation(mangin.get(0));
                viewFlipper.setOutAnimation(mangout.get(0));
            }

            @Override
            public void onFinish() {
                this.start();
            }
        };
        countDownTimer.start();
        Random random = new Random();
        // nextInt(6) returns 0 to 5, always a valid child index, so any image can appear first.
        viewFlipper.setDisplayedChild(random.nextInt(manghinhanh.length));
        // The images and the button both open the same activity.
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(),ViewpagerHinhNenDT.class);
                startActivity(i);
            }
        });
        btnset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(),ViewpagerHinhNenDT.class);
                startActivity(i);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down because onFinish restarts the timer, and a live
        // timer would keep changing the animations of a discarded flipper.
        countDownTimer.cancel();
        super.onDestroyView();
    }
}
