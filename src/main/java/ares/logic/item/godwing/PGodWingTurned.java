/*
 * A procedure that consumes a god-equipment item to try to put its skill into a wing transform
 * slot. The checks require an active illusion state, a usable slot, and an item that is a
 * GodEquipItem at or above the configured level. The item must also have a skill, not be already
 * turned, fit the role's sex, match the item type equipped at its position, and carry a skill
 * allowed on wings. A roll against a success rate then decides the outcome. A failure raises the
 * skill's attempt count and grants any flagged return items. A success drops that record and
 * writes the skill into the slot. Either way the item is consumed, a type-4 buffer with the
 * outcome is sent, attributes are refreshed and a server-wide notice is broadcast.
 */
package ares.logic.item.godwing;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ShuanhuaReturnList;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.msg.GodWingOctets;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 灵翼幻化
 */
public class PGodWingTurned extends Procedure {
	private long roleId;
	/**幻化位置*/
	private int positionId;
	/** 神兵道具*/
	private int equipItemKey;

	public PGodWingTurned(long roleId, int positionId, int equipItemKey) {
		this.roleId = roleId;
		this.positionId = positionId;
		this.equipItemKey = equipItemKey;
	}

	@Override
	protected boolean process() throws Exception {
		Bag bag;
		GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleId, false);
		if(!godIllusionRole.isIllusion()){
			Message.psendMsgNotifyWhileRollback(roleId, 163526, null);
			return false;
		}
		GodWingRole godWingRole = GodWingRole.getGodWingRole(roleId, false);
		TurnInfo turnInfo = godWingRole.getTurnAttrId(positionId);
		// Only state -1 is rejected here; every other slot state passes.
		if (turnInfo.state == -1) {
			GodWingManager.logger
					.error("灵翼幻化：幻化位置状态错误 roleId=" + roleId + " 幻化位置id="
							+ this.positionId + " 幻化槽状态=" + turnInfo.state);
			return false;
		}

		bag = new Bag(roleId, false);
		BasicItem consumeBasicItem = bag.getItem(equipItemKey);
		// Anything in the bag that is not a GodEquipItem, such as ordinary gear, cannot be
		// consumed.
		if (consumeBasicItem == null || !(consumeBasicItem instanceof GodEquipItem))
			return false;

		GodEquipItem consumeEquipItem = GodEquipItem.class.cast(consumeBasicItem);
		
		//校验物品
		int consumeGodEquipLevel = consumeEquipItem.getGodEquipItemLevel();
		// 2.校验神兵阶数
		if (consumeGodEquipLevel < EnumerManager.getIntegerValue("HUANHUA_MATERIAL_LEVEL")) {
			GodWingManager.logger
					.error("灵翼系统：幻化神兵阶数不够 godEquipLevel="
							+ consumeGodEquipLevel + " roleid" + roleId);
			return false;
		}

		// 3.校验消耗的神兵有技能
		if (!consumeEquipItem.hasSkill()) {
			Message.psendMsgNotifyWhileRollback(roleId, 161722, null);
			return false;
		}

		// 4.校验消耗的神兵没有被幻化
		if (consumeEquipItem.isTurned()) {
			Message.psendMsgNotifyWhileRollback(roleId, 161723, null);
			return false;
		}

		// 5.校验类型
		// 同一部位装备判定
		int turnEquipPos = consumeEquipItem.getEquipPos();
		Equip equipBag = new Equip(roleId,false);
		// oldItem is null when nothing is equipped at that position; the instanceof check further
		// down rejects both null and non-EquipItem values.
		BasicItem oldItem = equipBag.getItemByPos(turnEquipPos);
		Integer sex = Properties.selectSex(roleId);
		if(sex == null){
			GodWingManager.logger.error("灵翼幻化: 取出人物性别为null roleid=" + roleId);
			return false;
		}
		//判断神兵是否符合人物性别
		if(!consumeEquipItem.checkForSex(sex)){
			GodWingManager.logger.error("灵翼幻化: 神兵不符合人物性别 roleid="+roleId+" sex="+sex+" itemid="+consumeEquipItem.getItemid());
			return false;
		}
		if(!(oldItem instanceof EquipItem))
			return false;

		EquipItem oldEquipItem = (EquipItem) oldItem;
		// The consumed item's type must equal the type of the item currently equipped at the same
		// position.
		if (oldEquipItem.getItemType() != consumeEquipItem.getItemType()) {
			GodWingManager.logger
					.error("灵翼幻化: 神兵类型错误 roleid=" + roleId + " itemid="
							+ consumeEquipItem.getItemid() + " 神兵类型="
							+ consumeEquipItem.getItemType()
							+ "相同位置的装备类型="
							+ oldEquipItem.getItemType());
			return false;
		}

		// 校验技能能否在灵翼上幻化
		int illusionSkillId = consumeEquipItem.getSkillId();
		if (!GodEquipManager.skillCanHuanhuaOnGodwing(illusionSkillId)) {
			Message.psendMsgNotifyWhileRollback(roleId, 163521, null);
			return false;
		}

		// 获取已幻化次数
		int illusionNum = godIllusionRole.getIllusionNum(illusionSkillId);
		
		int vItemId = consumeBasicItem.getItemid();

		// 校验通过
		TurnInfo newTurnInfo = new TurnInfo();
		// 按成功率判定幻化结果
		int successRate = GodEquipManager.getHuanhuaSuccessRate(illusionSkillId, illusionNum);
		int randomNum = Misc.getRandomBetween(1, 10000);
		// The rate is on a 1–10000 scale. For example, a rate of 2500 with a draw of 3000 fails,
		// while a draw of 2000 succeeds.
		if (randomNum > successRate) {
			//失败处理
			//1，加幻化次数
			godIllusionRole.addIllusionSkill(illusionSkillId, illusionNum + 1);
			//2，给玩家加幻化返还道具
			List<ShuanhuaReturnList> returnItems = GodEquipManager.getReturnItems(illusionSkillId, vItemId);
			for(ShuanhuaReturnList huanhuaReturn : returnItems){
				// Only return entries whose isyufuReturn flag is 1 are granted here; the other
				// entries are skipped.
				if(huanhuaReturn.isyufuReturn != 1)
					continue;
				// The bag must accept the full quantity, otherwise the procedure returns false
				// partway through the failure branch.
				if(huanhuaReturn.getReturnItemNum() != bag.addItem(huanhuaReturn.getReturnItemId(), huanhuaReturn.getReturnItemNum(), ItemFromEnum.GodEquip_Turned_ReturnItem)){
					return false;
				}
			}
		} else {
			// 成功
			if (godIllusionRole.hasIllusionSkill(illusionSkillId)) {
				// On success, the skill's entry in the illusion record, which the failure branch
				// uses to hold the attempt count, is removed.
				godIllusionRole.removeIllusionSkill(illusionSkillId);
			}
			
			Map<Integer, Integer> randomSkill = new HashMap<Integer, Integer>();
			randomSkill.put(illusionSkillId, 1);
			// state and turnskill are set only on success; on failure newTurnInfo stays as
			// constructed and is still sent to the client.
			newTurnInfo.state = 1;
			godWingRole.turnSkill(positionId, randomSkill);
			newTurnInfo.turnskill = illusionSkillId;
		}
	
		// 移除消耗道具
		if (1 != bag.removeItemByKey(equipItemKey, 1, ItemFromEnum.GodWing_Turn))
			return false;

		// 刷新灵翼Buff
		GodWingBuffer buffer = godWingRole.getBuffer();
		// The outcome is attached to the buffer before sending, so the type-4 message tells the
		// client whether the attempt succeeded.
		buffer.newturninfo = newTurnInfo;
		CommonUtil.sendProtocol(roleId, new SGodWingBuffer(4, buffer));
		// 刷新属性
		if (!godWingRole.freshAttrBuff())
			return false;
		
		GodWingManager.logger.info("灵翼幻化: roleid="+roleId+" 幻化位置id="+positionId+" 消耗神兵itemKey="+equipItemKey+" 神兵skill"+consumeEquipItem.getGodEquipAttr().getSkill()+" 幻化得到的技能="+illusionSkillId);
		//发送全服通知
		{
			// The broadcast runs after every attempt that gets this far, whether it succeeded or
			// failed.
			String roleName = AnonyRole.getAnonyRole(roleId,true).getRoleName(163574);
			Message.broadcastMsgNotify(163574,0,Message.getStringList(roleName),6,new GodWingOctets(roleId).marshal(new OctetsStream()));
		}
		
		return true;
	}

}
