/*
 * Shows one question from a question bank as a page: the question text, an image from the app's
 * assets, up to four checkbox options, and a button that reveals the answer. The factory stores
 * the page index in the fragment's arguments. onCreate reads that index back and takes the whole
 * question list from the hosting Ontap activity, so the list must be ready before this fragment is
 * created. onCreateView wires the answer button and onActivityCreated fills the texts, and both
 * index the list by that page index. Pressing the button locks the options, shows any explanation
 * and highlights the correct options through getCheckAns.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Doituong.doituong450cau;
import com.bravovio.onthilaixeoto.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CauHoi450Fragment extends Fragment {
    public static final String ARG_PAGE = "page";
    public static final String ARG_CHECK = "check";
    public int mPageNumber;

    TextView tvNumo, tvQuestiono;
    TextView tvgiaithich;
    CheckBox radAo, radBo, radCo, radDo;
    Button btndapan;
    ArrayList<doituong450cau> arr_Ques;
    ImageView imgIcono;
    int checkans;

    public CauHoi450Fragment() {
    }

    /**
     * The page index and check value go into the arguments bundle rather than fields, so the
     * framework can restore them when it recreates the fragment; onCreate reads them back.
     */
    public static CauHoi450Fragment create(int pageNumber, int checkanstruyen) {
        CauHoi450Fragment fragment = new CauHoi450Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putInt(ARG_CHECK, checkanstruyen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.fragment_cau_hoi450, container, false);

        // init layout
        tvNumo = (TextView) rootView.findViewById(R.id.tvNumo);
        tvQuestiono = (TextView) rootView.findViewById(R.id.tvQuestiono);
        tvgiaithich=(TextView) rootView.findViewById(R.id.giaithich);
        radAo = (CheckBox) rootView.findViewById(R.id.radAo);
        radBo = (CheckBox) rootView.findViewById(R.id.radBo);
        radCo = (CheckBox) rootView.findViewById(R.id.radCo);
        radDo = (CheckBox) rootView.findViewById(R.id.radDo);
        imgIcono = (ImageView) rootView.findViewById(R.id.ivIcono);
        btndapan=(Button) rootView.findViewById(R.id.dapan);
        // The image path is the question's image name plus .png under the hinhcauhoi asset folder,
        // scaled to MainActivity.phoneWidth by 300 pixels. The lookup works here because onCreate
        // runs before onCreateView and has already filled arr_Ques and mPageNumber.
        Picasso.with(getContext()).load("file:///android_asset/hinhcauhoi/"+arr_Ques.get(mPageNumber).getImage() + ".png").resize(MainActivity.phoneWidth, 300).into(imgIcono);
        btndapan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling clicks freezes whatever the user ticked, so the choices can't be
                // changed after the answer is revealed.
                radAo.setClickable(false);
                radBo.setClickable(false);
                radCo.setClickable(false);
                radDo.setClickable(false);
                // An empty explanation leaves the explanation view as the layout defines it;
                // otherwise the text is parsed as HTML before it is shown.
                if(!arr_Ques.get(mPageNumber).getGiaithich().equals(""))
                {
                    tvgiaithich.setVisibility(View.VISIBLE);
                    tvgiaithich.setText(Html.fromHtml(arr_Ques.get(mPageNumber).getGiaithich()));
                }

                getCheckAns(arr_Ques.get(mPageNumber).getResult());
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an Ontap activity, or this cast throws ClassCastException.
        Ontap slideActivity = (Ontap) getActivity();
        // lấy dữ liệu câu hỏi từ activity
        arr_Ques = slideActivity.getData();

        mPageNumber = getArguments().getInt(ARG_PAGE);
        checkans = getArguments().getInt(ARG_CHECK);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page index is zero-based, so page 0 shows as Câu 1.
        tvNumo.setText("Câu " + (mPageNumber + 1));
        tvQuestiono.setText(arr_Ques.get(mPageNumber).getQuestion());
        radAo.setText(arr_Ques.get(mPageNumber).getAns_a());
        radBo.setText(arr_Ques.get(mPageNumber).getAns_b());
        // Options C and D are made visible only when their text is non-empty, so a two-option
        // question fills only A and B.
        if (!arr_Ques.get(mPageNumber).getAns_c().equals("")) {
            radCo.setVisibility(View.VISIBLE);
            radCo.setText(arr_Ques.get(mPageNumber).getAns_c());
        }
        if (!arr_Ques.get(mPageNumber).getAns_d().equals("")) {
            radDo.setVisibility(View.VISIBLE);
            radDo.setText(arr_Ques.get(mPageNumber).getAns_d());
        }

    }

    /**
     * Result strings map to options: 1 to 4 name A to D, and each listed pair marks both of its
     * options, so "2,3" highlights B and C. Any other string, such as "2,1" or a list of three,
     * matches no branch and highlights nothing.
     */
    private void getCheckAns(String ans) {
        if (ans.equals("1")) {
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("2")) {
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("3")) {
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("4")) {
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("1,2")) {
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("2,3")) {
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("1,3")) {
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("1,4")) {
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("3,4")) {
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        } else if (ans.equals("2,4")) {
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
    }
}
