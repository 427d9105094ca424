/*
 * Holds one list entry as two strings, an image id and a title; MyListAdapter displays the title
 * and filters by it.
 */
package com.LanvaVex.AutoCADTutorials.DoiTuong;

public class DoiTuongChild
{
    private String idhinh,tieude;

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

    public String getTieude()
    {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }
}
