/*
 * Shows a slideshow of six built-in images above a banner ad. Tapping the slideshow or pressing
 * the button opens ViewpagerHinhNenDT. The ViewFlipper changes image every 6 seconds, and a
 * repeating CountDownTimer reshuffles two lists of slide animations so that flips enter and leave
 * in varying ways. onDestroyView cancels that timer, which otherwise restarts itself with no end.
 */
package com.bravovio.onthilaixeoto.Activity;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class FragmentHinhNen extends Fragment {

    ViewFlipper viewFlipper;

    /**
     * These drawables are shown as slides in this order, and the array length also bounds the
     * random start index.
     */
    int[] manghinhanh = {R.drawable.f1, R.drawable.f2,
            R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6
    };
    AdView mAdView;
    CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_hinh_nen, container, false);
        MobileAds.initialize(getContext(),getString(R.string.idapp));
        mAdView=(AdView)view.findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad view stays as the layout sets it until an ad has loaded, and only then is it made
        // visible.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewflipper);
        Button btnset = (Button) view.findViewById(R.id.btnset);
        Animation rightin = AnimationUtils.loadAnimation(getContext(), R.anim.traslaterightfadein);
        Animation rightout = AnimationUtils.loadAnimation(getContext(), R.anim.translaterightfadeuot);
        Animation leftin = AnimationUtils.loadAnimation(getContext(), R.anim.traslateleftfadein);
        Animation leftout = AnimationUtils.loadAnimation(getContext(), R.anim.traslateleftfadeout);
        Animation fadeuot = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout);
        // The timer shuffles these lists and uses element 0, so the in-animation is one of two and
        // the out-animation one of three, each picked at random.
        final ArrayList<Animation> mangin = new ArrayList<>();
        final ArrayList<Animation> mangout = new ArrayList<>();

        mangin.add(rightin);
        mangin.add(leftin);

        mangout.add(rightout);
        mangout.add(leftout);
        mangout.add(fadeuot);


        // One CENTER_CROP ImageView is added per drawable, so child index i shows manghinhanh[i].
        for (int i = 0; i < manghinhanh.length; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(manghinhanh[i]);
            viewFlipper.addView(imageView);
        }
        // With auto start, the flipper begins flipping every 6000 ms once it is attached to the
        // window, without a separate startFlipping call.
        viewFlipper.setFlipInterval(6000);
        viewFlipper.setAutoStart(true);
        // The first animations are set here so that flips have them even before the timer's first
        // tick.
        viewFlipper.setInAnimation(mangin.get(0));
        viewFlipper.setOutAnimation(mangout.get(0));

        // onTick fires at once and then every 6 s, at about 0, 6, 12 and 18 s. onFinish at 20 s
        // restarts the timer, so the reshuffling keeps running until the view is destroyed.
        countDownTimer = new CountDownTimer(20000, 6000) {

            public void onTick(long millisUntilFinished) {
                Collections.shuffle(mangin);
                Collections.shuffle(mangout);
                viewFlipper.setInAnimation(mangin.get(0));
                viewFlipper.setOutAnimation(mangout.get(0));

            }

            public void onFinish() {
                this.start();
            }
        }.start();
        Random random = new Random();
        // nextInt(6) gives 0 to 5, so the slideshow opens on any of the six images.
        viewFlipper.setDisplayedChild(random.nextInt(manghinhanh.length));
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ViewpagerHinhNenDT.class);
                startActivity(i);
            }
        });
        btnset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ViewpagerHinhNenDT.class);
                startActivity(i);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling is needed because onFinish restarts the timer; left running, it would keep
        // changing the flipper's animations after the view is gone.
        countDownTimer.cancel();
        super.onDestroyView();
    }


}
