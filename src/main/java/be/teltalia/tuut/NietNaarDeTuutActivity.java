/*
 * Hosts the sound level gauge and steps the user through three screens: the gauge, a question
 * about the result, and the advice. It builds a TuutInstrumentPanel, registers itself as the
 * panel's result listener, and passes its lifecycle callbacks on to the panel. A reported level is
 * stored and the question is shown. An answer's number then goes to ExposureAdvice with that
 * level, and the returned advice fills the advice views. Which screen is showing is known only
 * from the holders' visibility, which onBackPressed reads to step back one screen.
 */
package be.teltalia.tuut;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import be.teltalia.tuut.widget.TuutInstrumentPanel;

/**
 * The main activity: sound level gauge, result question and advice.
 */
public class NietNaarDeTuutActivity extends Activity implements TuutInstrumentPanel.MeasureSoundLevelResultListener {

    TuutInstrumentPanel instrument;
    ToggleButton gaugeButton;
    ViewGroup questionHolder;
    ViewGroup adviceHolder;
    View tooltip = null, meter_button = null;
    /**
     * The value -1 means no result has been reported yet. The stored level lets Back from the
     * advice screen show the question again for the same measurement.
     */
    int soundLevelResult = -1;
    ExposureAdvice exposureAdvice;

    Dialog mSplashDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);

        setContentView(R.layout.main);

        // The panel is created in code and placed into gauge_holder. The listener is set before
        // any measuring can start.
        instrument = new TuutInstrumentPanel(this);
        instrument.setMeasureSoundLevelResultListener(this);

        ViewGroup gauge_holder = (ViewGroup) findViewById(R.id.gauge_holder);
        gauge_holder.addView(instrument);

        gaugeButton = (ToggleButton) findViewById(R.id.gauge_button);

        questionHolder = (ViewGroup) findViewById(R.id.question_holder);
        adviceHolder = (ViewGroup) findViewById(R.id.advice_holder);
        meter_button = findViewById(R.id.meter_button);
        tooltip = findViewById(R.id.tooltip);

        exposureAdvice = new ExposureAdvice(this);
    }

    public void onGaugeButtonClicked(View src) {
        ToggleButton tb = (ToggleButton) src;
        // A checked toggle starts measuring and hides the tooltip; an unchecked one stops
        // measuring and shows the tooltip again.
        if (tb.isChecked()) {
            // Hide tooltip
            tooltip.setVisibility(View.GONE);
            instrument.startMeasureSoundLevel();
        } else {
            // Show tooltip
            tooltip.setVisibility(View.VISIBLE);
            instrument.stopMeasureSoundLevel();
        }
    }

    public void onShowMeterClicked(View src) {
        hideQuestionHolder();
    }

    @Override
    public void onSoundLevelResult(final int soundLevel) {
        // View changes must run on the UI thread, so the update is posted there whichever thread
        // the panel reports from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showResultQuestion(soundLevel);
            }
        });
    }

    public void onResultAnswerClicked(View src) {
        // The button's tag must hold the answer number as a String; a non-numeric tag throws
        // NumberFormatException.
        int resultAnswerType = Integer.parseInt((String) src.getTag());
        showResultAdvice(resultAnswerType);
    }

    public void showResultQuestion(int soundLevel) {
        soundLevelResult = soundLevel;
        gaugeButton.setVisibility(View.GONE);
        // This resets the toggle so it reads as stopped when the gauge screen returns.
        gaugeButton.setChecked(false);
        meter_button.setVisibility(View.GONE);
        adviceHolder.setVisibility(View.GONE);
        questionHolder.setVisibility(View.VISIBLE);
    }

    protected void showResultAdvice(int resultAnswerType) {
        // The array slots are cast in the order ExposureAdvice fills them: title, text, image.
        Object[] advice = exposureAdvice.getAdvice(soundLevelResult, resultAnswerType);

        ((TextView) adviceHolder.findViewById(R.id.advice_title)).setText((CharSequence) advice[0]);
        ((TextView) adviceHolder.findViewById(R.id.advice_text)).setText((CharSequence) advice[1]);
        ((ImageView) adviceHolder.findViewById(R.id.advice_image)).setImageDrawable((Drawable) advice[2]);

        questionHolder.setVisibility(View.GONE);
        adviceHolder.setVisibility(View.VISIBLE);
        meter_button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back moves from the question to the gauge, and from the advice to the question. Only on
        // the gauge screen does it leave the activity.
        if (questionHolder.getVisibility() == View.VISIBLE) {
            // Back to gauge
            hideQuestionHolder();
        } else if (adviceHolder.getVisibility() == View.VISIBLE) {
            // Back to result question
            showResultQuestion(soundLevelResult);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This returns to the gauge screen. It stops any measurement and hides both result screens, so
     * the next result starts from a clean state.
     */
    protected void hideQuestionHolder() {
        gaugeButton.setVisibility(View.VISIBLE);
        instrument.stopMeasureSoundLevel();
        questionHolder.setVisibility(View.GONE);
        adviceHolder.setVisibility(View.GONE);
        meter_button.setVisibility(View.GONE);
        tooltip.setVisibility(View.VISIBLE);
    }

    public void onAboutClicked(View src) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        instrument.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        instrument.onResume();
        instrument.surfaceStart();
    }

    @Override
    protected void onPause() {
        // The panel is paused before the activity itself.
        instrument.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The panel is stopped before the activity itself, mirroring onStart, where it starts
        // after super.
        instrument.onStop();
        super.onStop();
    }
}
