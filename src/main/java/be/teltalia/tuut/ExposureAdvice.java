/*
 * Maps a measured sound level and an answer number to one of five advice sets, each made of a
 * title, a text and an image taken from the app's resources. The level is checked against rising
 * inclusive upper bounds of 80, 83, 86, 89, 92, 95, 99 and 103. Within each band, the answer
 * number picks the set, and any answer not listed in that band's switch falls to the band's
 * default. Within a band, a lower answer number never leads to a lower-numbered set than a higher
 * one does.
 */
package be.teltalia.tuut;

import android.content.Context;
import android.content.res.Resources;

/**
 * Determine which advice (title, text and image) fits the measured
 * sound level and the answer the user picked.
 */
public class ExposureAdvice {

    /**
     * Resources of the context given to the constructor; every text and drawable lookup goes
     * through it.
     */
    private final Resources res;

    public ExposureAdvice(Context context) {
        res = context.getResources();
    }

    /**
     * Returns an array of length three: slot 0 is the title and slot 1 the text, both
     * CharSequence, and slot 2 is a Drawable. Every branch fills all three slots, so callers can
     * cast by position. For example, level 90 with answer 2 passes the 89 bound, lands in the 92
     * band, and gets set 3. Level 104 gets set 5 whatever the answer.
     */
    public Object[] getAdvice(int soundLevelResult, int resultAnswerType) {
        Object[] info = new Object[3];
        // Bounds are inclusive, so 80 gives set 1 and 81 moves to the next band. Here the answer
        // is ignored, and any negative level also lands here.
        if (soundLevelResult <= 80) {
            info[0] = res.getText(R.string.advice_1_title);
            info[1] = res.getText(R.string.advice_1_text);
            info[2] = res.getDrawable(R.drawable.result1);
        } else if (soundLevelResult <= 83) {
            // Only answer 1 raises the result to set 2; every other value, including numbers
            // outside the answer range, keeps set 1.
            switch (resultAnswerType) {
            case 1:
                info[0] = res.getText(R.string.advice_2_title);
                info[1] = res.getText(R.string.advice_2_text);
                info[2] = res.getDrawable(R.drawable.result2);
                break;
            default:
                info[0] = res.getText(R.string.advice_1_title);
                info[1] = res.getText(R.string.advice_1_text);
                info[2] = res.getDrawable(R.drawable.result1);
                break;
            }
        } else if (soundLevelResult <= 86) {
            switch (resultAnswerType) {
            case 1:
            case 2:
                info[0] = res.getText(R.string.advice_2_title);
                info[1] = res.getText(R.string.advice_2_text);
                info[2] = res.getDrawable(R.drawable.result2);
                break;
            default:
                info[0] = res.getText(R.string.advice_1_title);
                info[1] = res.getText(R.string.advice_1_text);
                info[2] = res.getDrawable(R.drawable.result1);
                break;
            }
        } else if (soundLevelResult <= 89) {
            // This is the first band where one answer (3) gets a middle set, between set 3 for
            // answers 1 and 2 and set 1 for the rest.
            switch (resultAnswerType) {
            case 1:
            case 2:
                info[0] = res.getText(R.string.advice_3_title);
                info[1] = res.getText(R.string.advice_3_text);
                info[2] = res.getDrawable(R.drawable.result3);
                break;
            case 3:
                info[0] = res.getText(R.string.advice_2_title);
                info[1] = res.getText(R.string.advice_2_text);
                info[2] = res.getDrawable(R.drawable.result2);
                break;
            default:
                info[0] = res.getText(R.string.advice_1_title);
                info[1] = res.getText(R.string.advice_1_text);
                info[2] = res.getDrawable(R.drawable.result1);
                break;
            }
        } else if (soundLevelResult <= 92) {
            // This is the only band that uses four different sets, from set 4 for answer 1 down to
            // set 1 for unlisted answers.
            switch (resultAnswerType) {
            case 1:
                info[0] = res.getText(R.string.advice_4_title);
                info[1] = res.getText(R.string.advice_4_text);
                info[2] = res.getDrawable(R.drawable.result4);
                break;
            case 2:
            case 3:
                info[0] = res.getText(R.string.advice_3_title);
                info[1] = res.getText(R.string.advice_3_text);
                info[2] = res.getDrawable(R.drawable.result3);
                break;
            case 4:
                info[0] = res.getText(R.string.advice_2_title);
                info[1] = res.getText(R.string.advice_2_text);
                info[2] = res.getDrawable(R.drawable.result2);
                break;
            default:
                info[0] = res.getText(R.string.advice_1_title);
                info[1] = res.getText(R.string.advice_1_text);
                info[2] = res.getDrawable(R.drawable.result1);
                break;
            }
        } else if (soundLevelResult <= 95) {
            // The default here is set 2 rather than set 1, so from level 93 upward no answer can
            // produce set 1.
            switch (resultAnswerType) {
            case 1:
            case 2:
                info[0] = res.getText(R.string.advice_4_title);
                info[1] = res.getText(R.string.advice_4_text);
                info[2] = res.getDrawable(R.drawable.result4);
                break;
            case 3:
            case 4:
                info[0] = res.getText(R.string.advice_3_title);
                info[1] = res.getText(R.string.advice_3_text);
                info[2] = res.getDrawable(R.drawable.result3);
                break;
            default:
                info[0] = res.getText(R.string.advice_2_title);
                info[1] = res.getText(R.string.advice_2_text);
                info[2] = res.getDrawable(R.drawable.result2);
                break;
            }
        } else if (soundLevelResult <= 99) {
            switch (resultAnswerType) {
            case 1:
            case 2:
            case 3:
                info[0] = res.getText(R.string.advice_4_title);
                info[1] = res.getText(R.string.advice_4_text);
                info[2] = res.getDrawable(R.drawable.result4);
                break;
            default:
                info[0] = res.getText(R.string.advice_3_title);
                info[1] = res.getText(R.string.advice_3_text);
                info[2] = res.getDrawable(R.drawable.result3);
                break;
            }
        } else if (soundLevelResult <= 103) {
            // Answers 1 to 4 all get set 4; only other values, such as 5, fall back to set 3.
            switch (resultAnswerType) {
            case 1:
            case 2:
            case 3:
            case 4:
                info[0] = res.getText(R.string.advice_4_title);
                info[1] = res.getText(R.string.advice_4_text);
                info[2] = res.getDrawable(R.drawable.result4);
                break;
            default:
                info[0] = res.getText(R.string.advice_3_title);
                info[1] = res.getText(R.string.advice_3_text);
                info[2] = res.getDrawable(R.drawable.result3);
                break;
            }
        } else {
            // Above 103 the answer is ignored, and set 5 is reached only in this branch.
            info[0] = res.getText(R.string.advice_5_title);
            info[1] = res.getText(R.string.advice_5_text);
            info[2] = res.getDrawable(R.drawable.result5);
        }
        return info;
    }
}
