/*
 * One award slot of a wheel; itemId, itemNum and specialDisplay are copied into an ItemBean when
 * the view is sent.
 */
package ares.logic.yuanbao.chargewheel;

public class ChargeWheelItem {

	public int itemId;
	
	public int itemNum;
	
	public int weight;
	
	public int specialDisplay;
	
	public ChargeWheelItem(int itemId, int itemNum, int weight, int specialDisplay) {
		this.itemId = itemId;
		this.itemNum = itemNum;
		this.weight = weight;
		this.specialDisplay = specialDisplay;
	}
}
