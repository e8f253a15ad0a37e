/*
 * Transactional procedure that grants a fashion to a role. It first looks for an item with that
 * fashion's item ID in the bag, then the equip slots, then the depot. With no match, it builds a
 * new fashion equip item, sets its duration and adds it to the bag, returning false if that add
 * fails. With a match, it resets the existing item's duration and refreshes client tips; a worn
 * item is also pushed to the map scene and to teammates. Both paths queue a log record on commit,
 * and realNum reports whether one item was granted.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.item.equip.EquipFactory;
import ares.logic.item.equip.FashionItem;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.move.GRoleEquipChange;

import xdb.Procedure;

public class PAddFashionItemProc extends Procedure {

	private static final Logger logger = Logger.getLogger(PAddFashionItemProc.class);
	private int fashionid;
	private long roleid;
	private ItemFromEnum itemFromEnum;
	/**
	 * Stays 0 until an item is added or renewed; read through getRealNum after the procedure has
	 * run.
	 */
	private int realNum;
	
	public PAddFashionItemProc(long roleid, int fashionid,ItemFromEnum itemFromEnum) {
		this.fashionid = fashionid;
		this.roleid = roleid;
		this.itemFromEnum = itemFromEnum;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		int itemid =FashionItem.getFashionItemId(this.fashionid);
		int bagType = getBagTypeByItemid(itemid);
		// 0 means no container holds the item yet.
		if(0 == bagType){
			// 尚未拥有, 直接添加到背包
			Bag bag = new Bag(roleid, false);
			EquipItem equipItem = EquipFactory.getFactinroy().genEquipItemByWay(itemid, 0, "");
			if(equipItem instanceof FashionItem){
				FashionItem fi = (FashionItem) equipItem;
				fi.setDuration(roleid, this.fashionid);
			}
			// realNum is set only when the bag accepts the new item; anything other than SUCC is
			// treated as failure below.
			if (AddItemResult.SUCC == bag.addItem(equipItem, -1, itemFromEnum)) {
				realNum = 1;
			}
			if(realNum != 1){//添加失败
				logger.error("加时装失败！ roleid:"+roleid+",fashionid:"+fashionid+",from:"+itemFromEnum.getFromStr());
				return false;
			}
		}else{
			// 已拥有, 续期
			BasicItem basicItem = getBasicItemByItemid(itemid, bagType);
			if(basicItem instanceof FashionItem){
				FashionItem equipItem = (FashionItem)basicItem;
				equipItem.setDuration(roleid, this.fashionid);
				
				Team team = TeamManager.selectTeamByRoleId(roleid);
				refreshTips(basicItem,team,bagType);
				Message.psendMsgNotifyWhileCommit(roleid, 161819);
				realNum = 1;
			}
		}
		
		LogDataType.CUSTOMIZE_FASHIONEQUIP_ADD.logWhileCommit(this.roleid, itemFromEnum,this.fashionid,itemid,WorldTime.getInstance().getTimeInMillis());
		
		return true;
	}
	/**
	 * Tips are refreshed in the container that holds the item. Only a worn item (container 3) is
	 * also sent to the scene, and a team is updated only when the role has one.
	 */
	private void refreshTips(BasicItem basicItem,Team team,int bagType){
		ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid, bagType, false);
		itemColumn.refreshTips(basicItem.getKey());
		if(bagType == 3){
			FashionItem fi = FashionItem.class.cast(basicItem);
			sendFashionToScene(roleid,fi.getEquipType(),fi.getItemid());
			// 同步给队友
			if(null!=team){
				team.updateTeamMemberBasic2Others(roleid);
			}	
		}
		
	}

	/**
	 * 发时装到地图
	 */
	public static void sendFashionToScene(long roleid, int pos, int itemid) {
		GRoleEquipChange notifymap = new GRoleEquipChange();
		notifymap.roleid = roleid;
		notifymap.pos = pos;
		notifymap.itemid = itemid;
		// Fashion changes are always sent with rank 0.
		notifymap.itemrank = (byte) 0;
		GsClient.pSendWhileCommit(notifymap);
	}
	
	public int getRealNum() {
		return realNum;
	}
	
	/**
	 * 根据itemid获取在哪个背包，若不存在返回0
	 */
	private int getBagTypeByItemid(int itemId){
		// Searches bag, then equip, then depot, and returns the first container holding any item
		// with this ID. Containers are opened writable because the renewal path changes the item.
		ItemColumn bag = Module.getInstance().getItemColumn(roleid, 1, false);
		for(BasicItem basicItem : bag){
			if(itemId == basicItem.getItemid()){
				return 1;
			}
		}
		ItemColumn equip = Module.getInstance().getItemColumn(roleid, 3, false);
		for(BasicItem basicItem : equip){
			if(itemId == basicItem.getItemid()){
				return 3;
			}
			
		}
		ItemColumn depot = Module.getInstance().getItemColumn(roleid, 2, false);
		for(BasicItem basicItem : depot){
			if(itemId == basicItem.getItemid()){
				return 2;
			}
		}
		return 0;
	}
	
	
	/**
	 * Returns the first item with this ID in the given container, or null if there is none.
	 */
	private BasicItem getBasicItemByItemid(int itemId,int bagType){
		ItemColumn bag = Module.getInstance().getItemColumn(roleid, bagType, false);
		for(BasicItem basicItem : bag){
			if(itemId == basicItem.getItemid()){
				return basicItem;
			}
		}
		return null;
	}

}
