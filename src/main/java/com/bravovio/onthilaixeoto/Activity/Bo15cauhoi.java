/*
 * Offers fifteen numbered question sets in a grid and opens ScreenSlideActivity with the questions
 * of the chosen set. onCreate loads a banner ad, fills mang15bode with the labels "1" to "15" for
 * MyAdapterForBo15Cau and registers a click listener. A click maps the grid position to a fixed
 * array of question ids and hands it to taomang. taomang queries QUESTION through
 * QuestionController.deso and puts the resulting list and a check value of 15 on the shared Intent
 * before starting the next screen.
 */
package com.bravovio.onthilaixeoto.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.Adapter.MyAdapterForBo15Cau;
import com.bravovio.onthilaixeoto.DatabaseController.QuestionController;
import com.bravovio.onthilaixeoto.Doituong.doituong15bode;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

public class Bo15cauhoi extends AppCompatActivity {
    GridView gvbode15cau;
    /**
     * Holds only the labels shown in the grid; the questions of each set come from the id arrays
     * in the switch.
     */
    ArrayList<String> mang15bode=new ArrayList<>();
    /**
     * Filled by taomang and sent to ScreenSlideActivity as the "mangbode15" extra.
     */
    ArrayList<doituong15bode> mangbode15;
    QuestionController questionController;
    MyAdapterForBo15Cau myAdapterForBo15Cau;
    /**
     * Built once and reused for every click; putExtra replaces the values under the same keys, so
     * each launch carries only the latest set.
     */
    Intent intent;
    /**
     * Holds the ids of the most recently clicked set and is reassigned on each click.
     */
    int []mangde;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bo15cauhoi);
        MobileAds.initialize(this,getString(R.string.idapp));
        AdView mAdView=(AdView)findViewById(R.id.adView8);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner is made visible only after an ad loads; until then it keeps the visibility
        // the layout gives it.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        intent=new Intent(getApplicationContext(), ScreenSlideActivity.class);
        gvbode15cau=(GridView)findViewById(R.id.gvbode15cau);
        // The label at index n is the text of n+1, so the cell at position 0 shows "1" and matches
        // case 0 below.
        mang15bode.add(1+"");
        mang15bode.add(2+"");
        mang15bode.add(3+"");
        mang15bode.add(4+"");
        mang15bode.add(5+"");
        mang15bode.add(6+"");
        mang15bode.add(7+"");
        mang15bode.add(8+"");
        mang15bode.add(9+"");
        mang15bode.add(10+"");
        mang15bode.add(11+"");
        mang15bode.add(12+"");
        mang15bode.add(13+"");
        mang15bode.add(14+"");
        mang15bode.add(15+"");
        questionController=new QuestionController(this);
        myAdapterForBo15Cau=new MyAdapterForBo15Cau(this,mang15bode);
        gvbode15cau.setAdapter(myAdapterForBo15Cau);
        gvbode15cau.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Covers positions 0 to 14, one for each label added above; a position outside
                // that range matches no case, and nothing starts.
                switch (position){
                    case 0:
                        // The ids are listed in no numeric order; this array holds 30 ids, ranging
                        // from 5 to 450.
                        mangde=new int[]{5,6,145,149,151,170,200,218,219,220,235,24,25,32,17,33,34,349,350,351,352,353,354,355,445,446,447,448,449,450};
                        taomang(mangde);
                        break;
                    case 1:
                        mangde=new int[]{2,4,124,125,126,127,128,129,130,144,175,199,215,216,217,234,9,342,343,344,345,346,347,348,439,440,441,442,443,444};
                        taomang(mangde);
                        break;
                    case 2:
                        mangde=new int[]{1,28,117,118,119,120,121,122,123,143,148,174,198,212,213,214,233,335,336,337,338,339,340,341,433,434,435,436,437,438};
                        taomang(mangde);
                        break;
                    case 3:
                        mangde=new int[]{26,27,110,111,112,113,114,115,116,142,146,173,197,209,210,211,232,328,329,330,331,332,333,334,427,428,429,430,431,432};
                        taomang(mangde);
                        break;
                    case 4:
                        mangde=new int[]{21,22,23,103,104,105,106,107,108,109,141,172,195,206,207,208,231,321,322,323,324,325,326,327,421,422,423,424,425,426};
                        taomang(mangde);
                        break;
                    case 5:
                        mangde=new int[]{20,96,97,98,99,100,101,102,140,159,160,171,193,203,204,205,230,314,315,316,317,318,319,320,410,416,417,418,419,420};
                        taomang(mangde);
                        break;
                    case 6:
                        mangde=new int[]{18,89,90,91,92,93,94,95,139,157,158,169,194,201,202,229,255,307,308,309,310,311,312,313,409,410,411,412,413,414};
                        taomang(mangde);
                        break;
                    case 7:
                        mangde=new int[]{15,82,83,84,85,86,87,88,138,155,156,168,193,228,252,253,254,300,301,302,303,304,305,306,403,404,405,406,407,408};
                        taomang(mangde);
                        break;
                    case 8:
                        mangde=new int[]{14,75,76,77,78,79,80,81,137,153,154,167,192,227,249,250,251,293,294,295,296,297,298,299,397,398,399,400,401,402};
                        taomang(mangde);
                        break;
                    case 9:
                        mangde=new int[]{13,68,69,70,71,72,73,74,136,150,152,166,191,226,246,247,248,286,287,288,289,290,291,292,391,392,393,394,395,396};
                        taomang(mangde);
                        break;
                    case 10:
                        mangde=new int[]{12,53,61,62,63,64,65,66,67,131,135,147,165,189,221,244,245,280,281,282,283,284,285,384,385,386,387,388,389,390};
                        taomang(mangde);
                        break;
                    case 11:
                        mangde=new int[]{3,11,52,54,55,56,57,58,59,60,134,164,185,189,224,242,243,274,275,276,277,278,279,377,378,379,380,381,382,383};
                        taomang(mangde);
                        break;
                    case 12:
                        mangde=new int[]{10,45,46,47,48,49,50,51,133,161,182,183,184,188,221,240,241,268,269,270,271,272,273,370,371,372,373,374,375,376};
                        taomang(mangde);
                        break;
                    case 13:
                        mangde=new int[]{8,39,40,57,41,42,43,44,132,162,179,180,181,187,222,238,239,262,263,264,265,266,267,363,364,365,366,367,368,369};
                        taomang(mangde);
                        break;
                    case 14:
                        mangde=new int[]{7,29,30,31,35,36,37,38,161,176,177,178,186,221,236,237,18,256,257,258,259,260,261,356,357,358,359,360,361,362};
                        taomang(mangde);
                        break;
                }
            }
        });
    }

    /**
     * Builds one query per id in mangde and runs each through deso, assigning the returned list to
     * mangbode15. It then sends that list on the shared Intent and starts ScreenSlideActivity.
     */
    private void taomang(int[] mangde) {
        for (int i = 0; i< mangde.length; i++){
            // For id 145 the query reads SELECT * FROM QUESTION where id_question in(145); the ids
            // are ints, so only digits enter the SQL.
            mangbode15=questionController.deso("SELECT * FROM QUESTION where id_question in("+mangde[i]+")");
        }
        // The ArrayList goes in as a Serializable extra, so its elements must be serializable when
        // the Intent is delivered.
        intent.putExtra("mangbode15",mangbode15);
        intent.putExtra("check",15);
        startActivity(intent);
    }
}
