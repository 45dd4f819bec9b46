package be.teltalia.tuut.instruments;

import org.evmelin.android.core.SurfaceRunner;
import org.evmelin.android.instruments.AudioAnalyser;
import org.evmelin.android.instruments.InstrumentSurface;
import org.evmelin.android.instruments.PowerGauge;

/**
 * Audio analyser of the panel: the gauge it makes and feeds is a TuutPowerGauge.
 */
public class TuutAudioAnalyser extends AudioAnalyser {

	public TuutAudioAnalyser(InstrumentSurface parent) {
		super(parent);
	}

	@Override
	public PowerGauge getPowerGauge(SurfaceRunner surface) {
		powerGauge = new TuutPowerGauge(surface);
		return powerGauge;
	}
}
