/*
 * Drives NietNaarDeTuutActivity under Robolectric, with the test playing the host. The shadow
 * SurfaceView gives the activity's instrument a HostHolder, which draws into a bitmap and keeps
 * each posted canvas. The audio source provider turns every microphone read into a 1 kHz sine at
 * the current amplitude, paced in real time. setUp builds the activity and then delivers the
 * surface callbacks itself. The tests poll the posted frames for the readout text and the
 * countdown arc, press buttons and back, and check view visibility and soundLevelResult.
 */
package be.teltalia.tuut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * What the app does, with the test doing the host's part: the surface's callbacks and canvas,
 * and the microphone's samples.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NietNaarDeTuutActivityTest.HostSurfaceView.class)
public class NietNaarDeTuutActivityTest {

    /** A 1 kHz sine at a tenth of full scale: -23 dB, so the readout shows 77. */
    private static final int QUIET = 3277;

    /** Ten times louder: -3 dB, readout 97. */
    private static final int LOUD = 32767;

    /**
     * Written by the tests and read by whichever thread reads the microphone, so it is volatile.
     * It is static because the source provider reads it.
     */
    private static volatile int amplitude;

    /**
     * Never reset between tests, so tests only compare its value before and after a wait.
     */
    private static final AtomicInteger reads = new AtomicInteger();

    /** The host's surface: its holder hands out a canvas over a bitmap and keeps the last posted one. */
    @Implements(SurfaceView.class)
    public static class HostSurfaceView extends ShadowSurfaceView {
        /**
         * getHolder returns this one instance on every call, so setUp can cast it to HostHolder
         * and reach its callbacks, frame count and last canvas.
         */
        private final HostHolder holder = new HostHolder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    static class HostHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * 320 by 480 matches the size that setUp passes to surfaceChanged.
         */
        private final Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        final AtomicInteger frames = new AtomicInteger();
        /**
         * Volatile because the drawing thread writes it and the test thread reads it. Keeping the
         * Canvas itself lets its ShadowCanvas report the text and arcs of that frame.
         */
        volatile Canvas posted;

        @Override
        public Canvas lockCanvas() {
            // A fresh Canvas per lock gives each frame its own shadow history, so the last text
            // event of the posted canvas belongs to that frame alone.
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted = canvas;
            frames.incrementAndGet();
        }
    }

    private ActivityController<NietNaarDeTuutActivity> controller;
    private NietNaarDeTuutActivity activity;
    private HostHolder holder;

    @Before
    public void setUp() {
        // Resets the static level that an earlier test may have raised to LOUD.
        amplitude = QUIET;
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private long sample = 0;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // The sample counter carries across reads, so the sine keeps its phase from block
                // to block. 1000 Hz over 8000 samples per second gives 8 samples per cycle.
                for (int i = 0; i < size; i++, sample++) {
                    buffer[offset + i] = (short) (amplitude * Math.sin(2 * Math.PI * 1000 * sample / 8000));
                }
                reads.incrementAndGet();
                try {
                    // Sleeps as long as the samples would take at 8000 per second, so reads come
                    // at microphone pace. For example, 1024 samples take 128 ms.
                    Thread.sleep(size * 1000L / 8000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        // setup() takes the activity through create, start and resume, so the instrument may
        // already be running before the surface has a size.
        controller = Robolectric.buildActivity(NietNaarDeTuutActivity.class).setup();
        activity = controller.get();
        holder = (HostHolder) activity.instrument.getHolder();
        // Gives every registered callback a created surface of 320 by 480. Without surfaceChanged,
        // no frame would be posted.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 480);
        }
    }

    @After
    public void tearDown() {
        // Tears down the whole lifecycle. The pause test checks that pause and stop end both the
        // reading and the drawing.
        controller.pause().stop().destroy();
    }

    private ShadowCanvas lastFrame() {
        return shadowOf(holder.posted);
    }

    private String readout() {
        ShadowCanvas frame = lastFrame();
        // The readout is the last text drawn on the newest posted frame, trimmed of padding
        // spaces.
        return frame.getDrawnTextEvent(frame.getTextHistoryCount() - 1).text.trim();
    }

    /** Waits up to 3 s for a posted frame whose readout shows the text. */
    private void awaitReadout(String expected) throws InterruptedException {
        String shown = null;
        // Polls every 20 ms for up to 3 s. On timeout, the assertion fails showing the last text
        // seen, or null if no frame was posted yet.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shown = holder.posted == null ? null : readout();
            if (expected.equals(shown)) {
                return;
            }
        }
        assertEquals(expected, shown);
    }

    /** Waits up to 3 s for a posted frame with or without the countdown arc. */
    private void awaitArc(boolean drawn) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        // Parsed as (count > 0) != drawn, so the loop waits while no frame exists or the frame's
        // arc presence is not the wanted one.
        while ((holder.posted == null || lastFrame().getArcPaintHistoryCount() > 0 != drawn)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(drawn, lastFrame().getArcPaintHistoryCount() > 0);
    }

    private void idle() {
        // Runs work queued on the main looper, so views are checked only after what
        // onSoundLevelResult or the finished countdown queued there has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void measure() throws InterruptedException {
        // Waits for the quiet level first, so the average that gets frozen is 77.
        awaitReadout("77");
        activity.gaugeButton.performClick();
        assertTrue(activity.gaugeButton.isChecked());
        assertEquals(View.GONE, activity.tooltip.getVisibility());
        awaitArc(true);
        // 7.5 s of real time lets the countdown, driven by the drawing thread, run to its end
        // before the looper is idled.
        Thread.sleep(7500);
        idle();
    }

    private void assertGaugeScreen() {
        assertEquals(View.VISIBLE, activity.gaugeButton.getVisibility());
        assertEquals(View.VISIBLE, activity.tooltip.getVisibility());
        assertEquals(View.GONE, activity.questionHolder.getVisibility());
        assertEquals(View.GONE, activity.adviceHolder.getVisibility());
        assertEquals(View.GONE, activity.meter_button.getVisibility());
    }

    private void assertQuestion(int level) {
        assertEquals(level, activity.soundLevelResult);
        assertEquals(View.VISIBLE, activity.questionHolder.getVisibility());
        assertEquals(View.GONE, activity.adviceHolder.getVisibility());
        assertEquals(View.GONE, activity.gaugeButton.getVisibility());
        assertEquals(View.GONE, activity.meter_button.getVisibility());
        assertFalse(activity.gaugeButton.isChecked());
    }

    private void answer(String tag) {
        // The answer views in the question panel are found by their tags "1" to "5".
        activity.questionHolder.findViewWithTag(tag).performClick();
    }

    @Test
    public void startShowsTheGaugeFollowingTheMicrophone() throws InterruptedException {
        assertSame(activity.findViewById(R.id.gauge_holder), activity.instrument.getParent());
        assertGaugeScreen();
        awaitReadout("77");
        // The first text of each frame is "888", drawn before the readout, which is the last text.
        assertEquals("888", lastFrame().getDrawnTextEvent(0).text);
        amplitude = LOUD;
        awaitReadout("97");
    }

    @Test
    public void measureHandsTheFrozenAverageToTheQuestion() throws InterruptedException {
        measure();
        assertQuestion(77);
        amplitude = LOUD;
        // A full second of loud input leaves the readout at 77, so after measuring the gauge no
        // longer follows the microphone.
        Thread.sleep(1000);
        assertEquals("77", readout());
    }

    @Test
    public void cancelStopsTheCountdown() throws InterruptedException {
        activity.gaugeButton.performClick();
        awaitArc(true);
        activity.gaugeButton.performClick();
        assertFalse(activity.gaugeButton.isChecked());
        awaitArc(false);
        idle();
        assertGaugeScreen();
        // -1 means no level was handed on, so a cancelled countdown produces no result.
        assertEquals(-1, activity.soundLevelResult);
    }

    @Test
    public void answerShowsTheAdviceForTheLevel() {
        // 91 lies between the band entries 90 and 92, which both read "433211". Answer 1 takes the
        // first character, '4', so advice 4 is expected.
        activity.onSoundLevelResult(91);
        idle();
        answer("1");
        assertEquals(activity.getText(R.string.advice_4_title), ((TextView) activity.findViewById(R.id.advice_title)).getText());
        assertEquals(activity.getText(R.string.advice_4_text), ((TextView) activity.findViewById(R.id.advice_text)).getText());
        ImageView image = activity.findViewById(R.id.advice_image);
        assertEquals(R.drawable.result4, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.adviceHolder.getVisibility());
        assertEquals(View.GONE, activity.questionHolder.getVisibility());
        assertEquals(View.VISIBLE, activity.meter_button.getVisibility());
    }

    @Test
    public void meterButtonAndBackReturnToALiveGauge() throws InterruptedException {
        measure();
        answer("3");
        activity.meter_button.performClick();
        assertGaugeScreen();
        amplitude = LOUD;
        awaitReadout("97");

        // After the live gauge returns, a direct result opens the question. Back from a question
        // reached this way returns to the gauge screen.
        activity.onSoundLevelResult(85);
        idle();
        activity.onBackPressed();
        assertGaugeScreen();
    }

    @Test
    public void backStepsFromAdviceToQuestionToClosing() {
        activity.onSoundLevelResult(97);
        idle();
        answer("5");
        activity.onBackPressed();
        assertQuestion(97);
        activity.onBackPressed();
        // The second back leaves the question for the gauge without finishing. Only the third
        // back, from the gauge screen, finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutButtonOpensTheAboutScreen() {
        ArrayList<View> found = new ArrayList<>();
        // The about button is found by its R.string.info text, not by an id.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getText(R.string.info), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        // Starts AboutActivity from the captured intent, so the screen opened is the one the
        // button asked for.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(activity.getText(R.string.license), ((TextView) about.findViewById(R.id.license)).getText());
        found.clear();
        about.getWindow().getDecorView().findViewsWithText(found, activity.getText(R.string.about), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void pauseStopsListeningAndDrawingUntilResume() throws InterruptedException {
        awaitReadout("77");
        // Counts are taken after pause and stop. If they are unchanged 300 ms later, neither
        // frames nor microphone reads continued.
        controller.pause().stop();
        int frames = holder.frames.get();
        int read = reads.get();
        Thread.sleep(300);
        assertEquals(frames, holder.frames.get());
        assertEquals(read, reads.get());

        controller.restart().resume();
        amplitude = LOUD;
        // Reaching 97 after restart and resume shows that the reading and the drawing both started
        // again.
        awaitReadout("97");
    }
}
