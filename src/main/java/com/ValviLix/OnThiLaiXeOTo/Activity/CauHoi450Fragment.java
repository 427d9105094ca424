/*
 * Displays one question from the list held by the host Ontap activity and, on request, reveals its
 * answer. create stores a page index and a check value in the arguments; onCreate reads them back
 * and fetches the list from the activity, which must happen before any view work because every
 * later step indexes arr_Ques with mPageNumber. onCreateView inflates the layout, loads the
 * question image and wires the answer button; onActivityCreated then fills the question text and
 * options. Pressing the button locks the four checkboxes, shows any explanation and highlights the
 * correct options through getCheckAns.
 */
package com.ValviLix.OnThiLaiXeOTo.Activity;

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
import com.ValviLix.OnThiLaiXeOTo.R;
import com.bravovio.onthilaixeoto.Activity.MainActivity;
import com.bravovio.onthilaixeoto.Activity.Ontap;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CauHoi450Fragment extends Fragment {
    //Screen design
    TextView tvNumo;
    TextView tvQuestiono;
    CheckBox radAo;
    CheckBox radBo;
    CheckBox radCo;
    CheckBox radDo;
    ImageView imgIcono;
    TextView tvgiaithich;
    Button btndapan;

    ArrayList<doituong450cau> arr_Ques;
    int checkans;
    /**
     * Argument keys written by create and read in onCreate; both sides must use these same
     * constants.
     */
    public static final String ARG_PAGE = "page";
    public static final String ARG_CHECK = "check";
    /**
     * Zero-based index into arr_Ques; page 0 is shown as "Câu 1".
     */
    public int mPageNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_cau_hoi450, container, false);
        tvNumo = (TextView) rootView.findViewById(R.id.tvNumo);
        tvQuestiono = (TextView) rootView.findViewById(R.id.tvQuestiono);
        tvgiaithich = (TextView) rootView.findViewById(R.id.giaithich);
        radAo = (CheckBox) rootView.findViewById(R.id.radAo);
        radBo = (CheckBox) rootView.findViewById(R.id.radBo);
        radCo = (CheckBox) rootView.findViewById(R.id.radCo);
        radDo = (CheckBox) rootView.findViewById(R.id.radDo);
        imgIcono = (ImageView) rootView.findViewById(R.id.ivIcono);
        btndapan = (Button) rootView.findViewById(R.id.dapan);
        Picasso.with(getContext()).load("file:///android_asset/hinhcauhoi/" + arr_Ques.get(mPageNumber).getImage() + ".png").resize(MainActivity.phoneWidth,300).into(imgIcono);
        btndapan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the answer is shown the checkboxes stop accepting taps, so the user's picks
                // stay as they were.
                radAo.setClickable(false);
                radBo.setClickable(false);
                radCo.setClickable(false);
                radDo.setClickable(false);
                // An empty explanation leaves that view as inflated; otherwise its text is parsed
                // as HTML.
                if (!arr_Ques.get(mPageNumber).getGiaithich().equals("")) {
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
        // The host must be an Ontap, otherwise the cast throws.
        Ontap slideActivity = (Ontap) getActivity();
        arr_Ques = slideActivity.getData();
        // Arguments exist only when the fragment was built through create; one made with the plain
        // constructor has none.
        mPageNumber = getArguments().getInt(ARG_PAGE);
        checkans = getArguments().getInt(ARG_CHECK);
    }

    public static CauHoi450Fragment create(int pageNumber, int checkanstruyen) {
        CauHoi450Fragment fragment = new CauHoi450Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putInt(ARG_CHECK, checkanstruyen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvNumo.setText("Câu " + (mPageNumber + 1));
        tvQuestiono.setText(arr_Ques.get(mPageNumber).getQuestion());
        radAo.setText(arr_Ques.get(mPageNumber).getAns_a());
        radBo.setText(arr_Ques.get(mPageNumber).getAns_b());
        // Options C and D are shown only when their text is non-empty, so two-option questions
        // keep those boxes as inflated.
        if (!arr_Ques.get(mPageNumber).getAns_c().equals("")){
            radCo.setVisibility(View.VISIBLE);
            radCo.setText(arr_Ques.get(mPageNumber).getAns_c());
        }
        if (!arr_Ques.get(mPageNumber).getAns_d().equals("")){
            radDo.setVisibility(View.VISIBLE);
            radDo.setText(arr_Ques.get(mPageNumber).getAns_d());
        }
    }

    /**
     * Highlights the boxes named by the result string: "1" to "4" mark one box and the listed
     * pairs, such as "2,4", mark two; any other string, such as "2,1", marks nothing.
     */
    private void getCheckAns(String ans) {
        if (ans.equals("1")) {
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("2")) {
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("3")){
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("4")){
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("1,2")){
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("2,3")){
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("1,3")){
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("1,4")){
            radAo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("3,4")){
            radCo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
        else if (ans.equals("2,4")){
            radBo.setBackgroundColor(Color.parseColor("#81e9080d"));
            radDo.setBackgroundColor(Color.parseColor("#81e9080d"));
        }
    }
}
