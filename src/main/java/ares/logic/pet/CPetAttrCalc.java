/*
 * Holds one record of an id and four numeric settings, with accessors, ordering by id, a copy
 * constructor and a checkValid that checks nothing. All fields are primitives, so a copy shares no
 * state with its source.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetAttrCalc implements ConvMain.Checkable  ,Comparable<CPetAttrCalc> { 
	public int compareTo(CPetAttrCalc o) {
		// Returns this.id minus o.id, so ids 2 and 7 give -5 and this record sorts first.
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public CPetAttrCalc() {
	}
	public CPetAttrCalc(CPetAttrCalc arg) {
		id = arg.id;
		zizhik = arg.zizhik;
		totalzizhi = arg.totalzizhi;
		zizhiconst = arg.zizhiconst;
		starupconst = arg.starupconst;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object> > objs) {
	}

	public int id = 0; 
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public double zizhik = 0d; 
	public double getZizhik() {
		return zizhik;
	}
	public void setZizhik(double v) {
		zizhik = v;
	}

	/**
	 * totalzizhi is the only int setting besides id; zizhik, zizhiconst and starupconst are
	 * doubles that start at 0.0.
	 */
	public int totalzizhi = 0; 
	public int getTotalzizhi() {
		return totalzizhi;
	}
	public void setTotalzizhi(int v) {
		totalzizhi = v;
	}

	public double zizhiconst = 0d; 
	public double getZizhiconst() {
		return zizhiconst;
	}
	public void setZizhiconst(double v) {
		zizhiconst = v;
	}

	public double starupconst = 0d; 
	public double getStarupconst() {
		return starupconst;
	}
	public void setStarupconst(double v) {
		starupconst = v;
	}

}
