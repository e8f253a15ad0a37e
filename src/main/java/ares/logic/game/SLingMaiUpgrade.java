/*
 * Holds one row keyed by id with a name, a type and level, a nextlevel and needlevel, an item id
 * and count, a probability, a failcutlevel value, a list of Lingmaiproperties entries and a point
 * value. The id is stored separately from type and level, so nothing here derives it from them or
 * checks that they agree. Rows sort by id and copy field by field.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SLingMaiUpgrade implements ConvMain.Checkable, Comparable<SLingMaiUpgrade> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLingMaiUpgrade o) {
		// Orders by id alone, so type and level play no part in the comparison.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLingMaiUpgrade() {
	}
	
	/**
	 * Copies all twelve fields in declaration order.
	 */
	public SLingMaiUpgrade(SLingMaiUpgrade arg) {
		id = arg.id;
		name = arg.name;
		type = arg.type;
		level = arg.level;
		nextlevel = arg.nextlevel;
		needlevel = arg.needlevel;
		itemid = arg.itemid;
		itemnum = arg.itemnum;
		probability = arg.probability;
		failcutlevel = arg.failcutlevel;
		// Unlike the int fields, the properties list is shared by reference with arg, so changes
		// to its contents show in both objects.
		properties = arg.properties;
		point = arg.point;
	}

	// 主键，Type+Level的一串数字，表示具体的一个阶位
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	// 名字
	public String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	// 类型
	public int type;
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	// 阶位
	public int level;
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	
	//下一阶位
	public int nextlevel;
	public int getNextlevel() {
		return nextlevel;
	}
	public void setNextlevel(int nextlevel) {
		this.nextlevel = nextlevel;
	}
	
	//等级需求
	public int needlevel;
	public int getNeedlevel() {
		return needlevel;
	}
	public void setNeedlevel(int needlevel) {
		this.needlevel = needlevel;
	}
	
	//道具 id
	public int itemid;
	public int getItemid() {
		return itemid;
	}
	public void setItemid(int itemid) {
		this.itemid = itemid;
	}
	
	//道具数量
	public int itemnum;
	public int getItemnum() {
		return itemnum;
	}
	public void setItemnum(int itemnum) {
		this.itemnum = itemnum;
	}
	
	//成功率
	public int probability;
	public int getProbability() {
		return probability;
	}
	public void setProbability(int probability) {
		this.probability = probability;
	}
	
	//失败降阶
	public int failcutlevel;
	public int getFailcutlevel() {
		return failcutlevel;
	}
	public void setFailcutlevel(int failcutlevel) {
		this.failcutlevel = failcutlevel;
	}
	
	//属性
	public ArrayList<Lingmaiproperties> properties;
	public ArrayList<Lingmaiproperties> getProperties() {
		return properties;
	}
	/**
	 * Stores the given reference directly, so the caller's list becomes this row's list.
	 */
	public void setProperties(ArrayList<Lingmaiproperties> properties) {
		this.properties = properties;
	}
	
	// 积分
	public int point;
	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}
}
