/*
 * Lists the videos of one YouTube playlist and opens a tapped one in PlayVideo. onCreate loads a
 * banner ad that becomes visible once an ad arrives, and binds the list to the shared static
 * mangvideo through myadapter. It then builds the playlistItems URL, whose host can be overridden
 * by the youtube.api system property. getjsonyoutube sends one GET through Volley. The response
 * callback rebuilds mangvideo and notifies the adapter, while a network error shows a toast.
 * onDestroy stops the request queue.
 */
package com.bravovio.onthilaixeoto.PlayVideoHD;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravovio.onthilaixeoto.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class videohd extends AppCompatActivity {

    String API_YOUTUBE="YOUR_YOUTUBE_API_KEY";
    String ID_PLAYLIST_YOUTUBE="PLNIjEk6ai0zGWLc73IScdRAEbEMwjjXfc";

    ListView lvvideo;

   /**
    * Every successful response clears and refills it.
    */
   public static ArrayList<doituongvideo> mangvideo=new ArrayList<>();

   myadapter adapter;
    AdView mAdView;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videohd);

        MobileAds.initialize(this, getString(R.string.idapp));
        mAdView = (AdView)findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The view keeps its layout visibility until an ad loads, so a failed load leaves it as
        // the layout set it.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        lvvideo=findViewById(R.id.lvvideo);

        // The list refresh relies on mangvideo being refilled in place rather than reassigned,
        // since onResponse only calls notifyDataSetChanged.
        adapter=new myadapter(getApplicationContext(),mangvideo);
        lvvideo.setAdapter(adapter);
        lvvideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent i=new Intent(videohd.this,PlayVideo.class);
                // Position is the index into mangvideo; PlayVideo gets that entry's video id.
                i.putExtra("idvideo",mangvideo.get(position).getLinkvideo());
                startActivity(i);
            }
        });

        //chuoi doc dai de chuan bi nhan json
        String link=System.getProperty("youtube.api","https://www.googleapis.com")+"/youtube/v3/playlistItems?part=snippet&playlistId="
                +ID_PLAYLIST_YOUTUBE+"&key="+API_YOUTUBE+"&maxResults=50";

        try {
            getjsonyoutube(link);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getjsonyoutube(String link) throws JSONException {
        // onDestroy calls stop on this field, so it depends on this method having run from
        // onCreate.
        requestQueue=Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, link, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    //duyet qua mang items
                    JSONArray jsonitemsarray=response.getJSONArray("items");
                    // Because mangvideo is static, clearing here also drops entries left by an
                    // earlier instance of this screen.
                    mangvideo.clear();
                    //tao ra vong lap de duyet qua ng items
                    for (int i=0;i<jsonitemsarray.length();i++){
                        //lay thong tin snippet
                        JSONObject jsonObjectsnippet=jsonitemsarray.getJSONObject(i).getJSONObject("snippet");
                        String title=jsonObjectsnippet.getString("title");

                        JSONObject jsonObjectthumnals=jsonObjectsnippet.getJSONObject("thumbnails");
                        // A deleted or private video has no thumbnails and can't be played: skip it.
                        if (!jsonObjectthumnals.has("medium")) continue;
                        String urlhinhanh=jsonObjectthumnals.getJSONObject("medium").getString("url");

                        // A missing resourceId or videoId throws and ends the loop while the
                        // entries already added stay; a failure at item 3 leaves only what items 0
                        // to 2 added.
                        JSONObject jsonObjectresour=jsonObjectsnippet.getJSONObject("resourceId");
                        String idvideo=jsonObjectresour.getString("videoId");

                        mangvideo.add(new doituongvideo(title,urlhinhanh,idvideo));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs even after a parse failure, so the list shows whatever mangvideo holds at
                // that point.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(videohd.this, "Vui lòng kiểm tra kết nối mạng Internet", Toast.LENGTH_SHORT).show();
                
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created in getjsonyoutube before the activity is torn down.
        requestQueue.stop();
        super.onDestroy();
    }


}
