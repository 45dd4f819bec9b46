/*
 * Checks ExposureAdvice.getAdvice(level, answer) against a table: for each level in BANDS and each
 * answer 1 to 6, the returned title, text and drawable must be those of the ADVICE row that the
 * band's string picks for that answer. Titles and texts are compared with the resource texts, and
 * drawables by the resource id they were created from.
 */
package be.teltalia.tuut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureAdviceTest {

    /**
     * Row n - 1 holds advice n, as title string, text string and drawable, in the order getAdvice
     * returns them in advice[0], advice[1] and advice[2].
     */
    private static final int[][] ADVICE = {
            { R.string.advice_1_title, R.string.advice_1_text, R.drawable.result1 },
            { R.string.advice_2_title, R.string.advice_2_text, R.drawable.result2 },
            { R.string.advice_3_title, R.string.advice_3_text, R.drawable.result3 },
            { R.string.advice_4_title, R.string.advice_4_text, R.drawable.result4 },
            { R.string.advice_5_title, R.string.advice_5_text, R.drawable.result5 },
    };

    /**
     * Each band's upper bound and the level above it, with the advice for answers 1 to 5 and an
     * answer out of range: a lower answer (longer exposure) gets stronger advice.
     */
    private static final Object[][] BANDS = {
            { -1, "111111" }, { 80, "111111" }, { 81, "211111" }, { 83, "211111" },
            { 84, "221111" }, { 86, "221111" }, { 87, "332111" }, { 89, "332111" },
            { 90, "433211" }, { 92, "433211" }, { 93, "443322" }, { 95, "443322" },
            { 96, "444333" }, { 99, "444333" }, { 100, "444433" }, { 103, "444433" },
            { 104, "555555" },
    };

    @Test
    public void adviceFollowsTheLevelBandsAndTheAnswer() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ExposureAdvice exposureAdvice = new ExposureAdvice(RuntimeEnvironment.getApplication());
        for (Object[] band : BANDS) {
            for (int answer = 1; answer <= 6; answer++) {
                int level = (Integer) band[0];
                // The answer's character in the band string is a 1-based ADVICE row. For level 90
                // with "433211" and answer 3, charAt(2) is '3', and '3' - '1' is 2, which is the
                // advice_3 row. Answer 6 reads the sixth character, the out-of-range answer.
                int[] expected = ADVICE[((String) band[1]).charAt(answer - 1) - '1'];
                Object[] advice = exposureAdvice.getAdvice(level, answer);
                String where = "level " + level + ", answer " + answer;
                assertEquals(where, res.getText(expected[0]), advice[0]);
                assertEquals(where, res.getText(expected[1]), advice[1]);
                // A Drawable cannot be compared by content, so the test checks the resource id
                // that Robolectric recorded when it created the drawable.
                assertEquals(where, expected[2], shadowOf((Drawable) advice[2]).getCreatedFromResId());
            }
        }
    }
}
