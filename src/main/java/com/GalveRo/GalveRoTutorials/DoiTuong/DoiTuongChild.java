/*
 * Holds two mutable strings, idhinh and tieude, set together by the constructor; the list adapter
 * shows tieude as a row's text and also matches search queries against it.
 */
package com.GalveRo.GalveRoTutorials.DoiTuong;

public class DoiTuongChild {
    private String idhinh;
    private  String tieude;

    public DoiTuongChild(String idhinh, String tieude) {
        this.idhinh = idhinh;
        this.tieude = tieude;
    }

    public String getIdhinh() {
        return idhinh;
    }

    public void setIdhinh(String idhinh) {
        this.idhinh = idhinh;
    }

    public String getTieude() {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }
}
