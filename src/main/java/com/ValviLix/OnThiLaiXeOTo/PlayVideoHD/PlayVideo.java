/*
 * Shows one YouTube video full screen, taking its id from the starting Intent. onCreate hands the
 * key to the player view's initialize, and the library answers through onInitializationSuccess,
 * which loads the video, or through onInitializationFailure. A recoverable failure opens the
 * library's error dialog under request_codevideo. When that dialog returns, onActivityResult
 * initializes again, so the two methods form a retry loop. Any other failure only shows a toast.
 */
package com.ValviLix.OnThiLaiXeOTo.PlayVideoHD;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ValviLix.OnThiLaiXeOTo.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays one video chosen from videohd.mangvideo. Its id arrives in the "idvideo" extra.
 */
public class PlayVideo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Kept in a field because onActivityResult needs the same key to initialize the player again.
     */
    String API_KEY_YOUTUBE;
    YouTubePlayerView youTubePlayer;
    String idvideo;
    /**
     * The error dialog and onActivityResult must use this same value, or the retry after the
     * dialog never runs.
     */
    int request_codevideo=111;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        youTubePlayer=(YouTubePlayerView)  findViewById(R.id.myyoutube);
        Intent i=getIntent();
        // The id comes with the Intent, so a screen restored in a new process still has it.
        idvideo=i.getStringExtra("idvideo");
        API_KEY_YOUTUBE ="YOUR_YOUTUBE_API_KEY";
        youTubePlayer.initialize(API_KEY_YOUTUBE,this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.loadVideo(idvideo);
        youTubePlayer.setFullscreen(true);
        // With the button hidden, the player stays in the full-screen mode set on the line above.
        youTubePlayer.setShowFullscreenButton(false);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if(youTubeInitializationResult.isUserRecoverableError()){
            youTubeInitializationResult.getErrorDialog(this,request_codevideo).show();
        }else {
            Toast.makeText(this,"Không có kết nối mạng ! Vui lòng kiểm tra lại",Toast.LENGTH_SHORT).show();
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so any result code from the dialog, including a
        // cancel, starts another initialization.
        if(requestCode == request_codevideo) {
            youTubePlayer.initialize(API_KEY_YOUTUBE, this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
