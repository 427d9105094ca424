/*
 * Robolectric tests of the 450-question review path, from the menu to the question list
 * (OnTap450CauHoiActivity) and then to the pager screen (Ontap). openQuestion walks the user's
 * taps through the Launch helpers, and page moves the ViewPager and returns the view of the
 * CauHoi450Fragment whose mPageNumber matches. The tests check the text a page shows, what the
 * answer button does, that the page read is saved in the "vitricauhoi" preferences, and that a
 * fresh list scrolls back to that question and names it in a toast. The last test depends on the
 * save that openQuestion's pager makes before the list starts again.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravovio.onthilaixeoto.Activity.CauHoi450Fragment;
import com.bravovio.onthilaixeoto.Activity.OnTap450CauHoiActivity;
import com.bravovio.onthilaixeoto.Activity.Ontap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnTapTest {
    /**
     * The background colour expected on each correct choice after the answer button is pressed.
     * parseColor reads the first two of the eight hex digits as alpha.
     */
    private static final int HIGHLIGHT = Color.parseColor("#81e9080d");

    /** Opens the review list from the menu and taps a question in it. */
    private Ontap openQuestion(int group, int child) throws Exception {
        OnTap450CauHoiActivity list = Launch.open(Launch.menu(0));
        // Group and child are positions in the expandable list. For example, (1, 0) is the first
        // row of the second group, which the first test shows opens pager item 145.
        return Launch.open(Launch.clickChild(list, (ExpandableListView) list.findViewById(R.id.expandableview450), group, child));
    }

    /** The page on screen, after moving the pager to {@code page}. */
    private View page(Ontap ontap, int page) {
        ((ViewPager) ontap.findViewById(R.id.ViewpagerOntap)).setCurrentItem(page, false);
        // The fragment search runs only after this idle, so that work queued by the page change
        // has run first.
        Launch.idle();
        // Every fragment in the manager is cast to CauHoi450Fragment, so the pager's pages must be
        // the only fragments there. Neighbouring pages kept alive are listed too, which is why the
        // match is on mPageNumber and not on position.
        for (Fragment f : ontap.getSupportFragmentManager().getFragments()) {
            if (((CauHoi450Fragment) f).mPageNumber == page) return f.getView();
        }
        // Reached when no live fragment carries that page number.
        throw new AssertionError("page " + page + " is not shown");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theListOpensTheTappedQuestion() throws Exception {
        // Pager items are zero-based and question numbers start at 1, so item 145 shows "Câu 146".
        Ontap ontap = openQuestion(1, 0);
        assertEquals(145, ((ViewPager) ontap.findViewById(R.id.ViewpagerOntap)).getCurrentItem());
        View page = page(ontap, 145);
        assertEquals("Câu 146", text(page, R.id.tvNumo));
        assertEquals("Câu hỏi mẫu số 146 về nghiệp vụ vận tải?", text(page, R.id.tvQuestiono));
        assertEquals("Phương án 1 của câu 146", text(page, R.id.radAo));
        assertEquals("Phương án 4 của câu 146", text(page, R.id.radDo));
        // Choice D is shown because question 146 has four choices. Compare question 150 below,
        // which has two.
        assertEquals(View.VISIBLE, page.findViewById(R.id.radDo).getVisibility());
    }

    @Test
    public void answerButtonHighlightsTheRightChoicesShowsTheExplanationAndLocksTheChoices() throws Exception {
        // Page 146 is question 147, whose answer is "1,4", so choices A and D are the right ones.
        View page = page(openQuestion(1, 0), 146);
        assertEquals(View.GONE, page.findViewById(R.id.giaithich).getVisibility());
        page.findViewById(R.id.dapan).performClick();
        assertEquals(HIGHLIGHT, ((ColorDrawable) page.findViewById(R.id.radAo).getBackground()).getColor());
        assertEquals(HIGHLIGHT, ((ColorDrawable) page.findViewById(R.id.radDo).getBackground()).getColor());
        // B is wrong, so it keeps its ordinary background rather than a plain colour.
        assertFalse(page.findViewById(R.id.radBo).getBackground() instanceof ColorDrawable);
        assertEquals(View.VISIBLE, page.findViewById(R.id.giaithich).getVisibility());
        assertEquals("Giải thích: câu 147 có đáp án 1,4.", text(page, R.id.giaithich));
        // After the answer is revealed, none of the four choices takes a click.
        for (int id : new int[]{R.id.radAo, R.id.radBo, R.id.radCo, R.id.radDo}) {
            assertFalse(page.findViewById(id).isClickable());
        }
    }

    @Test
    public void aQuestionWithTwoAnswersKeepsCAndDHidden() throws Exception {
        // Page 149 is question 150, which has only two choices.
        View page = page(openQuestion(1, 0), 149);
        assertEquals("Câu 150", text(page, R.id.tvNumo));
        page.findViewById(R.id.dapan).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.radCo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.radDo).getVisibility());
        // A hidden choice also has its text left empty.
        assertEquals("", ((CheckBox) page.findViewById(R.id.radCo)).getText().toString());
    }

    @Test
    public void thePagerRestoredWithoutTheListStillSavesThePageRead() throws Exception {
        // In a new process the system may restore the pager alone, before the list sets its preferences.
        OnTap450CauHoiActivity.sharedPreferences = null;
        Application app = RuntimeEnvironment.getApplication();
        // Ontap is started directly with the extra "vitricauhoi" set to 10, and the pager is then
        // moved to page 20.
        page(Launch.start(Ontap.class, new Intent(app, Ontap.class).putExtra("vitricauhoi", 10)), 20);
        // The saved value is the page index plus one: page 20 is stored as question 21.
        assertEquals(21, app.getSharedPreferences("vitricauhoi", Context.MODE_PRIVATE).getInt("vitrichildoviewpage", 0));
    }

    @Test
    public void theListRestoresTheLastQuestionReadAtAGroupBoundary() throws Exception {
        // Each row is {group, child, question number expected in the toast}. For example, {2, 0,
        // 176} means the first row of group 2 is question 176, and {0, 144, 145} is the last
        // question before group 1, which starts at 146.
        int[][] boundaries = {{1, 0, 146}, {2, 0, 176}, {6, 0, 356}, {0, 144, 145}};
        for (int[] b : boundaries) {
            openQuestion(b[0], b[1]);
            // Cleared so that the toast read below can only come from the relaunched list.
            ShadowToast.reset();
            // A phone's screen is in touch mode, where the list keeps the row it is asked for.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
            // The list is started fresh with no intent, so the only way it can find the question
            // is through what the earlier visit saved.
            OnTap450CauHoiActivity list = Launch.start(OnTap450CauHoiActivity.class, null);
            ExpandableListView rows = list.findViewById(R.id.expandableview450);
            // getFirstVisiblePosition gives a flat row index. getExpandableListPosition turns that
            // into a packed value holding the group and child.
            long shown = rows.getExpandableListPosition(rows.getFirstVisiblePosition());
            assertEquals(ExpandableListView.PACKED_POSITION_TYPE_CHILD, ExpandableListView.getPackedPositionType(shown));
            assertEquals(b[0], ExpandableListView.getPackedPositionGroup(shown));
            assertEquals(b[1], ExpandableListView.getPackedPositionChild(shown));
            assertEquals("Bạn Đang Ôn Tập Ở Câu: " + b[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
