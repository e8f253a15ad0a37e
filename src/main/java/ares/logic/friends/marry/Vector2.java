/*
 * A mutable 2D vector on the ground plane (x and z), built from two positions, a direction or raw
 * components. Its length is cached on first use and used to rescale the vector.
 */
package ares.logic.friends.marry;

import ares.logic.map.Position;
import ares.logic.move.Dir;
import ares.logic.util.Conv;

public class Vector2 {

	private float x;

	private float z;

	private float length = 0;

	public Vector2(final Position start, final Position end) {
		x = (end.getX() - start.getX());
		z = (end.getZ() - start.getZ());
	}

	public Vector2(final Dir dir) {
		x = dir.x;
		z = dir.z;
	}
	
	public Vector2(final float x, final float z) {
		this.x = x;
		this.z = z;
	}

	public float getX() {
		return x;
	}

	public float getZ() {
		return z;
	}

	public float getLength() {
		// A zero-length vector reports 0.1 so that callers can divide by it.
		if (length == 0)
			length = Conv.toFloat(Math.sqrt(x * x + z * z));
		
		if(length == 0)
			length = 0.1f;//避免除0运算
		return length;
	}

	public void changeLength(final float newLength) {
		final float length = getLength();

		x = x * newLength / length;
		z = z * newLength / length;

		// The new length is stored directly, so a zero vector stays (0, 0) but now reports
		// newLength.
		this.length = newLength;
	}

}
