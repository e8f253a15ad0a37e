/*
 * Configuration row keyed by an int id with a list of integer successRate values, ordered by id
 * through compareTo, with a ConvMain.Checkable hook that does no validation.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SzuoqiUpdate implements ConvMain.Checkable, Comparable<SzuoqiUpdate>
{
	@Override
	public int compareTo(SzuoqiUpdate o) {return this.id - o.id;}
	
	static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}

	public SzuoqiUpdate() {}
	/**
	 * The copy shares the same successRate list object with arg, because only the reference is
	 * assigned, not the elements.
	 */
	public SzuoqiUpdate(SzuoqiUpdate arg) {this.id = arg.id; this.successRate = arg.successRate;}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {}

	public int id = 0;

	public int getId() {return this.id;}
	public void setId(int v) {this.id = v;}

	public ArrayList<Integer> successRate;

	public ArrayList<Integer> getSuccessRate() {return this.successRate;}
	public void setSuccessRate(ArrayList<Integer> v) {this.successRate = v;}
}
