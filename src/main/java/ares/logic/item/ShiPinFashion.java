/*
 * Holds one record of a string id, two int values and seven double values, readable and writable
 * both as public fields and through matching getters and setters. Instances start empty and are
 * filled through the setters or fields, or are copied from another instance by the copy
 * constructor. It implements ConvMain.Checkable, but its checkValid body is empty, so calling it
 * never changes or rejects the record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class ShiPinFashion implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ShiPinFashion() {
	}

	/**
	 * Copies every field from arg one at a time. All fields are primitives or a String, so the
	 * copy shares no mutable state with arg. A null arg throws NullPointerException on the first
	 * read.
	 */
	public ShiPinFashion(ShiPinFashion arg) {
		ModId = arg.ModId;
		shipinshapeid1 = arg.shipinshapeid1;
		shipinshapeid2 = arg.shipinshapeid2;
		x = arg.x;
		y = arg.y;
		z = arg.z;
		scale = arg.scale;
		rotationx = arg.rotationx;
		rotationy = arg.rotationy;
		rotationz = arg.rotationz;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public String ModId = null;
	public String getModId() {
		return ModId;
	}
	public void setModId(String v) {
		ModId = v;
	}

	public int shipinshapeid1 = 0;
	public int getShipinshapeid1() {
		return shipinshapeid1;
	}
	public void setShipinshapeid1(int v) {
		shipinshapeid1 = v;
	}

	public int shipinshapeid2 = 0;
	public int getShipinshapeid2() {
		return shipinshapeid2;
	}
	public void setShipinshapeid2(int v) {
		shipinshapeid2 = v;
	}

	public double x = 0;
	public double getX() {
		return x;
	}
	public void setX(double v) {
		x = v;
	}

	public double y = 0;
	public double getY() {
		return y;
	}
	public void setY(double v) {
		y = v;
	}

	public double z = 0;
	public double getZ() {
		return z;
	}
	public void setZ(double v) {
		z = v;
	}

	public double scale = 0;
	public double getScale() {
		return scale;
	}
	public void setScale(double v) {
		scale = v;
	}

	public double rotationx = 0;
	public double getRotationx() {
		return rotationx;
	}
	public void setRotationx(double v) {
		rotationx = v;
	}

	public double rotationy = 0;
	public double getRotationy() {
		return rotationy;
	}
	public void setRotationy(double v) {
		rotationy = v;
	}

	public double rotationz = 0;
	public double getRotationz() {
		return rotationz;
	}
	public void setRotationz(double v) {
		rotationz = v;
	}

}
