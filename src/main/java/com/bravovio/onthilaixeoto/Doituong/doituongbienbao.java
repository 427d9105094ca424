/*
 * Holds two mutable strings, idhinh and tieude, which the constructor sets together and plain
 * getters and setters read or replace one at a time, with no validation.
 */
package com.bravovio.onthilaixeoto.Doituong;

public class doituongbienbao {
    private String idhinh;
    private String tieude;

    public doituongbienbao(String idhinh, String tieude) {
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
