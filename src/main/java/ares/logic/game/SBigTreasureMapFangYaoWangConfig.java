/*
 * Holds one configuration row with four ints (id, prop, map and num), a lvlimit int, and a yaowang
 * list of nested YaoWangMonster entries. Rows sort by id. The copy constructor copies the ints and
 * shares the list.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SBigTreasureMapFangYaoWangConfig implements ConvMain.Checkable, Comparable<SBigTreasureMapFangYaoWangConfig> {
	public int compareTo(SBigTreasureMapFangYaoWangConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBigTreasureMapFangYaoWangConfig(){
	}
	
	/**
	 * yaowang is assigned by reference, so adding to the copy's list also changes arg's list.
	 */
	public SBigTreasureMapFangYaoWangConfig(SBigTreasureMapFangYaoWangConfig arg){ 
		this.id=arg.id;
		this.prop=arg.prop;
		this.map=arg.map;
		this.num=arg.num;
		this.lvlimit=arg.lvlimit;
		this.yaowang=arg.yaowang;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 活动ID
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 产生方式
	public int prop = 0;  
	public int getProp() { return prop; }
	public void setProp(int v) {prop = v;}
	 
	/// 产生地图
	public int map = 0;  
	public int getMap() { return map; }
	public void setMap(int v) {map = v;}
	 
	/// 生成数量
	public int num = 0;  
	public int getNum() { return num; }
	public void setNum(int v) {num = v;}
	
	/// 人物等级
	public int lvlimit = 0;
	/// 妖王ID
	public ArrayList<YaoWangMonster> yaowang;	
	
	public int getLvlimit() {return lvlimit;}
	public void setLvlimit(int v) {lvlimit = v;}
	
	/**
	 * Returns the stored list, which is null until setYaowang runs or the field is assigned
	 * directly.
	 */
	public ArrayList<YaoWangMonster> getYaowang() {return yaowang;}
	public void setYaowang(ArrayList<YaoWangMonster> v) {yaowang = v;}
}
