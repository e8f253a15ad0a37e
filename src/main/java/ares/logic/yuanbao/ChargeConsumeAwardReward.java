/*
 * Plain config record for one reward entry: an item id, an item count and a front-end display
 * value, each defaulting to 0, with a field-by-field copy constructor and a validity check that
 * accepts any values.
 */
package ares.logic.yuanbao;

import java.util.Map;

public class ChargeConsumeAwardReward implements mytools.ConvMain.Checkable{
	static class NeedId extends RuntimeException{	private static final long serialVersionUID = 1;  };
	public ChargeConsumeAwardReward() { }
	/**
	 * Copies all three int fields, so the new instance shares no state with arg.
	 */
	public ChargeConsumeAwardReward(ChargeConsumeAwardReward arg) {
		this.itemID = arg.itemID;
		this.itemnum = arg.itemnum;
		this.specialdisplay = arg.specialdisplay;
	}
	
	/**
	 * Empty body: any item id or count, including 0 or negative, passes the check.
	 */
	@Override public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 物品ID
	public int itemID = 0; //0 = default
	public int getItemID() { return itemID; }
	public void setItemID(int v) {  itemID = v; }

	// 物品数量
	public int itemnum = 0; //0 = default
	public int getItemnum() { return itemnum; }
	public void setItemnum(int v) {  itemnum = v; }

	// 前端显示
	public int specialdisplay = 0; //0 = default
	public int getSpecialdisplay() { return specialdisplay; }
	public void setSpecialdisplay(int v) {  specialdisplay = v; }
}
