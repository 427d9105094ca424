/*
 * Holds one playlist entry as three mutable strings: title, thumbnail URL and video id. videohd
 * fills linkvideo with the bare videoId, not a full link, and PlayVideo passes that id straight to
 * loadVideo.
 */
package com.bravovio.onthilaixeoto.PlayVideoHD;

public class doituongvideo {
    private String tieude;
    private String linkhinhanh;
    private String linkvideo;

    public doituongvideo(String tieude, String linkhinhanh, String linkvideo) {
        this.tieude = tieude;
        this.linkhinhanh = linkhinhanh;
        this.linkvideo = linkvideo;
    }

    public String getTieude() {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }

    public String getLinkhinhanh() {
        return linkhinhanh;
    }

    public void setLinkhinhanh(String linkhinhanh) {
        this.linkhinhanh = linkhinhanh;
    }

    public String getLinkvideo() {
        return linkvideo;
    }

    public void setLinkvideo(String linkvideo) {
        this.linkvideo = linkvideo;
    }
}
