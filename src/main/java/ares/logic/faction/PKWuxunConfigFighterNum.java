/*
 * Config row holding an id and a double weaken value. Rows are ordered by id and copied through
 * the copy constructor, and checkValid does nothing, so every loaded row is accepted.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class PKWuxunConfigFighterNum implements ConvMain.Checkable, Comparable<PKWuxunConfigFighterNum> {
	@Override
	public int compareTo(PKWuxunConfigFighterNum o) {
	    // Subtracting ids orders rows ascending; for example, ids 3 and 7 give -4, so 3 sorts
	    // first.
	    return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public PKWuxunConfigFighterNum() {
	}
	public PKWuxunConfigFighterNum(PKWuxunConfigFighterNum arg) 
	{
		id = arg.id;
		weaken = arg.weaken;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int id = 0; 
	public int getId() {
		return this.id; 
	}
	public void setId(int v) {
		this.id = v; 
	}
	public double weaken = 0.0; 
	public double getWeaken() {
		return this.weaken; 
	}
	public void setWeaken(double v) {
		this.weaken = v; 
	}
}
