/*
 * Draws a sound-level gauge: a digital readout, a needle and, during a timed measurement, a
 * growing progress arc, and reports the measured level to a listener when the arc completes. The
 * constructor loads the bitmaps, font and colours. setGeometry turns artwork offsets designed for
 * 160 dpi into pixel positions for the given bounds. The drawStart, drawBody and drawFinish hooks
 * run on each frame, and drawStart saves canvas state that drawFinish restores. Measurement state
 * lives in measurementResult and measurementAnimationEndTime: startMeasurementAnimation arms the
 * timer, drawBody completes the measurement once the timer runs out, and stopMeasurementAnimation
 * cancels it.
 */
package be.teltalia.tuut.instruments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import be.teltalia.tuut.R;
import be.teltalia.tuut.widget.TuutInstrumentPanel;

import org.evmelin.android.core.SurfaceRunner;
import org.evmelin.android.instruments.PowerGauge;
import org.evmelin.utils.CharFormatter;

public class TuutPowerGauge extends PowerGauge {

	private static final float DISPLAY_TEXT_SKEW = -0.12f;
	/**
	 * Sentinel meaning no frozen result; while measurementResult equals it, drawBody shows the
	 * live level and draws the needle.
	 */
	private static final float NO_MEASUREMENT_RESULT = -1;
	private static final String DISPLAY_DIGITS = "888";
	private static final int POWER_OFFSET = 100;
	/**
	 * Length of one measurement in milliseconds; the arc grows over this span.
	 */
	private static final int MEASUREMENT_TIME = 7 * 1000;
	private static final float PROGRESSBAR_TOTAL_ANGLE = 280;
	private static final int PROGRESSBAR_START_ANGLE = -50;
	private static final int PROGRESSBAR_END_ANGLE = 230;
	private static final int NEEDLE_START_ANGLE = 35;
	private static final int MAX_POWER = 110;

	private static final float BASE_DENSITY = 160f;

	private Bitmap displayBackground = null;
	private float displayX;
	private float displayY;
	private Bitmap needle = null;
	private float needleTranslateX;
	private float needleTranslateY;
	private float needlePivotX;
	private float needlePivotY;
	private Bitmap gaugeCircle = null;
	private Bitmap gaugeScale = null;
	private float textX;
	private float textY;
	private int height;
	private int width;
	/**
	 * Zero means no measurement is running; otherwise this is the wall-clock time in milliseconds
	 * when the arc completes.
	 */
	private long measurementAnimationEndTime = 0;
	private float measurementResult = NO_MEASUREMENT_RESULT;
	private TuutInstrumentPanel.MeasureSoundLevelResultListener measureSoundLevelResultListener;
	private float progressBarLeft;
	private float progressBarTop;
	private Typeface typeface;
	private float displayTextSize;
	private float scaleLeft;
	private float scaleTop;
	private RectF progressBarRect;
	private final int colorProgressBar;
	private int saveCount;
	private final int colorDisplayDigits;
	private final int colorTuutGreen;
	private final float dpiFactor;

	public TuutPowerGauge(final SurfaceRunner parent) {
		super(parent);

		displayBackground = BitmapFactory.decodeResource(parent.getResources(), R.drawable.display);
		typeface = Typeface.createFromAsset(parent.getResources().getAssets(), "digital7_mono.ttf");
		needle = BitmapFactory.decodeResource(parent.getResources(), R.drawable.pointer);
		gaugeCircle = BitmapFactory.decodeResource(parent.getResources(), R.drawable.front_circle);
		gaugeScale = BitmapFactory.decodeResource(parent.getResources(), R.drawable.scale);
		colorDisplayDigits = parent.getResources().getColor(R.color.tuut_display_digits);
		colorTuutGreen = parent.getResources().getColor(R.color.tuut_green);
		colorProgressBar = parent.getResources().getColor(R.color.tuut_progress_bar);

		// Scale for the fixed offsets in setGeometry; a display bitmap decoded at 240 dpi gives
		// 1.5, so the 33-pixel display top becomes 49.5.
		dpiFactor = displayBackground.getDensity() / BASE_DENSITY;
	}

	public void startMeasurementAnimation() {
		measurementResult = NO_MEASUREMENT_RESULT;
		measurementAnimationEndTime = System.currentTimeMillis() + MEASUREMENT_TIME;
	}

	public void stopMeasurementAnimation() {
		measurementAnimationEndTime = 0;
		measurementResult = NO_MEASUREMENT_RESULT;
	}

	public void setMeasureSoundLevelResultListener(
			TuutInstrumentPanel.MeasureSoundLevelResultListener listener) {
		measureSoundLevelResultListener = listener;
	}

	@Override
	public void setGeometry(final Rect bounds) {
		super.setGeometry(bounds);

		this.width = bounds.width();
		this.height = bounds.height();
		int displayBackgroundWidth = displayBackground.getWidth();
		int displayBackgroundHeight = displayBackground.getHeight();

		displayX = (width - displayBackgroundWidth) / 2f;
		displayY = 33 * dpiFactor;
		textX = displayX + 133 * dpiFactor;
		textY = displayY + displayBackgroundHeight - 15 * dpiFactor;

		displayTextSize = 73 * dpiFactor;

		progressBarLeft = (width - gaugeCircle.getWidth()) / 2f - 1 * dpiFactor;
		progressBarTop = 197 * dpiFactor;

		needlePivotX = 158 * dpiFactor;
		needlePivotY = 6 * dpiFactor;
		needleTranslateX = width / 2f - needlePivotX;
		needleTranslateY = 304 * dpiFactor;

		// The arc rectangle is inset by 5 pixels on each side, and this inset is not scaled by
		// dpiFactor.
		float rectLeft = progressBarLeft + 5;
		float rectTop = progressBarTop + 5;
		float rectRight = progressBarLeft + gaugeCircle.getWidth() - 5;
		float rectBottom = progressBarTop + gaugeCircle.getHeight() - 5;
		progressBarRect = new RectF(rectLeft, rectTop, rectRight, rectBottom);

		scaleLeft = (width - gaugeScale.getWidth()) / 2f + 2;
		scaleTop = 140 * dpiFactor;
	}

	@Override
	protected void drawStart(final Canvas canvas, final Paint paint, final long timePassed) {
		// The returned count lets restoreToCount in drawFinish unwind this save together with any
		// saves made after it.
		saveCount = canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
				| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
				| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		canvas.clipRect(getBounds());
	}

	@Override
	protected void drawBackgroundBody(Canvas canvas, Paint paint) {
		canvas.drawBitmap(displayBackground, displayX, displayY, drawPaint);
		canvas.save();
		canvas.clipRect(this.getBounds());
	}

	@Override
	protected void drawBody(final Canvas canvas, final Paint paint, final long timePassed) {
		synchronized (this) {
			float measurePowerAverage;
			if (measurementResult != NO_MEASUREMENT_RESULT) {
				measurePowerAverage = measurementResult;
			} else {
				// The live value is the mean of the newest history entry and the one before it,
				// raised by POWER_OFFSET; when the index is 0, the previous slot wraps to the end
				// of the array.
				int i = (historyIndex == 0 ? powerHistory.length - 1 : historyIndex - 1);
				measurePowerAverage = POWER_OFFSET
						+ (powerHistory[historyIndex] + powerHistory[i]) / 2;
			}
			// Both live and frozen values are capped at 110 before rounding.
			measurePowerAverage = Math.min(measurePowerAverage, MAX_POWER);
			int showNumber = Math.round(measurePowerAverage);

			CharFormatter.formatInt(dbBuffer, 0, showNumber, 6, false);

			paint.setStyle(Paint.Style.STROKE);
			paint.setTypeface(typeface);
			paint.setTextAlign(Paint.Align.RIGHT);
			paint.setTextSkewX(DISPLAY_TEXT_SKEW);
			paint.setTextSize(displayTextSize);

			paint.setColor(colorDisplayDigits);
			// The dim 888 is drawn first at the same right-aligned anchor, so unlit segments show
			// behind the green digits.
			canvas.drawText(DISPLAY_DIGITS, 0, 3, textX, textY, paint);
			paint.setColor(colorTuutGreen);
			canvas.drawText(dbBuffer, 0, dbBuffer.length, textX, textY, paint);

			if (measurementResult == NO_MEASUREMENT_RESULT) {
				paint.setColor(colorProgressBar);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				// One degree per unit of level, so a level of 70 turns the needle to 105 degrees.
				int needleAngle = NEEDLE_START_ANGLE + Math.round(measurePowerAverage);

				if (measurementAnimationEndTime != 0) {
					// The start angle falls from 230 to -50 as the remaining time goes from 7000
					// ms to 0; with 3500 ms left it is 90 and the sweep is 140 degrees.
					float progressBarStartAngle = PROGRESSBAR_START_ANGLE
							+ (measurementAnimationEndTime - System.currentTimeMillis())
							* PROGRESSBAR_TOTAL_ANGLE / MEASUREMENT_TIME;
					float progressBarSweepAngle = PROGRESSBAR_END_ANGLE - progressBarStartAngle;
					canvas.drawArc(progressBarRect, progressBarStartAngle, progressBarSweepAngle,
							true, paint);
					// Once time runs out, the average is frozen as the result, the timer is
					// cleared and the listener is called without a null check, so a listener must
					// be set before a measurement ends. From then on only the digits are drawn
					// until start or stop is called.
					if (progressBarStartAngle <= PROGRESSBAR_START_ANGLE) {
						measurementResult = Math.min(POWER_OFFSET + averagePower, MAX_POWER);
						measurementAnimationEndTime = 0;
						measureSoundLevelResultListener.onSoundLevelResult(Math
							.round(measurementResult));
					}
				}

				canvas.drawBitmap(gaugeCircle, progressBarLeft, progressBarTop, null);
				canvas.drawBitmap(gaugeScale, scaleLeft, scaleTop, null);

				Matrix matrix = new Matrix();
				// The needle bitmap is rotated about its pivot, then moved so the pivot sits at
				// the horizontal centre.
				matrix.setRotate(needleAngle, needlePivotX, needlePivotY);
				matrix.postTranslate(needleTranslateX, needleTranslateY);
				boolean bitmapFilter = paint.isFilterBitmap();
				// Filtering is turned on only for the rotated needle, and the caller's setting is
				// restored afterwards.
				paint.setFilterBitmap(true);
				canvas.drawBitmap(needle, matrix, paint);
				paint.setFilterBitmap(bitmapFilter);
			}
		}
	}

	@Override
	protected void drawFinish(final Canvas canvas, final Paint paint, final long timePassed) {
		canvas.restoreToCount(saveCount);
	}

}
