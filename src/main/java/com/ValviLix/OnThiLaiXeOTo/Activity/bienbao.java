/*
 * Builds a screen that lists road signs under five category headings in an ExpandableListView,
 * with every heading opened at start, and loads a banner ad below it. onCreate first fills the
 * heading list, then builds the per-heading sign lists keyed by those headings, then hands both to
 * myadapterexpand. The two builder methods share the activity's fields, so they must run in that
 * order and before the adapter is made. The sign names come from one flat list, cut into five
 * index ranges.
 */
package com.ValviLix.OnThiLaiXeOTo.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.ValviLix.OnThiLaiXeOTo.Adapter.myadapterexpand;
import com.ValviLix.OnThiLaiXeOTo.Doituong.doituongbienbao;
import com.ValviLix.OnThiLaiXeOTo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity whose content is read-only: the tap listeners do nothing beyond the default, so the
 * screen is for browsing.
 */
public class bienbao extends AppCompatActivity {
    ExpandableListView expandableListView;
    myadapterexpand myadapter;
    /**
     * Heading titles in display order; the adapter and the expand loop use this list's positions
     * as group positions.
     */
    ArrayList<String> manggroup= new ArrayList<>();
    /**
     * Maps each heading title to its signs, so each title must be unique; a repeated title would
     * make the later put replace the earlier list.
     */
    HashMap<String,ArrayList<doituongbienbao>> mangchild = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bienbao);
        // Must come before taomangchild, which reads manggroup.get(0) to get(4) as map keys and
        // would throw IndexOutOfBoundsException on an empty list.
        taomanggroup();
        taomangchild();
        expandableListView=(ExpandableListView)findViewById(R.id.expandableview);
        // The adapter gets the already filled list and map, so both builders have to finish before
        // this line.
        myadapter=new myadapterexpand(this,manggroup,mangchild);
        expandableListView.setAdapter(myadapter);
        // Opens every group when the screen first shows, so all signs are visible without a tap.
        for (int i=0;i<manggroup.size();i++){
            expandableListView.expandGroup(i);
        }

        // Returning false leaves the tap unhandled, so ExpandableListView still applies its
        // default expand or collapse toggle to the tapped heading.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupposition, long l) {
                return false;
            }
        });
        // Returning false marks a child tap as not consumed; nothing else happens on a tap.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupposition, int childposition, long l) {
                return false;
            }
        });

        //Ads
        MobileAds.initialize(this,getString(R.string.idapp));
        // Declared final so the anonymous AdListener below can reach it to change its visibility.
        final AdView mAdView= (AdView) findViewById(R.id.adView5);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Makes the banner visible only once onAdLoaded fires; if no ad loads, its visibility
        // stays as set elsewhere.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Five headings, one for each index range cut from the name list in taomangchild; the order
     * here fixes which range each heading gets.
     */
    private void taomanggroup(){
        manggroup.add("Biển Báo Nguy Hiểm");
        manggroup.add("Biển Báo Cấm");
        manggroup.add("Biển Báo Hiệu Lệnh");
        manggroup.add("Biển Báo Chỉ Dẫn");
        manggroup.add("Biển Báo Phụ");
    }
    /**
     * Builds one ArrayList of doituongbienbao per heading from a single flat list of 111 names.
     * Index 0 is never read, so list index i and key "h"+i share one number.
     */
    private void taomangchild(){
        // Each entry is a bullet, a tab and then the name; positions matter, because inserting or
        // removing one entry shifts every later name onto a different key and group.
        ArrayList<String> mangtenbien = new ArrayList<>();
        mangtenbien.add("•	BB");
        mangtenbien.add("•	Báo hiệu giao nhau có tín hiệu đèn");
        mangtenbien.add("•	Báo hiệu giao nhau với đường ưu tiên");
        mangtenbien.add("•	Báo hiệu giao nhau với đường không ưu tiên bên trái");
        mangtenbien.add("•	Báo hiệu giao nhau với đường không ưu tiên");
        mangtenbien.add("•	Báo hiệu người đi bộ qua đường");
        mangtenbien.add("•	Báo hiệu đường cao tốc phía trước");
        mangtenbien.add("•	Báo hiệu đường hai chiều");
        mangtenbien.add("•	Báo hiệu giao nhau với đường hai chiều");
        mangtenbien.add("•	Báo hiệu giao nhau với đường sắt có rào chắn");
        mangtenbien.add("•	Báo hiệu đường sắt giao nhau với đường bộ không có rào chắn");
        mangtenbien.add("•	Báo hiệu đường sắt giao vuông góc với đường bộ không có rào chắn");
        mangtenbien.add("•	Báo hiệu giao nhau với đường cùng cấp");
        mangtenbien.add("•	Báo hiệu giao nhau với đường cùng cấp bên trái");
        mangtenbien.add("•	Báo hiệu đường trơn trượt");
        mangtenbien.add("•	Báo hiệu đoạn đường hay xảy ra tai nạn");
        mangtenbien.add("•	Báo hiệu đường đôi");
        mangtenbien.add("•	Báo hiệu hết đường đôi");
        mangtenbien.add("•	Báo hiệu chướng ngại vật phía trước");
        mangtenbien.add("•	Báo hiệu chướng ngại vật bên phải");
        mangtenbien.add("•	Báo hiệu cửa chui");
        mangtenbien.add("•	Báo hiệu đường hẹp bên trái");
        mangtenbien.add("•	Báo hiệu đường hẹp bên phải");
        mangtenbien.add("•	Báo hiệu đường hẹp hai bên");
        mangtenbien.add("•	Báo hiệu giảm tốc độ");
        mangtenbien.add("•	Báo hiệu nguy hiểm khác");
        mangtenbien.add("•	Báo hiệu cầu vòng");
        mangtenbien.add("•	Báo hiệu đường hầm");
        mangtenbien.add("•	Cấm tất cả các xe cơ giới và thô sơ. Không cấm xe ưu tiên");
        mangtenbien.add("•	Cấm đi ngược chiều. Không cấm xe ưu tiên");
        mangtenbien.add("•	Dừng lại kể cả xe ưu tiên");
        mangtenbien.add("•	Cấm người đi bộ");
        mangtenbien.add("•	Cấm đi xe đạp");
        mangtenbien.add("•	Cấm xe mô tô 2 3 bánh. Không cấm xe gắn máy");
        mangtenbien.add("•	Cấm ô tô từ 3 bánh trở lên. Không cấm xe ưu tiên và xe 2 bánh");
        mangtenbien.add("•	Cấm xe tải. Không cấm xe con");
        mangtenbien.add("•	Cấm xe máy kéo. Không cấm xe tải, xe con");
        mangtenbien.add("•	Cấm xe kéo moóc. Không cấm xe không kéo moóc");
        mangtenbien.add("•	Cấm xe ô tô và mô tô. Cấm xe 2 3 bánh");
        mangtenbien.add("•	Cấm rẽ trái. Cấm quay đầu");
        mangtenbien.add("•	Cấm quay đầu. Được phép rẽ trái");
        mangtenbien.add("•	Cấm ô tô tải vượt. Không cấm xe con và xe khách");
        mangtenbien.add("•	Cấm xe con vượt. Cấm xe tải");
        mangtenbien.add("•	Cấm bóp còi");
        mangtenbien.add("•	Giảm tốc độ nhường đường cho xe cơ giới qua đường hẹp");
        mangtenbien.add("•	Hạn chế trọng lượng toàn bộ xe và hàng");
        mangtenbien.add("•	Hạn chế trọng lượng trên trục xe dưới 7 tấn");
        mangtenbien.add("•	Hạn chế chiều cao toàn bộ xe và hàng");
        mangtenbien.add("•	Cự ly tối thiểu giữa hai xe");
        mangtenbien.add("•	Cấm đỗ xe. Được phép dừng xe");
        mangtenbien.add("•	Cấm đỗ xe. Cấm dừng xe");
        mangtenbien.add("•	Cấm đỗ xe ngày lẻ");
        mangtenbien.add("•	Tốc độ tối đa cho phép");
        mangtenbien.add("•	Hết hạn chế tốc độ tối đa");
        mangtenbien.add("•	Hết mọi lệnh cấm");
        mangtenbien.add("•	Hết cấm vượt");
        mangtenbien.add("•	Nơi giao nhau chạy theo vòng xuyến");
        mangtenbien.add("•	Hướng đi thẳng phải theo");
        mangtenbien.add("•	Các xe chỉ được đi thẳng và rẽ phải");
        mangtenbien.add("•	Các xe chỉ được đi thẳng và rẽ trái và quay đầu");
        mangtenbien.add("•	Các xe chỉ được rẽ trái và rẽ phải");
        mangtenbien.add("•	Các xe chỉ được rẽ trái");
        mangtenbien.add("•	Tốc độ tối thiểu cho phép");
        mangtenbien.add("•	Hết hạn chế tốc độ tối thiểu");
        mangtenbien.add("•	Đường dành riêng cho người đi bộ");
        mangtenbien.add("•	Đường dành cho xe thô sơ");
        mangtenbien.add("•	Tuyến đường cầu vượt cắt qua");
        mangtenbien.add("•	Tuyến đường cầu vượt cắt qua");
        mangtenbien.add("•	Đường dành cho xe ô tô và mô tô");
        mangtenbien.add("•	Hết đường dành cho xe ô tô và mô tô");
        mangtenbien.add("•	Đường dành cho ô tô");
        mangtenbien.add("•	Hết đường dành cho ô tô");
        mangtenbien.add("•	Bắt đầu đường ưu tiên");
        mangtenbien.add("•	Hết đoạn đường ưu tiên");
        mangtenbien.add("•	Bắt đầu đường cao tốc");
        mangtenbien.add("•	Hết đường cao tốc");
        mangtenbien.add("•	Chỗ quay xe");
        mangtenbien.add("•	Khu vực quay xe không được rẽ trái");
        mangtenbien.add("•	Làn xe dành cho ô tô khách");
        mangtenbien.add("•	Đường có làn đường dành cho ô tô khách");
        mangtenbien.add("•	Rẽ ra đường có làn đừng dành cho ô tô khách");
        mangtenbien.add("•	Rẽ ra đường có làn đừng dành cho ô tô khách");
        mangtenbien.add("•	Tốc độ cho phép trên đường cao tốc");
        mangtenbien.add("•	Đường dành cho xe mô tô");
        mangtenbien.add("•	Đường một chiều");
        mangtenbien.add("•	Được ưu tiên qua đường hẹp");
        mangtenbien.add("•	Nơi đỗ xe");
        mangtenbien.add("•	Đường dành cho người tàn tật");
        mangtenbien.add("•	Báo hiệu cầu vượt liên thông");
        mangtenbien.add("•	Báo hiệu cầu vượt liên thông");
        mangtenbien.add("•	Hướng đi trên mỗi làn xe theo vạch kẻ đường");
        mangtenbien.add("•	Khu vực đỗ xe trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Hạn chế tốc độ tối đa trên tuyến đường đối ngoại");
        mangtenbien.add("•	Khu vực cấm đỗ xe trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Khu vực cấm đỗ xe theo giờ trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Hết hiệu lực đỗ xe trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Hết hạn chế tốc độ tối đa trên tuyến đường đối ngoại");
        mangtenbien.add("•	Hết hiệu lực khu vực đỗ xe trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Hết hiệu lực khu vực đỗ xe theo giờ trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Tên đường trên các tuyến đường đối ngoại");
        mangtenbien.add("•	Xe mô tô");
        mangtenbien.add("•	Xe ô tô");
        mangtenbien.add("•	Xe tải");
        mangtenbien.add("•	Hướng đường ưu tiên");
        mangtenbien.add("•	Hướng đường ưu tiên");
        mangtenbien.add("•	Khoảng cách đến đối tượng báo hiệu");
        mangtenbien.add("•	Phạm vi tác dụng của biển");
        mangtenbien.add("•	Hướng tác dụng của biển");
        mangtenbien.add("•	Hướng tác dụng của biển");
        mangtenbien.add("•	Hướng tác dụng của biển");
        mangtenbien.add("•	Hướng tác dụng của biển");
        // Indices 1 to 27 go to the first heading, 27 signs.
        ArrayList<doituongbienbao> mangbienbaonguyhiem= new ArrayList<>();
        for(int i=1;i<=27;i++){
            // substring(1) drops the leading bullet and trim() then strips the tab, so "•\tCấm bóp
            // còi" becomes "Cấm bóp còi"; the key is "h" plus the same index, for example "h1" for
            // index 1.
            mangbienbaonguyhiem.add(new doituongbienbao("h"+i,mangtenbien.get(i).substring(1).trim()));
        }
        ArrayList<doituongbienbao> mangbienbaocam= new ArrayList<>();
        // Indices 28 to 55, 28 signs, keys "h28" to "h55"; the ranges touch but never overlap.
        for(int i=28;i<=55;i++){
            mangbienbaocam.add(new doituongbienbao("h"+i,mangtenbien.get(i).substring(1).trim()));
        }
        ArrayList<doituongbienbao> mangbienbaohieulenh= new ArrayList<>();
        // Indices 56 to 67, 12 signs, for the third heading.
        for(int i=56;i<=67;i++){
            mangbienbaohieulenh.add(new doituongbienbao("h"+i,mangtenbien.get(i).substring(1).trim()));
        }
        ArrayList<doituongbienbao> mangbienbaochidan= new ArrayList<>();
        // Indices 68 to 99, 32 signs; repeated names in this range still get distinct keys because
        // the key follows the index, not the text.
        for(int i=68;i<=99;i++){
            mangbienbaochidan.add(new doituongbienbao("h"+i,mangtenbien.get(i).substring(1).trim()));
        }
        ArrayList<doituongbienbao> mangbienbaophu= new ArrayList<>();
        // Indices 100 to 110, 11 signs, ending on the last entry of the 111-entry list; a higher
        // bound would throw IndexOutOfBoundsException.
        for(int i=100;i<=110;i++){
            mangbienbaophu.add(new doituongbienbao("h"+i,mangtenbien.get(i).substring(1).trim()));
        }

        // Links each list to the heading at the same position in manggroup, so heading order and
        // range order must stay in step.
        mangchild.put(manggroup.get(0),mangbienbaonguyhiem);
        mangchild.put(manggroup.get(1),mangbienbaocam);
        mangchild.put(manggroup.get(2),mangbienbaohieulenh);
        mangchild.put(manggroup.get(3),mangbienbaochidan);
        mangchild.put(manggroup.get(4),mangbienbaophu);

    }
}
