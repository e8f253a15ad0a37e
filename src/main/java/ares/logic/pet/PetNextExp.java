/*
 * Config row pairing an id with an exp value; instances sort by id through compareTo, the copy
 * constructor copies both fields, and checkValid accepts every row.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class PetNextExp implements ConvMain.Checkable, Comparable<PetNextExp> {
	@Override
	public int compareTo(PetNextExp o) {
		// Ascending order by id, e.g. ids 3 and 7 give -4.
		return (this.id - o.id);
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public PetNextExp() {
	}

	public PetNextExp(PetNextExp arg)
	{
		this.id = arg.id;
		this.exp = arg.exp;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}


	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }

	public int exp = 0;
	public int getExp() { return this.exp; }
	public void setExp(int v) { this.exp = v; }


}
