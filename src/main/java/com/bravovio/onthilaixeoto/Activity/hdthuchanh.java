package com.bravovio.onthilaixeoto.Activity;

/**
 * A guide to the practical test, shown like meothi from its own bundled page.
 */
public class hdthuchanh extends meothi {
    public hdthuchanh() {
        tentrang = "hdthuchanh";
    }
}
