/*
 * Holds one map block's configuration row: an id plus coordinate, rotation and size values, each
 * kept as a list of doubles per axis. Rows sort by ascending id. The copy constructor copies every
 * field by reference, so a copy shares its source's ArrayList objects.
 */
package ares.logic.map;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CMapBlockConfig implements ConvMain.Checkable, Comparable<CMapBlockConfig> {
	
	@Override
	public int compareTo(CMapBlockConfig o) {	
		// Subtracting ids puts the lower id first, e.g. 3 against 7 gives -4.
		return this.id - o.id;
	}

	/**
	 * Unchecked exception type with no members beyond its serial version id.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CMapBlockConfig() {
		/* empty */
	}
	/**
	 * Shallow copy: the lists are shared, so changing an element through either object shows in
	 * both.
	 */
	@SuppressWarnings("unused")
	public CMapBlockConfig(CMapBlockConfig arg) {
		this.id = arg.id;
		
		this.coordinateX = arg.coordinateX;
		
		this.coordinateY = arg.coordinateY;
		
		this.coordinateZ = arg.coordinateZ;
		
		this.rotationX = arg.rotationX;
		
		this.rotationY = arg.rotationY;
		
		this.rotationZ = arg.rotationZ;
		
		this.sizeX = arg.sizeX;
		
		this.sizeY = arg.sizeY;
		
		this.sizeZ = arg.sizeZ;
	}

	/**
	 * Performs no checks, so every row passes validation unchanged.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
 		
	}

	/**
	 * Defaults to 0, while every list field starts null until set.
	 */
	public int id = 0;
	
	/**
	 * 方块x坐标
	 */
	public ArrayList<Double> coordinateX;
	
	/**
	 * 方块y坐标
	 */
	public ArrayList<Double> coordinateY;
	
	/**
	 * 方块z坐标
	 */
	public ArrayList<Double> coordinateZ;
	
	/**
	 * 方块x转向
	 */
	public ArrayList<Double> rotationX;
	
	/**
	 * 方块y转向
	 */
	public ArrayList<Double> rotationY;
	
	/**
	 * 方块z转向
	 */
	public ArrayList<Double> rotationZ;
	
	/**
	 * 方块x尺寸
	 */
	public ArrayList<Double> sizeX;
	
	/**
	 * 方块y尺寸
	 */
	public ArrayList<Double> sizeY;
	
	/**
	 * 方块z尺寸
	 */
	public ArrayList<Double> sizeZ;
	
	public int getId() {
		return this.id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	/**
	 * Getters return the stored list itself rather than a copy, so a caller can change the
	 * configuration through it.
	 */
	public ArrayList<Double> getCoordinateX() {
		return this.coordinateX;
	}
	
	/**
	 * Setters store the given reference directly, and null is accepted.
	 */
	public void setCoordinateX(ArrayList<Double> v) {
		coordinateX = v;		
	}
	
	public ArrayList<Double> getCoordinateY() {
		return this.coordinateY;
	}
	
	public void setCoordinateY(ArrayList<Double> v) {
		coordinateY = v;		
	}
	
	public ArrayList<Double> getCoordinateZ() {
		return this.coordinateZ;
	}
	
	public void setCoordinateZ(ArrayList<Double> v) {
		coordinateZ = v;		
	}
	
	public ArrayList<Double> getRotationX() {
		return this.rotationX;
	}
	
	public void setRotationX(ArrayList<Double> v) {
		rotationX = v;		
	}
	
	public ArrayList<Double> getRotationY() {
		return this.rotationY;
	}
	
	public void setRotationY(ArrayList<Double> v) {
		rotationY = v;		
	}
	
	public ArrayList<Double> getRotationZ() {
		return this.rotationZ;
	}
	
	public void setRotationZ(ArrayList<Double> v) {
		rotationZ = v;		
	}
	
	public ArrayList<Double> getSizeX() {
		return this.sizeX;
	}
	
	public void setSizeX(ArrayList<Double> v) {
		sizeX = v;		
	}
	
	public ArrayList<Double> getSizeY() {
		return this.sizeY;
	}
	
	public void setSizeY(ArrayList<Double> v) {
		sizeY = v;		
	}
	
	public ArrayList<Double> getSizeZ() {
		return this.sizeZ;
	}
	
	public void setSizeZ(ArrayList<Double> v) {
		sizeZ = v;		
	}
}
