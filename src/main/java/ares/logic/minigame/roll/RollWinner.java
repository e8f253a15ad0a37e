/*
 * Carries the result of chooseWinner into sendAward: the winning role, the item's id, count and
 * name, and whether the win came by timeout and needs a broadcast.
 */
package ares.logic.minigame.roll;

/**
 * 随机出来的胜利者，其中包括胜利者id，以及是否需要公告等信息
 *
 */
class RollWinner{
	public long roleID;
	public String roleName;
	public int itemID;
	public int itemNum;
	public String ItemName;
	public boolean isTimeOut;
	public boolean needNotice;
	
	@Override
	public String toString() {
		return "RollWinner [roleID=" + roleID + ", roleName=" + roleName
				+ ", itemID=" + itemID + ", ItemName=" + ItemName
				+ ", itemNum=" + itemNum + ", 是否超时=" + isTimeOut + ", 是否需要公告="
				+ needNotice + "]";
	}
	
}
