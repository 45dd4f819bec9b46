/*
 * Stand-in for the org.evmelin library, which no registry serves: number formatting into char
 * buffers, so that a readout draws without allocating strings.
 */
package org.evmelin.utils;

public final class CharFormatter {

	private CharFormatter() {
	}

	/**
	 * Writes val right-aligned into buf[off .. off + field), padded with spaces; signed puts a '+'
	 * before a positive value.
	 */
	public static void formatInt(char[] buf, int off, int val, int field, boolean signed) {
		int i = off + field;
		int rest = Math.abs(val);
		do {
			buf[--i] = (char) ('0' + rest % 10);
			rest /= 10;
		} while (rest > 0 && i > off);
		if (i > off && (val < 0 || (signed && val > 0))) {
			buf[--i] = val < 0 ? '-' : '+';
		}
		while (i > off) {
			buf[--i] = ' ';
		}
	}
}
