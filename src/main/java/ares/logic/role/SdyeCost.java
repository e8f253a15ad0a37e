/*
 * Table row of dye settings: a location, a shape string, a dye plan value, and two cost lists of
 * firstCost and secondCost entries. Rows order by id through compareTo. The copy constructor
 * duplicates each field, but the two lists are shared by reference.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SdyeCost implements ConvMain.Checkable, Comparable<SdyeCost> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SdyeCost() {

	}

	@Override
	public int compareTo(SdyeCost o) {
		// The id difference gives the order; ids 8 and 6 give 2, so the row with id 6 sorts first.
		return this.id - o.id;
	}

	public SdyeCost(SdyeCost arg) {

		id = arg.id;
		location = arg.location;
		shapeId = arg.shapeId;
		dyePlan = arg.dyePlan;
		// The first and second lists are copied by reference, so the new row and arg share both
		// lists.
		first = arg.first;
		second = arg.second;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int location = 0;

	public int getLocation() {
		return this.location;
	}

	public void setLocation(int v) {
		this.location = v;
	}

	/**
	 * Held as a String, not an int, so it defaults to null.
	 */
	public String shapeId = null;

	public String getShapeId() {
		return this.shapeId;
	}

	public void setShapeId(String v) {
		this.shapeId = v;
	}

	public int dyePlan = 0;

	public int getDyePlan() {
		return this.dyePlan;
	}

	public void setDyePlan(int v) {
		this.dyePlan = v;
	}

	/**
	 * Null until setFirst runs; the same holds for second until setSecond runs.
	 */
	public ArrayList<firstCost> first;

	public ArrayList<firstCost> getFirst() {
		return first;
	}

	public void setFirst(ArrayList<firstCost> v) {
		this.first = v;
	}

	public ArrayList<secondCost> second;

	public ArrayList<secondCost> getSecond() {
		return second;
	}

	public void setSecond(ArrayList<secondCost> v) {
		this.second = v;
	}

}
