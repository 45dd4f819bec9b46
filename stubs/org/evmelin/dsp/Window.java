/*
 * Stand-in for the org.evmelin library, which no registry serves: window functions that weight a
 * block of samples before it is analysed.
 */
package org.evmelin.dsp;

public final class Window {

	/** Cosine-sum windows, by their terms a0, a1, ... */
	public enum Function {
		BLACKMAN_HARRIS(0.35875, 0.48829, 0.14128, 0.01168);

		private final double[] terms;

		Function(double... terms) {
			this.terms = terms;
		}
	}

	private Window() {
	}

	/** Weights of the function for a block of size samples: sum of (-1)^k a_k cos(2 pi k i / (size - 1)). */
	public static float[] weights(Function function, int size) {
		float[] weights = new float[size];
		for (int i = 0; i < size; i++) {
			double weight = 0;
			for (int k = 0; k < function.terms.length; k++) {
				weight += (k % 2 == 0 ? 1 : -1) * function.terms[k] * Math.cos(2 * Math.PI * k * i / (size - 1));
			}
			weights[i] = (float) weight;
		}
		return weights;
	}
}
