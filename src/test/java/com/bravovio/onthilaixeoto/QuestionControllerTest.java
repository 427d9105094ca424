/*
 * Runs QuestionController against the app's bundled question database under Robolectric.
 * get450Question must return all 450 rows in id order, with each column in its own field and empty
 * strings for unused ones. deso must keep appending to a single list it returns on every call, and
 * start that list again once it has reached 30 entries.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.bravovio.onthilaixeoto.DatabaseController.QuestionController;
import com.bravovio.onthilaixeoto.Doituong.doituong15bode;
import com.bravovio.onthilaixeoto.Doituong.doituong450cau;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so each test gets its own controller.
     */
    private final QuestionController controller = new QuestionController(context);

    @Test
    public void get450QuestionReadsEveryRowInOrderWithItsColumnsInPlace() {
        List<doituong450cau> questions = controller.get450Question();
        assertEquals(450, questions.size());
        for (int i = 0; i < 450; i++) {
            // The text before " về " must be exactly "Câu hỏi mẫu số N" for row index N-1, which
            // proves both the row count and the order.
            assertEquals("Câu hỏi mẫu số " + (i + 1), questions.get(i).getQuestion().split(" về ")[0]);
        }
        doituong450cau q300 = questions.get(299);
        assertEquals("Phương án 1 của câu 300", q300.getAns_a());
        assertEquals("Phương án 2 của câu 300", q300.getAns_b());
        // Question 300 has two choices, and its empty C and D columns come back as "" rather than
        // null.
        assertEquals("", q300.getAns_c());
        assertEquals("", q300.getAns_d());
        assertEquals("1", q300.getResult());
        assertEquals("<b>Giải thích:</b> câu 300 có đáp án 1.", q300.getGiaithich());
        assertEquals("bienbao1", q300.getImage());
        doituong450cau q257 = questions.get(256);
        assertEquals("Phương án 4 của câu 257", q257.getAns_d());
        // A question with several right choices stores them comma-separated, as in "1,4".
        assertEquals("1,4", q257.getResult());
        assertEquals("", q257.getGiaithich());
    }

    @Test
    public void desoAppendsToItsSharedListAndClearsItOnceItHolds30() {
        ArrayList<doituong15bode> first = controller.deso("SELECT * FROM QUESTION WHERE id_question BETWEEN 1 AND 15");
        ArrayList<doituong15bode> second = controller.deso("SELECT * FROM QUESTION WHERE id_question BETWEEN 16 AND 30");
        // Both calls return the same list object, and the second call appended its 15 rows after
        // the first call's 15.
        assertSame(first, second);
        assertEquals(30, second.size());
        // traloi starts empty for a question not yet answered.
        assertEquals("", second.get(29).getTraloi());
        // The list already held 30 entries, so this call starts it over and the one row for id 450
        // is all it contains.
        ArrayList<doituong15bode> third = controller.deso("SELECT * FROM QUESTION WHERE id_question = 450");
        assertEquals(1, third.size());
        assertEquals(controller.get450Question().get(449).getQuestion(), third.get(0).getQuestion());
    }
}
