/*
 * Hosts the sound-level gauge on an instrument surface. The constructor registers an audio
 * analyser, configures it and builds the power gauge from it. The surface's layout callback then
 * passes the full surface size to that gauge. The measurement calls and the listener setter
 * forward to the gauge, so they depend on initInstrument having created it.
 */
package be.teltalia.tuut.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import be.teltalia.tuut.R;
import be.teltalia.tuut.instruments.TuutAudioAnalyser;
import be.teltalia.tuut.instruments.TuutPowerGauge;

import org.evmelin.android.instruments.InstrumentSurface;
import org.evmelin.dsp.Window;

public class TuutInstrumentPanel extends InstrumentSurface {

	private TuutPowerGauge powerGauge = null;

	private int currentWidth = 0;

	private int currentHeight = 0;

	private final TuutAudioAnalyser audioAnalyser;

	public interface MeasureSoundLevelResultListener {
		void onSoundLevelResult(int result);
	}

	public TuutInstrumentPanel(Activity app) {
		super(app, 256);
		audioAnalyser = new TuutAudioAnalyser(this);
		addInstrument(audioAnalyser);
		init();
	}

	public void init() {
		audioAnalyser.setSampleRate(8000);
		audioAnalyser.setBlockSize(256);
		audioAnalyser.setWindowFunc(Window.Function.BLACKMAN_HARRIS);
		audioAnalyser.setDecimation(2);
		audioAnalyser.setAverageLen(4);
		initInstrument();
	}

	private void initInstrument() {
		// The surface is paused while the gauge list is rebuilt and resumed afterwards.
		onPause();

		clearGauges();
		audioAnalyser.resetGauge();
		powerGauge = null;

		// The cast assumes the analyser returns a TuutPowerGauge.
		powerGauge = (TuutPowerGauge) audioAnalyser.getPowerGauge(this);

		addGauge(powerGauge);

		onResume();
	}

	@Override
	protected void layout(final int width, final int height) {
		// The size is kept so refreshLayout can apply it again; before a gauge exists, it is only
		// stored.
		this.currentWidth = width;
		this.currentHeight = height;
		refreshLayout();
	}

	protected void refreshLayout() {
		if (powerGauge != null) {
			powerGauge.setGeometry(new Rect(0, 0, currentWidth, currentHeight));
		}
	}

	@Override
	protected Bitmap getBackgroundBitmap(final int width, final int height) {
		BitmapDrawable bgDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.background);
		// The background drawable is stretched to the full requested size.
		bgDrawable.setBounds(0, 0, width, height);
		Bitmap bBitmap = getBitmap(width, height);
		Canvas bCanvas = new Canvas(bBitmap);
		bgDrawable.draw(bCanvas);
		return bBitmap;
	}

	public void startMeasureSoundLevel() {
		powerGauge.startMeasurementAnimation();
	}

	public void stopMeasureSoundLevel() {
		powerGauge.stopMeasurementAnimation();
	}

	public void setMeasureSoundLevelResultListener(MeasureSoundLevelResultListener listener) {
		powerGauge.setMeasureSoundLevelResultListener(listener);
	}
}
