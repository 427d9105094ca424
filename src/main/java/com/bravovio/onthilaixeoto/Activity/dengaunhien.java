package com.bravovio.onthilaixeoto.Activity;

import com.bravovio.onthilaixeoto.DatabaseController.QuestionController;
import com.bravovio.onthilaixeoto.Doituong.doituong15bode;

import java.util.ArrayList;

/**
 * The random exam: QuestionController.derandom's 30 questions, taken like any other exam.
 */
public class dengaunhien extends ScreenSlideActivity {
    @Override
    protected ArrayList<doituong15bode> laydulieu() {
        return new QuestionController(this).derandom();
    }
}
