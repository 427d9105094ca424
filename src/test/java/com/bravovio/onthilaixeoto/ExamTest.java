/*
 * Robolectric tests of the exam screens, reached from the menu through Launch the way a user would
 * tap. number reads a question's number as the fifth space-separated word of its text, so the
 * tests can check which rows an exam holds. tick moves the pager to a page and clicks boxes on the
 * fragment built for it. The submit result is then checked against the expected count.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.Activity.Bo15cauhoi;
import com.bravovio.onthilaixeoto.Activity.CauHoi450Fragment;
import com.bravovio.onthilaixeoto.Activity.ScreenSlideActivity;
import com.bravovio.onthilaixeoto.Doituong.doituong15bode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * The question numbers of set 1 in page order, which is not ascending; 24, 25 and 17 come
     * after 235.
     */
    private static final int[] SET_1 = {5, 6, 145, 149, 151, 170, 200, 218, 219, 220, 235, 24, 25, 32, 17, 33, 34,
            349, 350, 351, 352, 353, 354, 355, 445, 446, 447, 448, 449, 450};

    private static ScreenSlideActivity openSet1() throws Exception {
        // Menu entry 1 opens the sets grid, and tapping its first cell opens set 1's exam.
        Bo15cauhoi sets = Launch.open(Launch.menu(1));
        return Launch.open(Launch.click(sets, sets.findViewById(R.id.gvbode15cau), 0));
    }

    private static int number(doituong15bode question) {
        // Word index 4 of the question text; parseInt fails if that word is not a number.
        return Integer.parseInt(question.getQuestion().split(" ")[4]);
    }

    /** Moves the exam to {@code page} and ticks the choices given, in that order (1 = A). */
    private static void tick(ScreenSlideActivity exam, int page, int... choices) {
        ((ViewPager) exam.findViewById(R.id.pagerthi)).setCurrentItem(page, false);
        // Lets the pager create the page's fragment before the search for it.
        Launch.idle();
        int[] boxes = {R.id.radAo, R.id.radBo, R.id.radCo, R.id.radDo};
        // The manager holds several page fragments at once; only the one whose ARG_PAGE equals
        // page is clicked.
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(CauHoi450Fragment.ARG_PAGE) == page) {
                for (int choice : choices) f.getView().findViewById(boxes[choice - 1]).performClick();
            }
        }
    }

    @Test
    public void setOneOpensAnExamOfItsThirtyQuestions() throws Exception {
        List<doituong15bode> questions = openSet1().getData();
        assertEquals(30, questions.size());
        for (int i = 0; i < 30; i++) {
            assertEquals(SET_1[i], number(questions.get(i)));
        }
    }

    @Test
    public void submittingCountsTheAnswersEqualToTheResult() throws Exception {
        ScreenSlideActivity exam = openSet1();
        tick(exam, 0, 1, 2);    // câu 5: "1,2", right
        tick(exam, 1, 3, 1);    // câu 6: "1,3" ticked as C then A, right
        tick(exam, 2, 1);       // câu 145: "2", wrong
        tick(exam, 3, 1, 2, 2); // câu 149: "1,4", A ticked and B ticked then unticked: "1", wrong
        tick(exam, 4, 2);       // câu 151: "2", right
        assertEquals("1,2", exam.getData().get(0).getTraloi());
        assertEquals("1", exam.getData().get(3).getTraloi());
        exam.findViewById(R.id.btnnopbai).performClick();
        assertEquals("Kết quả: 3/30", ((TextView) exam.findViewById(R.id.tvketqua)).getText().toString());
    }

    @Test
    public void theRandomExamHoldsThirtyQuestionsSplitByCategory() throws Exception {
        ScreenSlideActivity exam = Launch.open(Launch.menu(2));
        // Upper bounds of six ranges: up to 145, 146–175, 176–200, 201–255, 256–355 and 356–450. A
        // question falls into the first range whose bound it does not exceed, so 160 counts in the
        // second range.
        int[] bounds = {145, 175, 200, 255, 355, 450};
        int[] counts = new int[6];
        for (doituong15bode q : exam.getData()) {
            int c = 0;
            while (number(q) > bounds[c]) c++;
            counts[c]++;
        }
        // 9+1+1+1+9+9 = 30, the whole exam.
        assertEquals("[9, 1, 1, 1, 9, 9]", Arrays.toString(counts));
    }
}
