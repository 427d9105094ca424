package com.bravovio.onthilaixeoto.Doituong;

/**
 * An exam question: a question row plus the user's answer, kept in the result's own form
 * (ascending choice numbers joined by ",", e.g. "1,3"), "" while nothing is ticked.
 */
public class doituong15bode extends doituong450cau {
    private String traloi;

    public doituong15bode(int id, String question, String ans_a, String ans_b, String ans_c, String ans_d,
                          String image, String giaithich, String result, String traloi) {
        super(id, question, ans_a, ans_b, ans_c, ans_d, image, giaithich, result);
        this.traloi = traloi;
    }

    public String getTraloi() {
        return traloi;
    }

    public void setTraloi(String traloi) {
        this.traloi = traloi;
    }
}
