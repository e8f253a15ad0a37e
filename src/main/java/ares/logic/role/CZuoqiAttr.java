/*
 * Record holding name, clickName, desc, confirmId, sort and quality per id. compareTo orders only
 * by id, so the sort field plays no part in ordering, and callers who want that order must sort on
 * getSort themselves. checkValid accepts every row.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//坐骑可见属性
public class CZuoqiAttr implements ConvMain.Checkable, Comparable<CZuoqiAttr>{
	@Override
	public int compareTo(CZuoqiAttr o) {
		// For example, id 1 with sort 9 still comes before id 2 with sort 0, because only ids are
		// compared.
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CZuoqiAttr() {}
	/**
	 * Copies all seven fields; the three strings are shared by reference.
	 */
	public CZuoqiAttr(CZuoqiAttr arg) {
		id = arg.id;
		name = arg.name;
		clickName = arg.clickName;
		desc = arg.desc;
		confirmId = arg.confirmId;
		sort = arg.sort;
		quality = arg.quality;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public String name=null;
	public String getName() { return this.name;	}
	public void setName(String v) { this.name = v; }
	public String clickName=null;
	public String getClickName() { return this.clickName;	}
	public void setClickName(String v) { this.clickName = v; }
	public String desc=null;
	public String getDesc() { return this.desc;	}
	public void setDesc(String v) { this.desc = v; }
	public int confirmId=0;
	public int getConfirmId() { return this.confirmId;	}
	public void setConfirmId(int v) { this.confirmId = v; }
	public int sort=0;
	public int getSort() { return this.sort;	}
	public void setSort(int v) { this.sort = v; }
	public int quality=0;
	public int getQuality() { return this.quality;	}
	public void setQuality(int v) { this.quality = v; }
}
