package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

/**
 * Mutable x,y,z point with double coordinates. It implements ConvMain.Checkable with an empty
 * check, so every value passes. The copy constructor copies the three coordinates of the argument.
 */
public class PatrolPosition implements ConvMain.Checkable {

	/**
	 * Accepts any loaded data because the body does nothing.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PatrolPosition() {
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	
	public PatrolPosition(PatrolPosition arg){
		this.x = arg.x;
		this.y = arg.y;
		this.z = arg.z;
	}

	

	public double getX() {
		return x;
	}

	public void setX(double v) {
		this.x = v;
	}

	public double x = 0;

	public double getY() {
		return y;
	}

	public void setY(double v) {
		this.y = v;
	}

	public double y = 0;

	public double getZ() {
		return z;
	}

	public void setZ(double v) {
		this.z = v;
	}

	public double z = 0;

}
