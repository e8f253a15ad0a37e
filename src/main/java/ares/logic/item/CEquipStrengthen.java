/*
 * Holds one config row for strengthening equipment as int fields: a next tier id, a money amount,
 * and three id and count pairs (needitemid, paperid, needitemid3 with their counts). Rows order by
 * id, and checkValid accepts every row without inspecting it.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CEquipStrengthen implements ConvMain.Checkable, Comparable<CEquipStrengthen> {

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{}

	@Override
	public int compareTo(CEquipStrengthen arg) {
		// Orders by id difference. Id 5 against id 8 gives -3, so it sorts first.
		return id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;};

	/** 装备强化条件 **/
	public CEquipStrengthen() {}

	/**
	 * All nine fields are ints, so the copy is fully independent of arg.
	 */
	public CEquipStrengthen(CEquipStrengthen arg) {
        id = arg.id;
        nextequipid = arg.nextequipid;
        needitemid = arg.needitemid;
        needitemnum = arg.needitemnum;
        needmoney = arg.needmoney;
        paperid = arg.paperid;
        papernum = arg.papernum;
        needitemid3 = arg.needitemid3;
        needitemnum3 = arg.needitemnum3;
	}
	
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int val){
		id = val;
	}

	// 下阶ID
	public int nextequipid = 0;
	public int getNextequipid(){
		return nextequipid;
	}
	public void setNextequipid(int val){
		nextequipid = val;
	}

	// 强化需要道具ID1
	public int needitemid = 0;
	public int getNeeditemid(){
		return needitemid;
	}
	public void setNeeditemid(int val){
		needitemid = val;
	}

	// 道具数量1
	public int needitemnum = 0;
	public int getNeeditemnum(){
		return needitemnum;
	}
	public void setNeeditemnum(int val){
		needitemnum = val;
	}

	// 需要的钱
	public int needmoney = 0;
	public int getNeedmoney(){
		return needmoney;
	}
	public void setNeedmoney(int val){
		needmoney = val;
	}

	/**
	 * paperid is read together with papernum, which follows it.
	 */
	public int paperid = 0;
	public int getPaperid(){
		return paperid;
	}
	public void setPaperid(int val){
		paperid = val;
	}

	// 道具数量
	public int papernum = 0;
	public int getPapernum(){
		return papernum;
	}
	public void setPapernum(int val){
		papernum = val;
	}

	// 强化需要道具ID3
	public int needitemid3 = 0;
	public int getNeeditemid3(){
		return needitemid3;
	}
	public void setNeeditemid3(int val){
		needitemid3 = val;
	}

	// 道具数量
	public int needitemnum3 = 0;
	public int getNeeditemnum3(){
		return needitemnum3;
	}
	public void setNeeditemnum3(int val){
		needitemnum3 = val;
	}

}
