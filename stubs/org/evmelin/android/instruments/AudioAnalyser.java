/*
 * Stand-in for the org.evmelin library, which no registry serves: reads the microphone on its own
 * thread in blocks, windows each block, computes its power in dB relative to full scale and hands
 * the average of the last few to the power gauge it made.
 */
package org.evmelin.android.instruments;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.evmelin.android.core.SurfaceRunner;
import org.evmelin.dsp.Window;

public abstract class AudioAnalyser {

	/** Floor of a block's mean power: silence reads -100 dB, not -Infinity. */
	private static final double MIN_POWER = 1e-10;

	private int sampleRate;

	private int blockSize;

	private Window.Function windowFunc;

	private int decimation = 1;

	private int averageLen = 1;

	/** The gauge that is fed; null after resetGauge(). */
	protected volatile PowerGauge powerGauge = null;

	private volatile boolean running = false;

	private Thread thread = null;

	/** The parent is the surface that starts and stops this analyser. */
	public AudioAnalyser(InstrumentSurface parent) {
	}

	public void setSampleRate(int rate) {
		sampleRate = rate;
	}

	public void setBlockSize(int size) {
		blockSize = size;
	}

	public void setWindowFunc(Window.Function func) {
		windowFunc = func;
	}

	/** Only every decimation-th block is analysed. */
	public void setDecimation(int rate) {
		decimation = rate;
	}

	/** The gauge gets the average of this many analysed blocks. */
	public void setAverageLen(int len) {
		averageLen = len;
	}

	/** Makes the gauge that this analyser then feeds. */
	public abstract PowerGauge getPowerGauge(SurfaceRunner surface);

	public void resetGauge() {
		powerGauge = null;
	}

	void start() {
		running = true;
		thread = new Thread(this::run, "AudioAnalyser");
		thread.start();
	}

	void stop() {
		running = false;
		join(thread);
	}

	static void join(Thread thread) {
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void run() {
		int bufferSize = Math.max(2 * blockSize, AudioRecord.getMinBufferSize(sampleRate,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
		AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		float[] window = Window.weights(windowFunc, blockSize);
		float windowPower = 0;
		for (float weight : window) {
			windowPower += weight * weight;
		}
		short[] block = new short[blockSize];
		float[] powers = new float[averageLen];
		int blocks = 0;
		int analysed = 0;
		record.startRecording();
		try {
			while (running) {
				record.read(block, 0, blockSize);
				if (++blocks % decimation != 0) {
					continue;
				}
				double sum = 0;
				for (int i = 0; i < blockSize; i++) {
					double sample = block[i] / 32768.0 * window[i];
					sum += sample * sample;
				}
				powers[analysed++ % averageLen] = (float) (10 * Math.log10(Math.max(sum / windowPower, MIN_POWER)));
				int count = Math.min(analysed, averageLen);
				float total = 0;
				for (int i = 0; i < count; i++) {
					total += powers[i];
				}
				PowerGauge gauge = powerGauge;
				if (gauge != null) {
					gauge.processPower(total / count);
				}
			}
		} finally {
			record.stop();
			record.release();
		}
	}
}
