/*
 * Holds one video entry as three strings: tieude, linkhinhanh and linkvideo. videohd builds one
 * per playlist item from its title, medium thumbnail URL and video id, and PlayVideo receives
 * linkvideo.
 */
package com.ValviLix.OnThiLaiXeOTo.PlayVideoHD;

public class doituongvideo {
    private String tieude;

    /**
     * Takes its arguments in title, image, video order.
     */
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

    private String linkhinhanh;
    private String linkvideo;
}
