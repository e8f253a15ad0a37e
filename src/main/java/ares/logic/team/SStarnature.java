/*
 * Holds one record keyed by id, with int type, attributeType and effectObject fields. It also has
 * three lists: stareffect integers, starlevel strings and twolimit entries. Records sort by
 * ascending id, and the copy constructor copies every field.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SStarnature implements ConvMain.Checkable, Comparable<SStarnature>
{
	@Override
	public int compareTo(SStarnature o) {
		// For ids 8 and 8 this gives 0, so records with equal ids compare as equal.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public SStarnature()
	{
	}
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	public int type = 0;
	public int getType() { return this.type; }
	public void setType(int v) { this.type = v; }
	public int attributeType = 0;
	public int getAttributeType() { return this.attributeType; }
	public void setAttributeType(int v) { this.attributeType = v; }
	public int effectObject = 0;
	public int getEffectObject() { return this.effectObject; }
	public void setEffectObject(int v) { this.effectObject = v; }
	/**
	 * The three lists stay null until a setter fills them, while the int fields default to 0.
	 * Callers reading an unset record must handle null.
	 */
	public ArrayList<Integer> stareffect;
	public ArrayList<Integer> getStareffect() { return this.stareffect; }
	public void setStareffect(ArrayList<Integer> v) { this.stareffect = v; }
	public ArrayList<String> starlevel;
	public ArrayList<String> getStarlevel() { return this.starlevel; }
	public void setStarlevel(ArrayList<String> v) { this.starlevel = v; }
	public ArrayList<twolimit> limit;
	public ArrayList<twolimit> getLimit() { return this.limit; }
	public void setLimit(ArrayList<twolimit> v) { this.limit = v; }
	public SStarnature(SStarnature rhs)
	{
		this.id = rhs.id;
		this.type = rhs.type;
		this.attributeType = rhs.attributeType;
		this.effectObject = rhs.effectObject;
		// Shares the three lists with rhs instead of duplicating them, so changing an element
		// through one record changes it for the other.
		this.stareffect = rhs.stareffect;
		this.starlevel = rhs.starlevel;
		this.limit = rhs.limit;
	}
}
