/*
 * Holds one row of pet attribute calculation constants as plain fields with getters and setters,
 * and sorts rows by id. The copy constructor copies all five values; they are primitives, so a
 * copy does not change with its source. checkValid accepts every row.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

/**
 * Server row of the pet attribute calculation constants, keyed by attribute type (id) and ordered
 * by id: the aptitude factor, the aptitude total, the aptitude constant and the star-up constant.
 */
public class SPetAttrCalc implements ConvMain.Checkable  ,Comparable<SPetAttrCalc> { 
	public int compareTo(SPetAttrCalc o) {
		// Orders by id difference, so row 1 against row 4 gives -3.
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	public SPetAttrCalc() {
	}
	public SPetAttrCalc(SPetAttrCalc arg) {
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

	/**
	 * The double constants default to 0.0, and the int fields default to 0, until set.
	 */
	public double zizhik = 0d; 
	public double getZizhik() {
		return zizhik;
	}
	public void setZizhik(double v) {
		zizhik = v;
	}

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
