/*
 * Plain data record keyed by an int id, holding name, desc and three godskill fields. compareTo
 * orders rows by id, the copy constructor clones a row field by field, and checkValid accepts
 * every row unchanged.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//角色基础属性
public class CRoleAttrTips implements ConvMain.Checkable, Comparable<CRoleAttrTips>{
	@Override
	public int compareTo(CRoleAttrTips o) {
		// The subtraction gives a negative, zero or positive result as this id is smaller than,
		// equal to or larger than the other. For example, ids 3 and 7 give -4, so sorting puts 3
		// first.
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CRoleAttrTips() {}
	/**
	 * Copies field by field; the three strings are shared by reference, which is fine because Java
	 * strings are immutable.
	 */
	public CRoleAttrTips(CRoleAttrTips arg) {
		id = arg.id;
		name = arg.name;
		desc = arg.desc;
		godskill = arg.godskill;
		godskillattr = arg.godskillattr;
		godskilldesc = arg.godskilldesc;
	}
	/**
	 * Validation hook from ConvMain.Checkable that receives the other tables, by name and then by
	 * id. This record checks nothing, so any values pass.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public String name=null;
	public String getName() { return this.name;	}
	public void setName(String v) { this.name = v; }
	public String desc=null;
	public String getDesc() { return this.desc;	}
	public void setDesc(String v) { this.desc = v; }
	public int godskill=0;
	public int getGodskill() { return this.godskill;	}
	public void setGodskill(int v) { this.godskill = v; }
	public int godskillattr=0;
	public int getGodskillattr() { return this.godskillattr;	}
	public void setGodskillattr(int v) { this.godskillattr = v; }
	public String godskilldesc=null;
	public String getGodskilldesc() { return this.godskilldesc;	}
	public void setGodskilldesc(String v) { this.godskilldesc = v; }
}
