/*
 * Wraps one role's record of equipped beasts, cultivation slots and unlocked cultivation
 * positions, loaded through getZhenYuShouRole either for reading or for writing. Equip and unequip
 * move items between the bag and the equipped column, which is keyed by position. Cultivation
 * stores an item id, start time and skill flag per slot, and receiving later turns that into a
 * generated item in the bag. Equipped items feed two continual buffs: one sums each item's effects
 * and the other adds suit attributes only when every column position is filled. Each state change
 * is mirrored to the client with a matching S-protocol, and the mutating cultivation methods throw
 * on a read-only instance.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ChenShuiShouItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.item.SAgateSuitAttr;
import ares.logic.item.SMosaicSlot;
import ares.logic.item.ScultivateSlot;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.item.cultivateresult;
import ares.logic.item.suitattrlist;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xbean.Item;
import xbean.PeiYangLanInfo;
import xbean.Pod;
import xbean.ZhenYuShouRoleInfo;

import xtable.Properties;
import xtable.Zhenyushourole;

public class ZhenYuShouRole
{
	/**
	 * Private, so instances come only from getZhenYuShouRole and readOnly always matches how the
	 * record was fetched.
	 */
	private ZhenYuShouRole(long roleId, ZhenYuShouRoleInfo xZhenYuShouRoleInfo, boolean readOnly)
	{
		this.roleId = roleId;
		this.xZhenYuShouRoleInfo = xZhenYuShouRoleInfo;
		this.readOnly = readOnly;
	}

	/**
	 * With readOnly the record is fetched through select, and a missing one is replaced by a
	 * default that is never inserted; otherwise it is fetched through get, and a missing one is
	 * created and inserted under roleId before being wrapped.
	 */
	public static ZhenYuShouRole getZhenYuShouRole(long roleId, boolean readOnly)
	{
		ZhenYuShouRoleInfo zhenYuShouRoleInfo = null;

		if (readOnly)
			zhenYuShouRoleInfo = Zhenyushourole.select(roleId);
		else
			zhenYuShouRoleInfo = Zhenyushourole.get(roleId);

		if (null == zhenYuShouRoleInfo)
		{
			if (readOnly)
				zhenYuShouRoleInfo = Pod.newZhenYuShouRoleInfoData();
			else
			{
				zhenYuShouRoleInfo = Pod.newZhenYuShouRoleInfo();
				Zhenyushourole.insert(roleId, zhenYuShouRoleInfo);
			}
		}

		return new ZhenYuShouRole(roleId, zhenYuShouRoleInfo, readOnly);
	}

	//上线处理
	public void online()
	{
		sendClient();
		// Runs after the full snapshot is sent, so newly reached free slots are then announced one
		// by one through SUnlockPeiYangColumn.
		onlineUnlock();
	}

	//发送所有数据
	public void sendClient()
	{
		// Builds one snapshot: tips of equipped items by position, each cultivation slot's item id
		// with its computed end time and skill flag as 1 or 0, and the unlocked slot positions.
		SZhenYuShouInfos send = new SZhenYuShouInfos();

		ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
		for (Map.Entry<Integer, Item> entry : xZhenYuShouRoleInfo.getZhenyushoucolumn().entrySet())
		{
			BasicItem basicItem = itemManagerImpl.toBasicItem(entry.getValue());
			send.zhenyushous.put(entry.getKey(), basicItem.getTips());
		}

		for (Map.Entry<Integer, PeiYangLanInfo> entry : xZhenYuShouRoleInfo.getPeiyangcolumn().entrySet())
		{
			int itemId = entry.getValue().getItemid();
			long startTime = entry.getValue().getStarttime();
			byte hasSkill = entry.getValue().getHasskill() ? Conv.toByte(1) : Conv.toByte(0);
			// The client gets the end time derived from the stored start time and item id, not the
			// start time itself.
			send.peiyangzhenyushous.put(entry.getKey(), new PeiYangInfo(itemId, ZhenYuShouManager.getPeiYangEndTime(startTime,itemId), hasSkill));
		}
		send.peiyangunlocks.addAll(xZhenYuShouRoleInfo.getPeiyangunlocks());

		CommonUtil.sendProtocol(roleId, send);
	}

	public ZhenYuShouRankInfo getRankInfo()
	{
		ZhenYuShouRankInfo info = new ZhenYuShouRankInfo();
		// Score is the sum of per-item scores; suitid keeps its default when the column is not
		// full or no suit config matches the minimum level.
		info.score = getScore();

		SAgateSuitAttr minQualitySuit = getMinQualitySuit();
		if (minQualitySuit != null)
		{
			info.suitid = minQualitySuit.id;
		}

		ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
		for (Map.Entry<Integer, Item> entry : xZhenYuShouRoleInfo.getZhenyushoucolumn().entrySet())
		{
			BasicItem basicItem = itemManagerImpl.toBasicItem(entry.getValue());
			info.zhenyushous.put(entry.getKey(), basicItem.getTips());
		}

		return info;

	}

	/**
	 * Creates the fixed-id continual buff and lets every equipped ZhenYuShouItem write its effects
	 * into the buff's effect map; items of any other type are skipped.
	 */
	private ContinualBuff getBuff()
	{
		// 固定buff id 服务端写死不能修改
		ContinualBuff cb = ares.logic.buff.Module.getInstance().createContinualBuff(ZhenYuShouManager.ZHENHUNSHOU_BUFF_ID);

		ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
		for (Item item : xZhenYuShouRoleInfo.getZhenyushoucolumn().values())
		{
			BasicItem basicItem = itemManagerImpl.toBasicItem(item);
			if (basicItem instanceof ZhenYuShouItem)
			{
				ZhenYuShouItem cast = ZhenYuShouItem.class.cast(basicItem);
				cast.getEffect(cb.getEffects());
			}
		}
		return cb;
	}

	/**
	 * 检查是否加套装属性，如果加则写入套装属性
	 */
	private ContinualBuff getSuitBuff()
	{
		ContinualBuff cb = ares.logic.buff.Module.getInstance().createContinualBuff(ZhenYuShouManager.ZHENHUNSHOU_SUITBUFF_ID);
		// A missing suit buff config throws here, and addZhenHunShouSuitBuff catches and prints
		// it.
		if (cb == null)
			throw new NullPointerException("持续性buff配置有问题  =500563");

		SAgateSuitAttr suitAttr = getMinQualitySuit();
		if (suitAttr != null)
		{
			for (suitattrlist attr : suitAttr.suitattr)
			{
				// Adds onto any value already in the map, so repeated attribute ids in one suit
				// accumulate; two entries of 10 and 5 for one id give 15.
				float value = 0;
				if (cb.getEffects().get(attr.attrid) != null)
					value = cb.getEffects().get(attr.attrid);
				cb.getEffects().put(attr.attrid, value + Conv.toFloat(attr.value));
			}
		}
		return cb;
	}

	public Result addZhenHunShouBuff()
	{
		// Starts as success and is updated from addCBuff; if building or adding the buff throws,
		// the exception is printed and this initial success result is returned.
		Result result = new Result(true);
		try
		{
			BuffRoleImpl brole = new BuffRoleImpl(roleId);
			result.updateResult(brole.addCBuff(getBuff()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	public Result addZhenHunShouSuitBuff()
	{
		Result result = new Result(true);
		try
		{
			BuffRoleImpl brole = new BuffRoleImpl(roleId);
			result.updateResult(brole.addCBuff(getSuitBuff()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Applies both buffs, and only when both report success sends the two change results and
	 * refills HP and MP, pushing the refreshed values in one SRefreshRoleData.
	 */
	public boolean addZhenHunShouBuffWithSp()
	{
		Result result = addZhenHunShouBuff();
		Result suitResult = addZhenHunShouSuitBuff();

		if (result.isSuccess() && suitResult.isSuccess())
		{
			BuffAgent buffRole = new BuffRoleImpl(roleId, readOnly);
			buffRole.psendSBuffChangeResult(result);
			buffRole.psendSBuffChangeResult(suitResult);

			RoleImpl role = new RoleImpl(roleId, readOnly);

			SRefreshRoleData roleData = new SRefreshRoleData();
			roleData.datas.putAll(role.fullHp());
			roleData.datas.putAll(role.fullMp());
			// 修改装备增加属性则需要填满
			CommonUtil.sendProtocol(roleId, roleData);

			return true;
		}
		return false;
	}

	public boolean isPeiYangColumnUnlock(int pos)
	{
		return xZhenYuShouRoleInfo.getPeiyangunlocks().contains(pos);
	}

	//删除培养镇魂兽
	public boolean delPeiyang(int pos)
	{
		if (readOnly)
			throw new RuntimeException("delPeiyang 无事务！");

		// Removes whatever is at pos, including nothing, and still notifies the client and returns
		// true.
		xZhenYuShouRoleInfo.getPeiyangcolumn().remove(pos);

		CommonUtil.sendProtocol(roleId, new SDelPeiYangZhenYuShou(pos));

		return true;
	}

	//添加培养镇魂兽
	public boolean addPeiYang(int pos,int itemId, boolean hasSkill)
	{
		if (readOnly)
			throw new RuntimeException("addPeiYang 无事务！");

		// An occupied slot is refused with no change; a new entry records the world time as its
		// start, so the end time sent now matches what sendClient computes later.
		PeiYangLanInfo peiYangLanInfo = xZhenYuShouRoleInfo.getPeiyangcolumn().get(pos);
		if (null != peiYangLanInfo)
			return false;

		peiYangLanInfo = Pod.newPeiYangLanInfo();
		xZhenYuShouRoleInfo.getPeiyangcolumn().put(pos, peiYangLanInfo);

		peiYangLanInfo.setHasskill(hasSkill);
		peiYangLanInfo.setItemid(itemId);
		peiYangLanInfo.setStarttime(WorldTime.getInstance().getTimeInMillis());

		SPeiYangZhenYuShou send = new SPeiYangZhenYuShou();
		send.pos = pos;
		send.peiyanginfo.endtime = ZhenYuShouManager.getPeiYangEndTime(peiYangLanInfo.getStarttime(), itemId);
		send.peiyanginfo.hasskill = booleanToByte(hasSkill);
		send.peiyanginfo.itemid = itemId;

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	/**
	 * 领取培养容器的物品
	 */
	public boolean receivePeiYang(int pos)
	{
		SReceivePeiYang send = new SReceivePeiYang();
		if (readOnly)
			throw new RuntimeException("receivePeiYang 无事务！");

		PeiYangLanInfo peiYangLanInfo = xZhenYuShouRoleInfo.getPeiyangcolumn().get(pos);
		if (null == peiYangLanInfo)
			return false;

		// The slot entry is removed before the result config is looked up, so every later false
		// return comes after this removal.
		xZhenYuShouRoleInfo.getPeiyangcolumn().remove(pos);


		cultivateresult config = ZhenYuShouManager.getZhenYuShouIdByPeiYang(peiYangLanInfo.getItemid());
		if (null == config)
			return false;

		ItemManagerImp im = (ItemManagerImp)Module.getInstance().getItemManager();
		// Generates one unit of the configured result; only a ZhenYuShouItem goes on, receiving
		// the skill from ZhenYuShouManager when the slot was cultivated with one, before being
		// added to the bag.
		BasicItem basicItem = im.genBasicItem(config.result, 1);
		if (null != basicItem && basicItem instanceof ZhenYuShouItem)
		{
			ZhenYuShouItem zhenYuShouItem = ZhenYuShouItem.class.cast(basicItem);

			if (peiYangLanInfo.getHasskill())
				zhenYuShouItem.addSkill(ZhenYuShouManager.getSkillId());

			Bag bag = new Bag(roleId, false);
			if (AddItemResult.SUCC != bag.addItem(basicItem, -1, ItemFromEnum.PEIYANG_ADD_ZHENYUSHOU))
				return false;

			ChenShuiShouItem chenShuiShou = null;
			// The extra item is granted only when checkPeiYangOther says so and the config's extra
			// maps to a positive id; a level of 4 or more also broadcasts the role name and both
			// items' names and colours.
			boolean hasExtra = ZhenYuShouManager.checkPeiYangOther();
			if (hasExtra)
			{
				int chenShuiShouId = ZhenYuShouManager.getChenShuiShouIdByPeiYang(config.extra);
				if (chenShuiShouId > 0)
				{
					BasicItem extraItem = im.genBasicItem(chenShuiShouId, 1);
					if (null == extraItem || !(extraItem instanceof ChenShuiShouItem))
						return false;

					if (AddItemResult.SUCC != bag.addItem(extraItem, -1, ItemFromEnum.PEIYANG_ADD_CHENSHUISHOU))
						return false;

					send.extraitemtip = extraItem.getTips();
					chenShuiShou = ChenShuiShouItem.class.cast(extraItem);

					if (chenShuiShou.getAttr().chenshuishoulv >= 4)
					{
						Message.broadcastMsgNotify(163628, 0,
								Message.getStringList(
										Properties.selectRolename(roleId),
										zhenYuShouItem.getAttr().namecolor,
										zhenYuShouItem.getAttr().name,
										chenShuiShou.getAttr().namecolor,
										chenShuiShou.getAttr().name));
					}
				}
			}

			// chenShuiShou is still null here when no extra item was granted.
			ZhenYuShouManager.doPeiYangBILog(roleId, zhenYuShouItem, chenShuiShou);

			send.pos = pos;
			send.itemtip = zhenYuShouItem.getTips();
			// hasextra reflects only the checkPeiYangOther outcome, so it can be 1 even when no
			// extra item was added.
			send.hasextra = booleanToByte(hasExtra);
			CommonUtil.sendProtocol(roleId, send);

			return true;
		}

		return false;
	}

	private byte booleanToByte(boolean hasExtra)
	{
		return hasExtra ? Conv.toByte(1) : Conv.toByte(0);
	}

	/**
	 * 填写解锁条件相关
	 */
	public boolean unlockPeiYangColumn(int pos)
	{
		/****填写解锁条件相关数据 START******/
		ScultivateSlot scultivateSlot = ConfigManager.getInstance().getConf(ScultivateSlot.class).get(pos);
		// Checks run in order: slot config exists, role level reaches unlocklv, then money is
		// deducted only when unlockmoney is positive; the deduction comes before unlock, which
		// returns false if pos is already unlocked.
		if(null == scultivateSlot)
			return false;

		int roleLevel = Properties.selectLevel(roleId);
		if (scultivateSlot.unlocklv > roleLevel)
			return false;

		if(scultivateSlot.unlockmoney > 0)
		{
			if (!BagUtil.deleteMoney(roleId, scultivateSlot.moneytype, scultivateSlot.unlockmoney, ItemFromEnum.PEIYANG_UNLOCK))
				return false;
		}

		/********填写解锁条件相关数据 END*******/

		if (!unlock(pos))
			return false;

		return true;
	}

	public void onlineUnlock()
	{
		int roleLevel = Properties.selectLevel(roleId);
		// Unlocks every free slot, meaning unlockmoney 0, whose unlocklv is at or below the
		// current level; unlock skips positions already held, so repeated logins send nothing for
		// them.
		for (ScultivateSlot value : ConfigManager.getInstance().getConf(ScultivateSlot.class).values())
		{
			if (value.unlocklv <= roleLevel && value.unlockmoney == 0)
				unlock(value.id);
		}
	}

	//升级则立即解锁
	public void levelUp(int level)
	{
		for (ScultivateSlot value : ConfigManager.getInstance().getConf(ScultivateSlot.class).values())
		{
			// Only free slots whose unlocklv equals the new level exactly are unlocked here; free
			// slots of lower levels are picked up by onlineUnlock.
			if (value.unlocklv == level && value.unlockmoney == 0)
				unlock(value.id);
		}
	}


	/**
	 * 解锁培养栏
	 * @param pos 位置
	 * @return 是否解锁成功
	 */
	private boolean unlock(int pos)
	{
		// Rejecting duplicates keeps the unlock set free of repeats and notifies the client once
		// per position.
		if (xZhenYuShouRoleInfo.getPeiyangunlocks().contains(pos))
			return false;

		xZhenYuShouRoleInfo.getPeiyangunlocks().add(pos);

		SUnlockPeiYangColumn send = new SUnlockPeiYangColumn();
		send.pos = pos;

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	public BasicItem getZhenYuShouByPos(int pos)
	{
		Item item = xZhenYuShouRoleInfo.getZhenyushoucolumn().get(pos);
		if (item == null)
		{
			return null;
		}
		ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
		return itemManagerImpl.toBasicItem(item);
	}

	public boolean hasZhenYuShou(int pos)
	{
		Item item = xZhenYuShouRoleInfo.getZhenyushoucolumn().get(pos);
		if (item == null)
		{
			return false;
		}

		return true;
	}

	public boolean canAddSuitEffect()
	{
		// True only when the number of equipped items equals the configured column count; with 6
		// positions and 5 items no suit applies.
		return ZhenYuShouManager.getZhenYuShouColumnNum() == xZhenYuShouRoleInfo.getZhenyushoucolumn().values().size();
	}

	private SAgateSuitAttr getMinQualitySuit()
	{
		int minlevel = 0;
		if (!canAddSuitEffect())
		{
			return null;
		}

		for (Integer pos : xZhenYuShouRoleInfo.getZhenyushoucolumn().keySet())
		{
			BasicItem item = getZhenYuShouByPos(pos);
			ZhenYuShouItem zhenyushou = ZhenYuShouItem.class.cast(item);
			// Keeps the lowest zhenyushoulv, treating 0 as unset: levels 3, 5, 2 give 3, then 3,
			// then 2, and the suit config is looked up by that level.
			minlevel = (minlevel > 0 && minlevel < zhenyushou.getAttr().zhenyushoulv) ? minlevel : zhenyushou.getAttr().zhenyushoulv;
		}

		return ConfigManager.getInstance().getConf(SAgateSuitAttr.class).get(minlevel);
	}

	public boolean upZhenYuShou(ZhenYuShouItem item, int pos)
	{
		// Checks run in order: slot config exists, role level reaches the slot's unlocklv,
		// position is empty; each failure is logged and returns false with no change.
		Integer level = Properties.selectLevel(roleId);
		SMosaicSlot mosaicSlot = ConfigManager.getInstance().getConf(SMosaicSlot.class).get(pos);
		if (null == mosaicSlot)
		{
			ZhenYuShouManager.logger.error("镶嵌槽位不存在 roleId : " + roleId + " pos: " + pos);
			return false;
		}
		else if (level < mosaicSlot.unlocklv)
		{
			ZhenYuShouManager.logger.error("人物等级不够解锁当前镶嵌槽位 roleId : " + roleId + " pos: " + pos);
			return false;
		}
		else if (hasZhenYuShou(pos))
		{
			ZhenYuShouManager.logger.error("当前位置已经镶嵌镇御兽 roleId : " + roleId + " pos: " + pos);
			return false;
		}
		else
		{
			// Stores the item's bean form in the column; the bag is not touched by this method.
			xZhenYuShouRoleInfo.getZhenyushoucolumn().put(pos, item.getDataItem().toBean());
		}

		SOpZhenYuShou snd = new SOpZhenYuShou();
		// op 0 marks equip, as opposed to op 1 sent by downZhenYuShou.
		snd.op = 0;
		snd.pos = pos;
		snd.zhenyushou = item.getTips();
		CommonUtil.sendProtocol(roleId, snd);

		return true;
	}

	public boolean downZhenYuShou(int pos)
	{
		// The item leaves the column first; if it is not a ZhenYuShouItem or the bag rejects it,
		// false is returned after that removal.
		Item item = xZhenYuShouRoleInfo.getZhenyushoucolumn().remove(pos);
		if (item != null)
		{
			ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
			BasicItem basicItem = itemManagerImpl.toBasicItem(item);

			if (!(basicItem instanceof ZhenYuShouItem))
			{
				ZhenYuShouManager.logger.error("add ZhenYuShouItem this item not ZhenYuShouItem！itemid：" + item.getId());
				return false;
			}
			Bag bag = new Bag(roleId, false);
			if (AddItemResult.SUCC != bag.addItem(basicItem, -1, ItemFromEnum.ADD_ZHENYUSHOU_TOBAG))
				return false;

			ZhenYuShouItem zhenyuhsou = ZhenYuShouItem.class.cast(basicItem);

			SOpZhenYuShou snd = new SOpZhenYuShou();
			snd.op = 1;
			snd.pos = pos;
			snd.zhenyushou = zhenyuhsou.getTips();
			CommonUtil.sendProtocol(roleId, snd);
			return true;
		}

		return false;
	}

	public int getScore()
	{
		// Casts every equipped item to ZhenYuShouItem and sums getPerScore; an empty column scores
		// 0.
		int score = 0;
		for (Integer pos : xZhenYuShouRoleInfo.getZhenyushoucolumn().keySet())
		{
			BasicItem itme = getZhenYuShouByPos(pos);
			ZhenYuShouItem zhenyushou = ZhenYuShouItem.class.cast(itme);
			score += zhenyushou.getPerScore();
		}
		return score;
	}

	public boolean canUpSameZhenYuShou(ZhenYuShouItem zhenyushouItem)
	{
		// Counts equipped items of the candidate's zhenyushoutype and refuses once the count
		// reaches JADE_XIANGQIAN_NUM; with a limit of 2 and two of that type equipped, it returns
		// false.
		int num = 0;
		for (Item item : xZhenYuShouRoleInfo.getZhenyushoucolumn().values())
		{
			ItemManagerImp itemManagerImpl = (ItemManagerImp)Module.getInstance().getItemManager();
			BasicItem thisitem = itemManagerImpl.toBasicItem(item);
			ZhenYuShouItem zhenyushou = ZhenYuShouItem.class.cast(thisitem);
			if (zhenyushou.getAttr().zhenyushoutype == zhenyushouItem.getAttr().zhenyushoutype)
				num++;
		}

		if (num >= EnumerManager.getIntegerValue("JADE_XIANGQIAN_NUM"))
			return false;

		return true;
	}

	private final long roleId;
	private ZhenYuShouRoleInfo xZhenYuShouRoleInfo;
	/**
	 * Guards delPeiyang, addPeiYang and receivePeiYang, and is passed to BuffRoleImpl and RoleImpl
	 * when buff and HP/MP updates are sent.
	 */
	private final boolean readOnly;
}
