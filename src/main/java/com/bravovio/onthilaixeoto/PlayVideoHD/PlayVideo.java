/*
 * Shows one YouTube video full screen. onCreate reads the video id from the launching Intent and
 * starts player initialization with the API key. On success, the callback loads that id, forces
 * fullscreen and hides the fullscreen toggle. On failure, a recoverable error opens the library's
 * error dialog under request code 111, and initialization is retried when an activity result with
 * that code returns. Any other failure shows a network toast.
 */
package com.bravovio.onthilaixeoto.PlayVideoHD;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.bravovio.onthilaixeoto.R;

public class PlayVideo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Ties the error dialog to the retry in onActivityResult; results with any other code skip the
     * retry.
     */
    int request_codevideo=111;

    YouTubePlayerView youTubePlayer;

    String idvideo,API_KEY_YOUTUBE;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        youTubePlayer=findViewById(R.id.myyoutube);
        Intent i=getIntent();
        // The id comes with the Intent, so a screen restored in a new process still has it.
        idvideo=i.getStringExtra("idvideo");
        API_KEY_YOUTUBE="YOUR_YOUTUBE_API_KEY";
        youTubePlayer.initialize(API_KEY_YOUTUBE,this);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        youTubePlayer.loadVideo(idvideo);
        youTubePlayer.setFullscreen(true);
        // With the toggle hidden the viewer has no button to leave fullscreen; the parameter named
        // youTubePlayer here shadows the view field.
        youTubePlayer.setShowFullscreenButton(false);


    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()){
            youTubeInitializationResult.getErrorDialog(this,request_codevideo).show();
        }
        else {
            Toast.makeText(this, "Không có kết nối mạng ! Vui lòng kiểm tra lại", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==request_codevideo){
            // The retry runs for any result code, including a cancelled dialog, so a setup that
            // still fails can bring the dialog back.
            youTubePlayer.initialize(API_KEY_YOUTUBE,this);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
