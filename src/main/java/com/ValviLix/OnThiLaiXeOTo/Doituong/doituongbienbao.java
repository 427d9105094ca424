/*
 * Holds two strings, idhinh and tieude, set together by the constructor and read or replaced one
 * at a time through getters and setters.
 */
package com.ValviLix.OnThiLaiXeOTo.Doituong;

public class doituongbienbao {
    private String idhinh;

    public String getTieude() {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }

    private String tieude;

    public String getIdhinh() {
        return idhinh;
    }

    public void setIdhinh(String idhinh) {
        this.idhinh = idhinh;
    }

    /**
     * Argument order is idhinh first and tieude second, the reverse of the getter pairs below.
     */
    public doituongbienbao(String idhinh, String tieude) {
        this.idhinh = idhinh;
        this.tieude = tieude;
    }


}
