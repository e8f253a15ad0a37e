/*
 * Holds three float coordinates, lx, lz and y, for one walkable grid entry, read and written
 * through getter and setter pairs.
 */
package ares.logic.map;

public class JsonWalkableGrid {

	// y: 高度
	private float lx;
	private float lz;
	private float y;

	public float getLx() {
		return lx;
	}

	public void setLx(float lx) {
		this.lx = lx;
	}

	public float getLz() {
		return lz;
	}

	public void setLz(float lz) {
		this.lz = lz;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

}
