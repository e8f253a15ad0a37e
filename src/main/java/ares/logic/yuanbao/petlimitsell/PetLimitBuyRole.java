/*
 * Wraps one role's persistent pet-purchase record, whose set holds the pet ids already bought.
 * getPetLimitBuyRole loads it from the Petlimitbuy table, either read-only or writable. buy
 * accepts a good only when it is currently open and its pet is not in the set, then takes the
 * money, adds the item, records the pet and pushes a refreshed SOpenPetLimit to the role.
 */
package ares.logic.yuanbao.petlimitsell;

import ares.log.Module;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SPetLimitSell;

import java.util.Set;

import xbean.Pod;

import xtable.Petlimitbuy;

public class PetLimitBuyRole {

	private final long roleId;
	private final xbean.PetLimitBuyRole xPetLimitBuyRole;

	private PetLimitBuyRole(long roleId, xbean.PetLimitBuyRole xPetLimitBuyRole) {
		this.roleId = roleId;
		this.xPetLimitBuyRole = xPetLimitBuyRole;
	}

	public static PetLimitBuyRole getPetLimitBuyRole(long roleId, boolean readOnly)
	{
		xbean.PetLimitBuyRole xBuyRole = null;
		// select gives a read-only view; get gives a record that can be changed.
		if (readOnly)
		{
			xBuyRole = Petlimitbuy.select(roleId);
		} else {
			xBuyRole = Petlimitbuy.get(roleId);
		}

		if (xBuyRole == null)
		{
			// A read-only caller with no stored record gets a fresh empty one that is not
			// inserted, so nothing is written.
			if (readOnly)
			{
				xBuyRole = Pod.newPetLimitBuyRoleData();
			} else {
				xBuyRole = Pod.newPetLimitBuyRole();
				Petlimitbuy.insert(roleId, xBuyRole);
			}
		}

		return new PetLimitBuyRole(roleId, xBuyRole);
	}

	/**
	 * 购买
	 */
	public boolean buy(int goodId)
	{
		SPetLimitSell config = null;
		// Only rows open right now are searched, so an expired or not-yet-started good id fails
		// the same as an unknown one.
		for (SPetLimitSell openConfig : PetLimitBuyManager.getConfig())
		{
			if (openConfig.id == goodId)
			{
				config = openConfig;
				break;
			}
		}

		if (config == null) return false;

		int petId = config.getPetid();
		// Limit is one purchase per pet id, even if several goods sell the same pet.
		if (getBuySet().contains(petId)) return false;

		//扣钱
		if (!BagUtil.deleteMoney(roleId, config.getBuytype(),
				config.getPetprice(), ItemFromEnum.PET_LIMIT_BUY_COST))
		{
			return false;
		}

		//加宠物
		Bag bag = new Bag(roleId, false);
		// The money has already been deducted at this point; addItem must report exactly one item
		// added to count as success.
		if (bag.addItem(config.itemid, 1, ItemFromEnum.PET_LIMIT_BUY_GET) != 1)
		{
			Module.logger.error("PetLimitBuyRole 宠物直购失败  + roleId + " + roleId);
			return false;
		}

		// The pet is recorded only after both payment and item grant have succeeded.
		getBuySet().add(petId);

		sendProtocol();

		return true;
	}

	private Set<Integer> getBuySet()
	{
		return xPetLimitBuyRole.getBuyset();
	}


	/**
	 * 判断宠物是否可购买
	 */
	public boolean isCanBuy(int petId)
	{
		return !getBuySet().contains(petId);
	}

	/**
	 * 根据当前个人状态给玩家发送协议
	 */
	public void sendProtocol()
	{
		SOpenPetLimit snd = new SOpenPetLimit();
		long startTime = 0;
		long endTime = 0;

		for (SPetLimitSell sPetLimitSell : PetLimitBuyManager.getConfig())
		{
			GoodItem item = new GoodItem();
			item.configid = sPetLimitSell.id;
			item.petid = sPetLimitSell.petid;
			item.price = sPetLimitSell.petprice;
			item.moneytype = sPetLimitSell.buytype;
			item.iscanbuy = isCanBuy(sPetLimitSell.petid)? 1 : 0;
			item.originalprice = sPetLimitSell.original;

			snd.goodlist.add(item);

			// These are overwritten on each pass, so the packet carries the window of the last
			// open row, or 0 and 0 when none is open.
			startTime = TimeUtils.getTimeFromSeverOpen(sPetLimitSell.startday, sPetLimitSell.starttime);
			endTime = TimeUtils.getTimeFromSeverOpen(sPetLimitSell.endday, sPetLimitSell.endtime);
		}

		snd.starttime = startTime;
		snd.endtime = endTime;
		CommonUtil.sendProtocol(roleId, snd);
	}


}
