/*
 * Stand-in for the org.evmelin library, which no registry serves: a surface that runs its
 * instruments and, on its own thread, draws its gauges over a background while the activity is
 * started and resumed and the surface has a size.
 */
package org.evmelin.android.instruments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import org.evmelin.android.core.SurfaceRunner;

public abstract class InstrumentSurface extends SurfaceRunner implements SurfaceHolder.Callback {

	private static final long FRAME_TIME = 40;

	private final ArrayList<AudioAnalyser> instruments = new ArrayList<>();

	private final ArrayList<PowerGauge> gauges = new ArrayList<>();

	private boolean started = false;

	private boolean resumed = false;

	private volatile boolean running = false;

	private Thread drawThread = null;

	/** Null while the surface has no size. */
	private Bitmap background = null;

	/** The options are the library's surface flags; this stand-in has none to set. */
	public InstrumentSurface(Activity app, int options) {
		super(app);
		getHolder().addCallback(this);
	}

	public void addInstrument(AudioAnalyser instrument) {
		instruments.add(instrument);
	}

	/** Gauges are added and cleared only while paused, so no frame sees the list change. */
	public void addGauge(PowerGauge gauge) {
		gauges.add(gauge);
	}

	public void clearGauges() {
		gauges.clear();
	}

	public void onStart() {
		started = true;
		surfaceStart();
	}

	public void onResume() {
		resumed = true;
		surfaceStart();
	}

	/** Starts the instruments and the drawing once the activity is started and resumed. */
	public void surfaceStart() {
		if (!started || !resumed || running) {
			return;
		}
		running = true;
		for (AudioAnalyser instrument : instruments) {
			instrument.start();
		}
		drawThread = new Thread(this::drawLoop, "InstrumentSurface");
		drawThread.start();
	}

	public void onPause() {
		resumed = false;
		surfaceStop();
	}

	public void onStop() {
		started = false;
		surfaceStop();
	}

	private void surfaceStop() {
		if (!running) {
			return;
		}
		running = false;
		AudioAnalyser.join(drawThread);
		for (AudioAnalyser instrument : instruments) {
			instrument.stop();
		}
	}

	protected Bitmap getBitmap(final int width, final int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Called with the surface's size, before any frame at that size is drawn. */
	protected abstract void layout(int width, int height);

	protected abstract Bitmap getBackgroundBitmap(int width, int height);

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public synchronized void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		layout(width, height);
		background = getBackgroundBitmap(width, height);
	}

	@Override
	public synchronized void surfaceDestroyed(SurfaceHolder holder) {
		background = null;
	}

	private void drawLoop() {
		long last = System.currentTimeMillis();
		while (running) {
			long now = System.currentTimeMillis();
			drawFrame(now - last);
			last = now;
			try {
				Thread.sleep(FRAME_TIME);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private synchronized void drawFrame(long timePassed) {
		Canvas canvas = background == null ? null : getHolder().lockCanvas();
		if (canvas == null) {
			return;
		}
		try {
			canvas.drawBitmap(background, 0, 0, null);
			for (PowerGauge gauge : gauges) {
				gauge.draw(canvas, timePassed);
			}
		} finally {
			getHolder().unlockCanvasAndPost(canvas);
		}
	}
}
