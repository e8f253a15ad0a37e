package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds one backup point as three double coordinates, each defaulting to 0.0. It implements
 * ConvMain.Checkable, but checkValid reads nothing.
 */
public class MapBackupPoint implements ConvMain.Checkable {

	static
	class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	
	public MapBackupPoint() {}
	
	/**
	 * Copies all three coordinates; they are primitives, so the new point is independent of arg.
	 */
	public MapBackupPoint(MapBackupPoint arg) 
	{
		xjPos = arg.xjPos;
		yjPos = arg.yjPos;
		zjPos = arg.zjPos;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}

	public double xjPos = 0.0;
	public double getXjPos() {
		return xjPos;
	}
	public void setXjPos(double v) {
		this.xjPos = v;
	}

	public double yjPos = 0.0;
	public double getYjPos() {
		return yjPos;
	}
	public void setYjPos(double v) {
		this.yjPos = v;
	}

	public double zjPos = 0.0;
	public double getZjPos() {
		return zjPos;
	}
	public void setZjPos(double v) {
		this.zjPos = v;
	}

}
