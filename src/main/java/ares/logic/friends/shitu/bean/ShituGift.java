/*
 * Tracks a role's daily gift counts: how often each item id was given out, and how many of each
 * item each sender gave this role. Both maps are cleared when the configured daily clear hour
 * passes. The record is found or created with the same read-only/writable lookup pattern as
 * Master, and the add methods create missing map entries lazily before incrementing them.
 */
package ares.logic.friends.shitu.bean;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.ItemCount;
import xbean.OtherItemCountInfo;
import xbean.Pod;

import xtable.Shitugifttable;

public class ShituGift {
	private final long roleId;
	private final xbean.ShituGift xShituGift;
	private final boolean isReadOnly;
	
	private ShituGift(long roleId, xbean.ShituGift xShituGift, boolean isReadOnly){
		this.roleId = roleId;
		this.xShituGift = xShituGift;
		this.isReadOnly = isReadOnly;
		
		//日清
		if(TimeUtils.canClearAtN(xShituGift.getLastsettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			// Clears given-out counts and received-from counts together, then stamps the time so
			// the reset runs once per period.
			xShituGift.getItemcount().clear();
			xShituGift.getGiveotherinfo().clear();
			
			xShituGift.setLastsettime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * A read-only lookup that finds nothing gets a detached record; a writable lookup inserts a
	 * new row.
	 */
	public static ShituGift getShituGift(long roleId, boolean isReadOnly){
		xbean.ShituGift xShituGift = null;
		if(isReadOnly){
			xShituGift = Shitugifttable.select(roleId);
		}else{
			xShituGift = Shitugifttable.get(roleId);
		}
		if (xShituGift == null){	
			if(isReadOnly){
				xShituGift = Pod.newShituGiftData();
			}else{
				xShituGift = Pod.newShituGift();
				Shitugifttable.insert(roleId, xShituGift);
			}
		}
		return new ShituGift(roleId, xShituGift, isReadOnly);
	}
	
	public xbean.ShituGift getxShituGift(){
		return this.xShituGift;
	}
	
	//某物品已赠送
	public int getSendOutDayNum(int itemId){
		// Returns 0 for an item that has never been given today.
		ItemCount itemCount = getxShituGift().getItemcount().get(itemId);
		if(itemCount == null){
			return 0;
		}else{
			return itemCount.getCount();
		}
	}
	
		//某物品已赠送次数添加
	public void addSendOutDayNum(int itemId){
		// Missing entries start at 0, so the first call stores 1. Read-only instances create
		// data-style entries.
		ItemCount itemCount = getxShituGift().getItemcount().get(itemId);
		if(itemCount==null){
			if(isReadOnly){
				itemCount = Pod.newItemCountData();
			}else{
				itemCount = Pod.newItemCount();
			}
			getxShituGift().getItemcount().put(itemId, itemCount);
		}
		itemCount.setCount(itemCount.getCount() + 1);
	}
	
	//某人给self的某物品数量
	public int getPersonSendMeItemNum(long rid, int itemId){
		// Missing sender or item returns 0.
		OtherItemCountInfo oici = getxShituGift().getGiveotherinfo().get(rid);
		if(oici == null){
			return 0;
		}else{
			ItemCount itemCount = oici.getItemcount().get(itemId);
			if(itemCount == null){
				return 0;
			}else{
				return itemCount.getCount();
			}
		}
	}
	
	//某人给self的某物品数量+1
	public void addPersonSendMeItemNum(long sendMeRid, int itemId){  
		// Builds the sender entry, then the item entry, as needed. Two calls for sender 7 and item
		// 100 make getPersonSendMeItemNum(7, 100) return 2.
		OtherItemCountInfo oici = getxShituGift().getGiveotherinfo().get(sendMeRid);
		if(oici == null){
			if(isReadOnly){
				oici = Pod.newOtherItemCountInfoData();
			}else{
				oici = Pod.newOtherItemCountInfo();
			}
			getxShituGift().getGiveotherinfo().put(sendMeRid, oici);
		}
		ItemCount itemCount = oici.getItemcount().get(itemId);
		if(itemCount == null){
			if(isReadOnly){
				itemCount = Pod.newItemCountData();
			}else{
				itemCount = Pod.newItemCount();
			}
			oici.getItemcount().put(itemId, itemCount);
		}
		itemCount.setCount(itemCount.getCount() + 1);
	}
	
	public long getRoleId(){
		return roleId;
	}
	

	
}
