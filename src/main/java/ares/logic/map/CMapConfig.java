/*
 * Holds one map's configuration row: a name, integer type and flag fields, a position kept as
 * three doubles, linked map ids, an icon, a priority and a scene id. Rows sort by ascending id.
 * The copy constructor duplicates every field, and checkValid accepts any row.
 */
package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

public class CMapConfig implements ConvMain.Checkable, Comparable<CMapConfig> {
	
	@Override
	public int compareTo(CMapConfig o) {	
		// Subtracting ids orders rows ascending, e.g. 10 comes before 12 because 10 - 12 = -2.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CMapConfig() {
		/* empty */
	}
	/**
	 * All fields are ints, doubles or Strings, so the copy shares only immutable String objects
	 * and is otherwise independent.
	 */
	@SuppressWarnings("unused")
	public CMapConfig(CMapConfig arg) {
		this.id = arg.id;
		
		this.mapName = arg.mapName;
		
		this.battleground = arg.battleground;
		
		this.safemap = arg.safemap;
		
		this.xjPos = arg.xjPos;
		
		this.yjPos = arg.yjPos;
		
		this.zjPos = arg.zjPos;
		
		this.dynamic = arg.dynamic;
		
		this.dream = arg.dream;
		
		this.dreamsource = arg.dreamsource;
		
		this.skipmap = arg.skipmap;
		
		this.mapicon = arg.mapicon;
		
		this.priority = arg.priority;
		
		this.sceneId = arg.sceneId;
	}

	/**
	 * No checks are made, so any combination of field values is accepted.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
 		
	}

	/**
	 * Every field has an explicit default of 0 or 0.0, or null for the two Strings.
	 */
	public int id = 0;
	
	/**
	 * 地图名称
	 */
	public String mapName = null;
	
	/**
	 * 是否战场
	 */
	public int battleground = 0;
	
	/**
	 * 安全类型
	 */
	public int safemap = 0;
	
	/**
	 * 迁城x
	 */
	public double xjPos = 0.0;
	
	/**
	 * 迁城y
	 */
	public double yjPos = 0.0;
	
	/**
	 * 迁城z
	 */
	public double zjPos = 0.0;
	
	/**
	 * 是否动态地图
	 */
	public int dynamic = 0;
	
	/**
	 * 是否副本地图
	 */
	public int dream = 0;
	
	/**
	 * 起始副本地图
	 */
	public int dreamsource = 0;
	
	/**
	 * 跳转地图
	 */
	public int skipmap = 0;
	
	/**
	 * 主城小图标
	 */
	public String mapicon = null;
	
	/**
	 * 战场优先级
	 */
	public int priority = 0;
	
	/**
	 * 场景id
	 */
	public int sceneId = 0;
	
	public int getId() {
		return this.id;
	}
	
	/**
	 * id is the compareTo key, so changing it can leave a sorted collection that holds this row
	 * out of order.
	 */
	public void setId(int v) {
		id = v;
	}
	
	public String getMapName() {
		return this.mapName;
	}
	
	public void setMapName(String v) {
		mapName = v;		
	}
	
	public int getBattleground() {
		return this.battleground;
	}
	
	/**
	 * Flag-like fields such as this one are plain ints, and the setters store any value with no
	 * range check.
	 */
	public void setBattleground(int v) {
		battleground = v;		
	}
	
	public int getSafemap() {
		return this.safemap;
	}
	
	public void setSafemap(int v) {
		safemap = v;		
	}
	
	public double getXjPos() {
		return this.xjPos;
	}
	
	public void setXjPos(double v) {
		xjPos = v;		
	}
	
	public double getYjPos() {
		return this.yjPos;
	}
	
	public void setYjPos(double v) {
		yjPos = v;		
	}
	
	public double getZjPos() {
		return this.zjPos;
	}
	
	public void setZjPos(double v) {
		zjPos = v;		
	}
	
	public int getDynamic() {
		return this.dynamic;
	}
	
	public void setDynamic(int v) {
		dynamic = v;		
	}
	
	public int getDream() {
		return this.dream;
	}
	
	public void setDream(int v) {
		dream = v;		
	}
	
	public int getDreamsource() {
		return this.dreamsource;
	}
	
	public void setDreamsource(int v) {
		dreamsource = v;		
	}
	
	public int getSkipmap() {
		return this.skipmap;
	}
	
	public void setSkipmap(int v) {
		skipmap = v;		
	}
	
	public String getMapicon() {
		return this.mapicon;
	}
	
	public void setMapicon(String v) {
		mapicon = v;		
	}
	
	public int getPriority() {
		return this.priority;
	}
	
	public void setPriority(int v) {
		priority = v;		
	}
	
	public int getSceneId() {
		return this.sceneId;
	}
	
	public void setSceneId(int v) {
		sceneId = v;		
	}
}
