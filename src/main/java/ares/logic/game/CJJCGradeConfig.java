/*
 * Holds one grade row: the star level a member needs, a name, an icon path, a text value and a
 * diamond cost to refresh. Rows are keyed and sorted by id and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CJJCGradeConfig implements ConvMain.Checkable, Comparable<CJJCGradeConfig>{
	/**
	 * Ascending by id; ids 4 and 1 give 3, a positive result, so grade 1 sorts before grade 4.
	 */
	public int compareTo(CJJCGradeConfig o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CJJCGradeConfig() {}
	
	//dup
	public CJJCGradeConfig(CJJCGradeConfig arg) {
		this.id = arg.id;
		this.star = arg.star;
		this.name = arg.name;
		this.pic = arg.pic;
		this.pictxt = arg.pictxt;
		this.refreshcost = arg.refreshcost;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* 品阶ID */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 开启所需队员星级 */
	public int star = 0; 
	public int getStar() { 
		return this.star; 
	}
	public void setStar(int v) { 
		this.star = v;;
	}
	/* 品阶名字ID */
	public String name = null; 
	/**
	 * name is held as a String while pictxt is an int, so the two text references are read with
	 * different types.
	 */
	public String getName() { 
		return this.name; 
	}
	public void setName(String v) { 
		this.name = v;;
	}
	/* 品阶图标 */
	public String pic = null; 
	public String getPic() { 
		return this.pic; 
	}
	public void setPic(String v) { 
		this.pic = v;;
	}
	/* 品阶文本 */
	public int pictxt = 0; 
	public int getPictxt() { 
		return this.pictxt; 
	}
	public void setPictxt(int v) { 
		this.pictxt = v;;
	}
	/* 品阶刷新所需钻石 */
	public int refreshcost = 0; 
	public int getRefreshcost() { 
		return this.refreshcost; 
	}
	public void setRefreshcost(int v) { 
		this.refreshcost = v;;
	}
}
