/*
 * Holds one wheel prize entry as plain public fields with no validation.
 */
package ares.logic.yuanbao.soulwheel;

/**
 * 魂玉转盘item
 * 
 */
public class SoulWheelItem {
	public int itemId;
	public int itemNum;
	public int weight;
	public int specialDisplay;
	public int itemType;
	public int soulPercent;
	public int msgReport;

	public SoulWheelItem(int itemId, int itemNum, int weight,
			int specialDisplay, int itemType, int soulPercent, int msgReport) {
		this.itemId = itemId;
		this.itemNum = itemNum;
		this.weight = weight;
		this.specialDisplay = specialDisplay;
		this.itemType = itemType;
		this.soulPercent = soulPercent;
		this.msgReport = msgReport;
	}
	
	
	/**
	 * This constructor leaves specialDisplay at its default 0.
	 */
	public SoulWheelItem(int itemId, int itemNum, int weight,
			int itemType, int soulPercent, int msgReport) {
		this.itemId = itemId;
		this.itemNum = itemNum;
		this.weight = weight;
		this.itemType = itemType;
		this.soulPercent = soulPercent;
		this.msgReport = msgReport;
	}
	
	@Override
	public String toString() {
		// specialDisplay and msgReport are left out: itemId 1001, itemNum 2, weight 50, itemType 0
		// and soulPercent 10 give "[ 1001 , 2 , 50 , 0 , 10 ]", the form SoulWheelManager.doBILog
		// passes to the log.
		StringBuffer sb = new StringBuffer();
		sb.append("[ ").append(itemId)
		.append(" , ").append(itemNum)
		.append(" , ").append(weight)
		.append(" , ").append(itemType)
		.append(" , ").append(soulPercent).append(" ]");
		return sb.toString();
	}
}
