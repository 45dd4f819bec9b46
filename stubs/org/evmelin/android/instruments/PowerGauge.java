/*
 * Stand-in for the org.evmelin library, which no registry serves: a gauge that keeps the newest
 * power levels its analyser hands it, with their average, and draws itself through the hooks below
 * on each frame of its InstrumentSurface.
 */
package org.evmelin.android.instruments;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.evmelin.android.core.SurfaceRunner;

public abstract class PowerGauge {

	private static final int HISTORY_LENGTH = 64;

	protected final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** The newest levels in dB; changed under synchronized (this). */
	protected final float[] powerHistory = new float[HISTORY_LENGTH];

	/** Index of the newest level in powerHistory. */
	protected int historyIndex = HISTORY_LENGTH - 1;

	/** Mean of the levels in powerHistory. */
	protected float averagePower = 0;

	/** Characters of the readout. */
	protected final char[] dbBuffer = new char[6];

	private int historyCount = 0;

	private Rect bounds = new Rect();

	protected PowerGauge(SurfaceRunner parent) {
	}

	public void setGeometry(final Rect bounds) {
		this.bounds = bounds;
	}

	public Rect getBounds() {
		return bounds;
	}

	/** Adds a level, in dB, to the history; called from the analyser's thread. */
	synchronized void processPower(float power) {
		historyIndex = (historyIndex + 1) % powerHistory.length;
		powerHistory[historyIndex] = power;
		historyCount = Math.min(historyCount + 1, powerHistory.length);
		float sum = 0;
		for (int i = 0; i < historyCount; i++) {
			sum += powerHistory[i];
		}
		averagePower = sum / historyCount;
	}

	void draw(Canvas canvas, long timePassed) {
		drawStart(canvas, drawPaint, timePassed);
		drawBackgroundBody(canvas, drawPaint);
		drawBody(canvas, drawPaint, timePassed);
		drawFinish(canvas, drawPaint, timePassed);
	}

	protected abstract void drawStart(Canvas canvas, Paint paint, long timePassed);

	protected abstract void drawBackgroundBody(Canvas canvas, Paint paint);

	protected abstract void drawBody(Canvas canvas, Paint paint, long timePassed);

	protected abstract void drawFinish(Canvas canvas, Paint paint, long timePassed);
}
