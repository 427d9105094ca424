/*
 * Holds a named group of child entries for the expandable list, storing the list reference it is
 * given so caller and group share one list.
 */
package com.LanvaVex.AutoCADTutorials.DoiTuong;

import java.util.ArrayList;

public class DoiTuongGroup
{
    private String name;// Tên của group
    /**
     * This empty list is always replaced by the constructor's argument, which may itself be null.
     */
    private ArrayList<DoiTuongChild> Mangchild=new ArrayList<DoiTuongChild>();// Mang con

    public DoiTuongGroup(String name, ArrayList<DoiTuongChild> mangchild) {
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
