package com.bravovio.onthilaixeoto.Doituong;

/**
 * One entry of the main menu; ExamAdapter shows its name.
 */
public class Exam {
    private String name;

    public Exam(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
