/*
 * Pairs a group name with a list of DoiTuongChild entries. The constructor and setter store the
 * caller's own list, so changes made to it later show through getMangchild; the initial empty list
 * is replaced at construction.
 */
package com.Ralnerex.ComputerTutorials.DoiTuong;

import java.util.ArrayList;

public class DoiTuongGroup {
    private ArrayList<DoiTuongChild> Mangchild = new ArrayList<>();
    private String name;

    public DoiTuongGroup(String name,ArrayList<DoiTuongChild> mangchild) {
        this.name = name;
        Mangchild = mangchild;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<DoiTuongChild> getMangchild() {
        return Mangchild;
    }

    public void setMangchild(ArrayList<DoiTuongChild> mangchild) {
        Mangchild = mangchild;
    }
}
