/*
 * Sends the client one SItemsTips holding tips for item columns 1, 3, 2 and 13 of a role. Each
 * column gets its own BagItemTip stored under its column id, filled in the column's iteration
 * order and keyed by item key. Items with null tips are left out, so a column may arrive as an
 * empty map.
 */
package ares.logic.item;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Octets;

import xdb.Procedure;

public class PSendItemsTips extends Procedure {

	private final long roleId;
	
	public PSendItemsTips(long roleId) {
		this.roleId = roleId;
	}
	
	/**
	 * 通知客户端显示道具模板数据
	 */
	@Override
	protected boolean process() throws Exception {
		
		//发送背包物品信息
		ItemColumn bag = Module.getInstance().getItemColumn(roleId, 1, true);
		
		SItemsTips snd = new SItemsTips();
		BagItemTip bagMap = new BagItemTip();
		// The map is registered before it is filled; later puts into bagMap still end up in the
		// message.
		snd.itemstips.put(1, bagMap);
		
		for(BasicItem basicItem : bag) {
			ItemTip itemTip = getItemTip(basicItem);
			if(null == itemTip) {
				continue;
			}
			
			bagMap.itemstips.put(basicItem.getKey(), itemTip);
		}
		
		//发送装备信息
		BagItemTip equipMap = new BagItemTip();
		snd.itemstips.put(3, equipMap);
		
		ItemColumn equip = Module.getInstance().getItemColumn(roleId, 3, true);
		for(BasicItem basicItem : equip) {
			ItemTip itemTip = getItemTip(basicItem);
			if(null == itemTip) {
				continue;
			}
			
			equipMap.itemstips.put(basicItem.getKey(), itemTip);
		}
		
		//发送仓库信息
		BagItemTip depotMap = new BagItemTip();
		snd.itemstips.put(2, depotMap);
		ItemColumn depot = Module.getInstance().getItemColumn(roleId, 2, true);
		for(BasicItem basicItem : depot) {
			ItemTip itemTip = getItemTip(basicItem);
			if(null == itemTip) {
				continue;
			}
			
			depotMap.itemstips.put(basicItem.getKey(), itemTip);
		}
		//发送侠客印记信息
		BagItemTip xiakeStampMap = new BagItemTip();
		snd.itemstips.put(13, xiakeStampMap);
		
		ItemColumn xiakeStamps = Module.getInstance().getItemColumn(roleId, 13, true);
		for(BasicItem basicItem : xiakeStamps) {
			ItemTip itemTip = getItemTip(basicItem);
			if(null == itemTip) {
				continue;
			}
			
			xiakeStampMap.itemstips.put(basicItem.getKey(), itemTip);
		}
		CommonUtil.sendProtocol(roleId,snd);
		return true;
	}
	
	/**
	 * Returns null for items without tips, and callers skip those items. Otherwise it pairs the
	 * tips bytes with the item key.
	 */
	private ItemTip getItemTip(final BasicItem basicItem){
		Octets tips = basicItem.getTips();
		if(null == tips) {
			return null;
		}
		
		ItemTip itemTip = new ItemTip();
		itemTip.tips = tips;
		itemTip.itemkey = basicItem.getKey();
		
		return itemTip;
	}

}
