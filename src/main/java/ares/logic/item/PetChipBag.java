/*
 * Fixed-size bag column for pet chip items, sized from the config's initial capacity; resizing,
 * money and paging throw. addItem rejects ids whose attribute is not a PetChipAttr and stores
 * through ItemColumn. Unless the source is Pet_Call_Get_Item, it then sends the role a
 * reward-display protocol. getPetChipBagItemOwnsNum totals the stacks of one id.
 */
package ares.logic.item;

import ares.logic.util.CommonUtil;

public class PetChipBag extends ItemColumn {
	public PetChipBag(long roleid, boolean readonly) {
		super(roleid, readonly);
	}
	
	@Override
	protected int getBagid() {
		return 11;
	}
	
	@Override 
	public int getCapacity() {
		return conf.初始容量;
	}
	
	/**
	 * 神兽碎片背包不支持扩容
	 */
	@Override
	public int addLimitCapacity(int size) {
		//神兽碎片背包不支持扩容
		throw new UnsupportedOperationException("神兽碎片背包容量不能更改");
	}
	
	/**
	 * 神兽碎片背包不支持加钱
	 */
	@Override
	protected long addMoney(long money, ItemFromEnum itemFromEnum) {
		throw new UnsupportedOperationException("神兽碎片背包不支持加钱");
	}

	@Override
	protected boolean moveItemToPage(BasicItem item, int page) {
		throw new UnsupportedOperationException("神兽碎片背包不能分页");
	}
	
	@Override
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom) {
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null)
			throw new RuntimeException("物品id=" + itemid + "属性为null");
		if ( ! (attr instanceof PetChipAttr) )
			throw new RuntimeException("此道具不是神兽碎片道具！物品id=" + itemid + "属性为null");
		
		// Storage happens before the display is sent, so a throw here means no reward protocol
		// goes out.
		int added = super.addItem(itemid, num, numtype, initflag, itemFrom);
		
		if(ItemFromEnum.Pet_Call_Get_Item != itemFrom){
			// The display shows the requested num, not the added value returned above.
			sendAwardInfos(getAwardItemInfo(itemid, num));
		}


		return added;
	}
	
	private AwardItemInfo getAwardItemInfo(int itemId,int num){
		AwardItemInfo awardInfo = new AwardItemInfo();
		// Built only for display: value is 0, and the single ItemInfo carries the id and count
		// with its other fields at 0.
		awardInfo.value = 0;
		awardInfo.items.add(new ItemInfo( itemId,  num,  0,  0,  0));
		return awardInfo;
	}
	
	private void sendAwardInfos(AwardItemInfo awardInfo){
		if(null == awardInfo){
			return;
		}
		SRewardInfos rewardInfos = new SRewardInfos();
		// from is 11, the same number this bag returns from getBagid.
		rewardInfos.from = 11;
		rewardInfos.id = 0;
		rewardInfos.isopen = 1;
		
		rewardInfos.rewardsmap.put(1, awardInfo);
		//发放奖励--下发显示
		CommonUtil.sendProtocol(roleid, rewardInfos);
		
	}

	public int getPetChipBagItemOwnsNum(int itemid) {
		int num = 0;
		// Sums every stack with this id, so an item split across slots counts in full; the result
		// is 0 when none is held.
		for (BasicItem bi : this) {
			if (bi.getItemid() == itemid)
				num += bi.getNumber();
		}
		return num;
	}
}
