/*
 * Stand-in for the org.evmelin library, which no registry serves: the SurfaceView that the
 * library's gauges draw on. InstrumentSurface runs the drawing.
 */
package org.evmelin.android.core;

import android.content.Context;
import android.view.SurfaceView;

public abstract class SurfaceRunner extends SurfaceView {

	protected SurfaceRunner(Context context) {
		super(context);
	}
}
