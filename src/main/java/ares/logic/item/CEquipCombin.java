/*
 * Holds one config row for combining equipment as plain int fields, each with a getter and setter.
 * Rows order by id. checkValid accepts every row without inspecting it.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CEquipCombin implements ConvMain.Checkable, Comparable<CEquipCombin> {

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{}

	@Override
	public int compareTo(CEquipCombin arg) {
		// Orders by id difference. A row with id 7 against one with id 4 gives 3, so it sorts
		// after.
		return id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;};

	/** 合成的必要条件配置 **/
	public CEquipCombin() {}

	/**
	 * Every field is an int, so the copy shares nothing with arg.
	 */
	public CEquipCombin(CEquipCombin arg) {
        id = arg.id;
        yinliang = arg.yinliang;
        equipnum = arg.equipnum;
        nextequipid = arg.nextequipid;
        characterlevel = arg.characterlevel;
        orderid = arg.orderid;
        typeid = arg.typeid;
        destroyid = arg.destroyid;
        destroynumber = arg.destroynumber;
	}
	
	// 合成的必要条件配置id
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int val){
		id = val;
	}

	// 银两
	public int yinliang = 0;
	public int getYinliang(){
		return yinliang;
	}
	public void setYinliang(int val){
		yinliang = val;
	}

	// 装备数量
	public int equipnum = 0;
	public int getEquipnum(){
		return equipnum;
	}
	public void setEquipnum(int val){
		equipnum = val;
	}

	// 合成后装备id
	public int nextequipid = 0;
	public int getNextequipid(){
		return nextequipid;
	}
	public void setNextequipid(int val){
		nextequipid = val;
	}

	// 角色等级
	public int characterlevel = 0;
	public int getCharacterlevel(){
		return characterlevel;
	}
	public void setCharacterlevel(int val){
		characterlevel = val;
	}

	// 排序字段
	public int orderid = 0;
	public int getOrderid(){
		return orderid;
	}
	public void setOrderid(int val){
		orderid = val;
	}

	// 合成类型
	public int typeid = 0;
	public int getTypeid(){
		return typeid;
	}
	public void setTypeid(int val){
		typeid = val;
	}

	// 是否消耗装备
	public int destroyid = 0;
	public int getDestroyid(){
		return destroyid;
	}
	public void setDestroyid(int val){
		destroyid = val;
	}

	// 装备数量
	public int destroynumber = 0;
	public int getDestroynumber(){
		return destroynumber;
	}
	public void setDestroynumber(int val){
		destroynumber = val;
	}

}
