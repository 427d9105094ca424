package com.bravovio.onthilaixeoto.Doituong;

import java.io.Serializable;

/**
 * One row of the QUESTION table. Answers C and D are empty strings for a question with two
 * answers. QuestionController passes the columns image (10), giaithich (9) and result (8) last.
 */
public class doituong450cau implements Serializable {
    private int id;
    private String question;
    private String ans_a;
    private String ans_b;
    private String ans_c;
    private String ans_d;
    private String image;
    private String giaithich;
    private String result;

    public doituong450cau(int id, String question, String ans_a, String ans_b, String ans_c, String ans_d,
                          String image, String giaithich, String result) {
        this.id = id;
        this.question = question;
        this.ans_a = ans_a;
        this.ans_b = ans_b;
        this.ans_c = ans_c;
        this.ans_d = ans_d;
        this.image = image;
        this.giaithich = giaithich;
        this.result = result;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns_a() {
        return ans_a;
    }

    public String getAns_b() {
        return ans_b;
    }

    public String getAns_c() {
        return ans_c;
    }

    public String getAns_d() {
        return ans_d;
    }

    public String getImage() {
        return image;
    }

    public String getGiaithich() {
        return giaithich;
    }

    public String getResult() {
        return result;
    }
}
