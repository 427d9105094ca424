/*
 * Lists the 450 stored questions as seven topic groups in an expandable list and opens the chosen
 * question in Ontap. onCreate loads every question through QuestionController, cuts the list into
 * seven fixed index ranges (one per group title), expands all groups and, if Ontap has saved a
 * position before, scrolls to that group and child. A child tap is turned back into a 1-based
 * question number and passed to Ontap as the "vitricauhoi" extra. The group and child positions
 * read here are the ones Ontap's page listener writes, so the index ranges in both files must stay
 * in step.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.Adapter.myadapterexpandfor450cau;
import com.bravovio.onthilaixeoto.DatabaseController.QuestionController;
import com.bravovio.onthilaixeoto.Doituong.doituong450cau;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;
import java.util.HashMap;

public class OnTap450CauHoiActivity extends AppCompatActivity {
    ExpandableListView expandableListView450;
    QuestionController questionController;
    /**
     * Filled by taomangchild, which reads indices 0 to 449, so the query must return at least 450
     * questions or ArrayList.get throws IndexOutOfBoundsException.
     */
    ArrayList<doituong450cau> mangcauhoi450;
    ArrayList<String> manggroup450 = new ArrayList<>();
    /**
     * Child lists are keyed by group title, so the seven titles must be distinct; a repeated title
     * would overwrite an earlier group's children.
     */
    HashMap<String, ArrayList<String>> mangchild450 = new HashMap<>();
    myadapterexpandfor450cau myadapter;
    /**
     * Reassigned on every onCreate and points at the same "vitricauhoi" preference file that Ontap
     * writes its last page into.
     */
    public static SharedPreferences sharedPreferences;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_tap450_cau_hoi);
        // quang cao ads
        MobileAds.initialize(this,getString(R.string.idapp));
        AdView mAdView = (AdView) findViewById(R.id.adView10);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        // quang cao ads
        sharedPreferences = getSharedPreferences("vitricauhoi", MODE_PRIVATE);
        // Groups must be built first because taomangchild looks up each group title by index to
        // key its child list, and both must be ready before the adapter is created.
        taomanggroup();
        taomangchild();
        expandableListView450 = (ExpandableListView) findViewById(R.id.expandableview450);
        myadapter = new myadapterexpandfor450cau(OnTap450CauHoiActivity.this, manggroup450, mangchild450);
        expandableListView450.setAdapter(myadapter);
        for(int i= 0;i<manggroup450.size();i++){
            expandableListView450.expandGroup(i);
        }
      // "check" is only set to true by Ontap, so on first use nothing is selected. Afterwards the
      // saved group and child are selected, with the group expanded, and the Toast shows the
      // 1-based question number saved with them.
      if(sharedPreferences.getBoolean("check",false)){
          expandableListView450.setSelectedChild(sharedPreferences.getInt("vitrigroup",0),sharedPreferences.getInt("vitrichild",0),true);
          Toast.makeText(this,"Bạn Đang Ôn Tập Ở Câu: "+sharedPreferences.getInt("vitrichildoviewpage",0),Toast.LENGTH_LONG).show();
      }
        // Returning false leaves group clicks to the list's default handling, so tapping a header
        // still collapses or expands it.
        expandableListView450.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupposition, long l) {
                return false;
            }
        });

        expandableListView450.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupposition, int childposition, long l) {
                    // Each offset is the group's first 0-based index plus one, which gives a
                    // 1-based question number. For example, group 2 starts at index 175, so child
                    // 3 gives 3 + 176 = 179, and Ontap opens page 178.
                    int vitri=0;
                switch (groupposition)
                {
                    case 0: vitri=childposition+1; break;
                    case 1: vitri=childposition+146; break;
                    case 2: vitri=childposition+176; break;
                    case 3: vitri=childposition+201; break;
                    case 4: vitri=childposition+236; break;
                    case 5: vitri=childposition+256; break;
                    case 6: vitri=childposition+356; break;
                }
                Intent i = new Intent(getApplicationContext(), Ontap.class);
                i.putExtra("vitricauhoi", vitri);
                startActivity(i);
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    /**
     * The order of these adds fixes the group indices 0 to 6 that the click switch, taomangchild
     * and Ontap's saved "vitrigroup" all rely on.
     */
    private void taomanggroup() {
        manggroup450.add("Khái Niệm Quy Tắc"); // 0 - 144
        manggroup450.add("Nghiệp Vụ Vận Tải"); //   145-174
        manggroup450.add("Văn Hoá Đạo Đức"); //175-199
        manggroup450.add("Kỹ Thuật Lái Xe"); //200-234
        manggroup450.add("Cấu Tạo Sửa Chữa"); //235-254
        manggroup450.add("Biển Báo"); // 255-354
        manggroup450.add("Sa Hình"); //355 - 449
    }

    /**
     * Slices the question list into seven consecutive, non-overlapping ranges of 145, 30, 25, 35,
     * 20, 100 and 95 items, 450 in total. Each child entry is only the question text.
     */
    private void taomangchild() {
        questionController = new QuestionController(this);
        mangcauhoi450 = this.questionController.get450Question();

        // 0-144
        ArrayList<String> mangkhainiemquytac = new ArrayList<>();
        for (int i = 0; i <= 144; i++) {
            mangkhainiemquytac.add(mangcauhoi450.get(i).getQuestion());
        }
        // 145-174
        ArrayList<String> mangnghiepvuvantai = new ArrayList<>();
        for (int i = 145; i <= 174; i++) {
            mangnghiepvuvantai.add(mangcauhoi450.get(i).getQuestion());
        }
        //175-199
        ArrayList<String> mangvanhoadaoduc = new ArrayList<>();
        for (int i = 175; i <= 199; i++) {
            mangvanhoadaoduc.add(mangcauhoi450.get(i).getQuestion());
        }
        //200-234
        ArrayList<String> mangkythuatlaixe = new ArrayList<>();
        for (int i = 200; i <= 234; i++) {
            mangkythuatlaixe.add(mangcauhoi450.get(i).getQuestion());
        }
        //235-254
        ArrayList<String> mangcautaosuachua = new ArrayList<>();
        for (int i = 235; i <= 254; i++) {
            mangcautaosuachua.add(mangcauhoi450.get(i).getQuestion());
        }
        //255-354
        ArrayList<String> mangbienbao = new ArrayList<>();
        for (int i = 255; i <= 354; i++) {
            mangbienbao.add(mangcauhoi450.get(i).getQuestion());
        }
        //355-449
        ArrayList<String> mangsahinh = new ArrayList<>();
        for (int i = 355; i <= 449; i++) {
            mangsahinh.add(mangcauhoi450.get(i).getQuestion());
        }

        // Ties each slice to its title at the matching index, so group i's children are exactly
        // range i.
        mangchild450.put(manggroup450.get(0), mangkhainiemquytac);
        mangchild450.put(manggroup450.get(1), mangnghiepvuvantai);
        mangchild450.put(manggroup450.get(2), mangvanhoadaoduc);
        mangchild450.put(manggroup450.get(3), mangkythuatlaixe);
        mangchild450.put(manggroup450.get(4), mangcautaosuachua);
        mangchild450.put(manggroup450.get(5), mangbienbao);
        mangchild450.put(manggroup450.get(6), mangsahinh);
    }
}
