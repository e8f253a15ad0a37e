/*
 * Holds one effect configuration record: an int id plus eleven more values (a double, ints and
 * strings), each stored in a public field and mirrored by a getter and setter. Records sort by id
 * through compareTo. The copy constructor duplicates all twelve fields. checkValid meets the
 * ConvMain.Checkable contract with an empty body.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

public class CEffectConfig implements ConvMain.Checkable,Comparable<CEffectConfig> {
	@Override
	public int compareTo(CEffectConfig o) {
		// Sorts by ascending id: an id of 3 against 5 gives -2, so 3 comes first, and equal ids
		// give 0.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;	
	};
	public CEffectConfig () {}
	/**
	 * Copies all twelve fields one by one, so the two String fields end up pointing at the same
	 * immutable objects as arg.
	 */
	public CEffectConfig (CEffectConfig arg) { 
		id = arg.id;
		classname = arg.classname;
		initValue = arg.initValue;
		ablEffctId = arg.ablEffctId;
		pctEffctId = arg.pctEffctId;
		xianshi = arg.xianshi;
		color = arg.color;
		order = arg.order;
		effectid = arg.effectid;
		width = arg.width;
		numwidth = arg.numwidth;
		keyname = arg.keyname;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int id_) {
		id=id_;
	}
	/**
	 * Starts null, as does keyname, and the getters return null until a setter runs.
	 */
	public String classname = null;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname_) {
		classname=classname_;
	}
	/**
	 * The only floating-point field here; the other numbers are ints that start at 0.
	 */
	public double initValue = 0.000000;
	public double getInitValue() {
		return initValue;
	}
	public void setInitValue(double initValue_) {
		initValue=initValue_;
	}
	public int ablEffctId = 0;
	public int getAblEffctId() {
		return ablEffctId;
	}
	public void setAblEffctId(int ablEffctId_) {
		ablEffctId=ablEffctId_;
	}
	public int pctEffctId = 0;
	public int getPctEffctId() {
		return pctEffctId;
	}
	public void setPctEffctId(int pctEffctId_) {
		pctEffctId=pctEffctId_;
	}
	public int xianshi = 0;
	public int getXianshi() {
		return xianshi;
	}
	public void setXianshi(int xianshi_) {
		xianshi=xianshi_;
	}
	public int color = 0;
	public int getColor() {
		return color;
	}
	public void setColor(int color_) {
		color=color_;
	}
	public int order = 0;
	public int getOrder() {
		return order;
	}
	public void setOrder(int order_) {
		order=order_;
	}
	public int effectid = 0;
	public int getEffectid() {
		return effectid;
	}
	public void setEffectid(int effectid_) {
		effectid=effectid_;
	}
	public int width = 0;
	public int getWidth() {
		return width;
	}
	public void setWidth(int width_) {
		width=width_;
	}
	public int numwidth = 0;
	public int getNumwidth() {
		return numwidth;
	}
	public void setNumwidth(int numwidth_) {
		numwidth=numwidth_;
	}
	public String keyname = null;
	public String getKeyname() {
		return keyname;
	}
	public void setKeyname(String keyname_) {
		keyname=keyname_;
	}
}
