/*
 * Record pairing an int id with one string field, ac. It sorts by id, copies field by field, and
 * its checkValid performs no checks.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CRoleChooseACConfig implements ConvMain.Checkable, Comparable<CRoleChooseACConfig>{
	@Override
	public int compareTo(CRoleChooseACConfig o) {
		// Orders by the difference of the ids; for example, 10 against 2 gives 8, which places 10
		// after 2.
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CRoleChooseACConfig() {}
	public CRoleChooseACConfig(CRoleChooseACConfig arg) {
		id = arg.id;
		ac = arg.ac;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public String ac=null;
	public String getAc() { return this.ac;	}
	public void setAc(String v) { this.ac = v; }
}
