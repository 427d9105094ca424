/*
 * Lists the videos of one YouTube playlist and opens PlayVideo for the one tapped. onCreate shows
 * a banner ad, binds the static mangvideo list to a myadapter in the ListView, then builds a Data
 * API playlistItems URL and queues a single Volley GET. The response handler refills mangvideo
 * from the JSON and notifies the adapter, so the list stays as it was until the request finishes.
 * A failed request only shows a toast. The click handler reads that same list, so it sees whatever
 * the last response left there.
 */
package com.ValviLix.OnThiLaiXeOTo.PlayVideoHD;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.ValviLix.OnThiLaiXeOTo.R;
import com.bravovio.onthilaixeoto.PlayVideoHD.doituongvideo;
import com.bravovio.onthilaixeoto.PlayVideoHD.myadapter;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class videohd extends AppCompatActivity {
    ListView lvvideo;
    myadapter adapter;
    /**
     * Each response clears and refills it.
     */
    public static ArrayList<doituongvideo> mangvideo=new ArrayList<>();
    String API_YOUTUBE="YOUR_YOUTUBE_API_KEY";
    String ID_PLAYLIST_YOUTUBE="YOUR_PLAYLIST_ID";
    AdView mAdView;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videohd);
        MobileAds.initialize(this,getString(R.string.idapp));
        mAdView=(AdView)findViewById(R.id.adView4);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        lvvideo=(ListView)findViewById(R.id.lvvideo);
        // The adapter holds the static list, so a re-created screen first shows the entries of an
        // earlier response until its own arrives.
        adapter=new myadapter(getApplicationContext(),mangvideo);
        lvvideo.setAdapter(adapter);
        lvvideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(videohd.this,PlayVideo.class);
                // The position equals the index into mangvideo because the adapter shows that list
                // in order. PlayVideo gets that entry's video id.
                i.putExtra("idvideo",mangvideo.get(position).getLinkvideo());
                startActivity(i);
            }
        });
        // maxResults=50 asks for one page of at most 50 items; no pageToken is ever sent, so later
        // pages of a longer playlist are not fetched.
        String link="https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId="+ID_PLAYLIST_YOUTUBE+"&key="+API_YOUTUBE+"&maxResults=50";
        try {
            getjsonyoutube(link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void getjsonyoutube(String url) throws JSONException {
        // A queue is made for this request, and onDestroy stops it, so its dispatchers end with
        // the screen.
        requestQueue= Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A deleted or private video has no thumbnails and is skipped. Any other missing
                    // field ends the loop; entries added before it stay in the list.
                    JSONArray jsonitemsarray=response.getJSONArray("items");
                    // The clear comes after "items" is read, so a response without "items" throws
                    // first and leaves the previous list untouched.
                    mangvideo.clear();
                    for (int i=0;i<jsonitemsarray.length();i++){
                        JSONObject jsonObjectsnippet=jsonitemsarray.getJSONObject(i).getJSONObject("snippet");
                        String title=jsonObjectsnippet.getString("title");
                        if (!jsonObjectsnippet.getJSONObject("thumbnails").has("medium")) continue;
                        String urlhinhanh=jsonObjectsnippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                        String idvideo=jsonObjectsnippet.getJSONObject("resourceId").getString("videoId");
                        // Example: with three items where the second lacks a medium thumbnail, the
                        // list ends with two entries, and positions 0 and 1 open the first and
                        // third videos.
                        mangvideo.add(new doituongvideo(title,urlhinhanh,idvideo));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parsing exception, so entries added before the failure are
                // shown.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error ends here, HTTP errors included, and mangvideo keeps its
                // previous entries.
                Toast.makeText(videohd.this, "Vui lòng kiểm tra kết nối mạng Internet", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
}
