/*
 * Holds one upgrade-level row as a mutable record: its type and level, the id of the next level's
 * row, the role level required, one consumed item and its count, a level to fall back to on
 * failure, a list of property bonuses and a point value. Rows sort by id and are copied field by
 * field. nextlevel and failcutlevel are plain ints, so nothing here checks that they name existing
 * rows.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CLingMaiUpgrade implements ConvMain.Checkable, Comparable<CLingMaiUpgrade>{
	/**
	 * Ascending by id via the sign of the difference; 101 against 100 gives 1, so 100 sorts first.
	 */
	public int compareTo(CLingMaiUpgrade o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingMaiUpgrade() {}
	
	//dup
	public CLingMaiUpgrade(CLingMaiUpgrade arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.type = arg.type;
		this.level = arg.level;
		this.nextlevel = arg.nextlevel;
		this.color = arg.color;
		this.needlevel = arg.needlevel;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.failcutlevel = arg.failcutlevel;
		// properties is copied by reference, so the copy and arg share one list of
		// Lingmaiproperties. If the list was never set it stays null in both.
		this.properties = arg.properties;
		this.point = arg.point;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 名称 */
	public String name = null; 
	public String getName() { 
		return this.name; 
	}
	public void setName(String v) { 
		this.name = v;;
	}
	/* 灵脉类型 */
	public int type = 0; 
	public int getType() { 
		return this.type; 
	}
	public void setType(int v) { 
		this.type = v;;
	}
	/* 等级 */
	public int level = 0; 
	public int getLevel() { 
		return this.level; 
	}
	public void setLevel(int v) { 
		this.level = v;;
	}
	/* 下一级模型 */
	public int nextlevel = 0; 
	public int getNextlevel() { 
		return this.nextlevel; 
	}
	public void setNextlevel(int v) { 
		this.nextlevel = v;;
	}
	/* 品阶 */
	public String color = null; 
	public String getColor() { 
		return this.color; 
	}
	public void setColor(String v) { 
		this.color = v;;
	}
	/* 所需角色等级 */
	public int needlevel = 0; 
	public int getNeedlevel() { 
		return this.needlevel; 
	}
	public void setNeedlevel(int v) { 
		this.needlevel = v;;
	}
	/* 消耗1物品 */
	public int itemid = 0; 
	/**
	 * The row has room for one item id and one count only.
	 */
	public int getItemid() { 
		return this.itemid; 
	}
	public void setItemid(int v) { 
		this.itemid = v;;
	}
	/* 消耗1物品数量 */
	public int itemnum = 0; 
	public int getItemnum() { 
		return this.itemnum; 
	}
	public void setItemnum(int v) { 
		this.itemnum = v;;
	}
	/* 降级等级 */
	public int failcutlevel = 0; 
	public int getFailcutlevel() { 
		return this.failcutlevel; 
	}
	public void setFailcutlevel(int v) { 
		this.failcutlevel = v;;
	}
	/* 属性加成 */
	public ArrayList<Lingmaiproperties> properties=null; 
	public ArrayList<Lingmaiproperties> getProperties() { 
		return this.properties; 
	}
	public void setProperties(ArrayList<Lingmaiproperties> v) { 
		this.properties = v;;
	}
	/* 网络积分 */
	public int point = 0; 
	public int getPoint() { 
		return this.point; 
	}
	public void setPoint(int v) { 
		this.point = v;;
	}
}
