/*
 * Handles a pet summon request of one or ten draws, paid in monster soul. process checks the type
 * and sends a role's first single draw to firstPetCallByShouHun, which grants a configured pet.
 * Otherwise process checks pet count, capacity and role level, deducts the cost, then calls
 * getRandomAward once per draw. Each draw adds a pet or an item and advances the extra-draw
 * counter in checkExtraAward. The awards are sent to the client together in one SPetCall.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.activity.festivalactivity.FestivalActivityManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;

/**
 * 宠物招唤
 */
public class PPetCall extends Procedure {

	private final long roleId;
	/**
	 * Number of draws requested. Only 1 and 10 are accepted, and the same value is the draw loop
	 * count and the number of pet slots the capacity check reserves.
	 */
	private final byte calltype;
	/**
	 * Award message id that goes only to the summoning role; any other positive id is broadcast
	 * instead.
	 */
	private static final int NORMAL_MSGID = 170344;

	public PPetCall(long roleId, byte calltype) {
		this.roleId = roleId;
		this.calltype = calltype;
	}

	@Override
	protected boolean process() throws Exception {
		if (calltype != 1 && calltype != 10) {
			return false;
		}
		// 首次宠物招唤
		if (calltype == 1 && isFirstPetCall()) {
			// A ten-draw never takes this path, so the first-draw pet is granted only through a
			// single draw.
			return firstPetCallByShouHun();
		}

		// 角色信息
		PropRole role = PropRole.getPropRole(roleId, false);
		// 宠物列表
		PetColumn petcol = new PetColumn(roleId, 1, false);
		if (petcol.size() >= 100) {
			Message.sendMsgNotify(roleId, 170630, null);
			return false;
		}
		// Every draw counts as a pet slot even though some draws yield items; with 45 pets,
		// capacity 50 and 10 draws, 55 > 50 rejects the request.
		if (petcol.size() + calltype > petcol.getCapacity()) {
			Message.sendMsgNotify(roleId, 145530, null);
			return false;
		}
		// 检查角色等级
		int openLevel = EnumerManager.getIntegerValue("CALLPET_LEVEL");
		if (role.getLevel() < openLevel) {
			Message.sendMsgNotify(roleId, 170475, Message.getStringList(openLevel));
			return false;
		}

		// 扣除兽魂
		int needshouhun = EnumerManager.getIntegerValue("NORMAL_SUMMON_COST");
		if (calltype == 10) {
			needshouhun = EnumerManager.getIntegerValue("PET_ZHAOHUAN_SHILIAN");
		}

		// 背包
		Bag bag = new Bag(roleId, false);
		// delMonsterSoul returns the amount removed, so any shortfall is treated as not enough
		// soul.
		if (needshouhun != Prop3Role.getPropRole(roleId, false).delMonsterSoul(needshouhun, ItemFromEnum.Pet_NormalCall_Cost, true)) {
			Message.sendMsgNotify(roleId, 160563, null);
			return false;
		}

		// 添加宠物或道具
		SPetCall send = new SPetCall();
		send.calltype = calltype;
		for (int i = 0; i < calltype; i++) {
			// The role level is passed so summoned pets are created at that level; a null award
			// ends the request with false and no SPetCall is sent.
			PetCallAward award = getRandomAward(calltype, bag, role.getLevel());
			if (award == null)
				return false;
			send.awards.add(award);
		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	/**
	 * 首次宠物招唤
	 * 
	 * @return
	 */
	private boolean firstPetCallByShouHun() {
		// Skips the count, capacity and level checks of process but still charges the normal
		// single-draw cost.
		int shouhunNum = EnumerManager.getIntegerValue("NORMAL_SUMMON_COST");
		if (shouhunNum != Prop3Role.getPropRole(roleId, false).delMonsterSoul(shouhunNum, ItemFromEnum.Pet_NormalCall_Cost, true)) {
			return false;
		}

		int firstPetId = EnumerManager.getIntegerValue("PET_FIRSTDRAW_PETID");
		// The pet's level comes from the role's stored properties rather than from PropRole.
		PAddPetByPetID p = new PAddPetByPetID(roleId, firstPetId, (int) Properties.selectLevel(roleId), 8, 3);
		if (!p.call()) {
			ares.logic.item.Module.logger.error("PPetCall.firstPetCallByShouHun宠物召唤添加宠物失败  + roleId + " + roleId);
			return false;
		}
		PetTripRole.getPetTripRole(roleId, false).modifyPetTripValue(firstPetId);
		// The key returned by PAddPetByPetID is used to find and bind the newly added pet.
		new PetColumn(roleId, 1, false).getPet(p.getpetkey()).setBinding();
		Prop3Role.getPropRole(roleId, false).setFirstPet(true);
		// Once set, this flag makes isFirstPetCall return false on every later request.
		Prop3Role.getPropRole(roleId, false).setFirstPetCall(true);
		SPetCall send = new SPetCall();
		send.calltype = calltype;
		PetCallAward award = new PetCallAward();
		award.awardtype = 1;
		award.id = p.getpetkey();
		send.awards.add(award);
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	/**
	 * 是否首次抽取宠物
	 * 
	 * @return
	 */
	private boolean isFirstPetCall() {
		// Returns true while the role's first-call flag has not been set.
		Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
		if (prop3Role.isFirstPetCall())
			return false;
		return true;
	}

	/**
	 * 随机奖励
	 * 
	 * @param calltype
	 * @param bag
	 * @param roleLevel
	 * @return
	 */
	private PetCallAward getRandomAward(byte calltype, Bag bag, int roleLevel) {
		PetCallAward award = new PetCallAward();
		// Type 1 adds a pet and type 2 adds an item; the award id is a pet key for type 1 and an
		// item id for type 2.
		int awardType = randomAwardType();
		award.awardtype = (byte) awardType;
		switch (awardType) {
		case 1: {
			// 添加宠物
			int petId = randomPet();
			if (petId <= 0) {
				Message.sendMsgNotify(roleId, 170501, null);
				return null;
			}
			PAddPetByPetID p = new PAddPetByPetID(roleId, petId, roleLevel, 8, 3);
			if (!p.call()) {
				if (ares.logic.item.Module.logger.isDebugEnabled()) {
					ares.logic.item.Module.logger.debug("PPetCall.宠物召唤添加宠物失败  + roleId + " + roleId);
				}
				return null;
			}
			PetTripRole.getPetTripRole(roleId, false).modifyPetTripValue(petId);
			award.id = p.getpetkey();
			break;
		}
		case 2: {
			// 选择一项物品
			SPetSummonAwardConfig awardConfig = PetManager.getInstance().getRandomAwardConf();
			if (null == awardConfig) {
				ares.logic.item.Module.logger.error("PPetCall.获取随机宠物配置SPetSummonAwardConfig失败  roleId = " + roleId);
				return null;
			}
			// 添加物品
			if (awardConfig.itemnum != bag.addItem(awardConfig.itemid, awardConfig.itemnum, ItemFromEnum.Pet_Call_Get_Item)) {
				return null;
			}
			// 物品提示
			sendMsgTips(awardType, awardConfig);
			award.id = awardConfig.itemid;
			break;
		}
		default:
			ares.logic.item.Module.logger.error("PPetCall.不存在的宠物召唤奖励 roleId " + roleId);
			return null;
		}
		// Runs after every successful draw, so a ten-draw advances the counter ten times.
		checkExtraAward();
		return award;
	}

	/**
	 * 检查额外奖励
	 */
	public void checkExtraAward() {
		// Keeps a running draw count in the pet column. With GET_PET_BOX_TIME 10 and a stored 9,
		// the count reaches 10, one PET_BOX item is granted, the stored value becomes 0 and the
		// client is told 10 draws remain. A failed grant is only logged and does not stop the
		// draw.
		PetColumn petcol = new PetColumn(roleId, 1, false);
		int extranum = petcol.getExtranum();
		// 额外次数
		extranum++;
		int time = EnumerManager.getIntegerValue("GET_PET_BOX_TIME");
		if (extranum >= time) {
			extranum = extranum - time;
			// 发放额外奖励
			int itemId = EnumerManager.getIntegerValue("PET_BOX");
			if (1 != BagUtil.addItem(roleId, itemId, 1, ItemFromEnum.Pet_Call_Get_Item)) {
				ares.logic.item.Module.logger.error("PPetCall.发放额外奖励失败  roleId " + roleId + " itemid:" + itemId);
			}
		}
		petcol.setExtranum(extranum);
		CommonUtil.sendProtocol(roleId, new SupdateExtraNum(time - extranum));
		FestivalActivityManager.checkExtraAward(roleId);
	}

	/**
	 * 根据概率随机宠物
	 * 
	 * @return
	 */
	private int randomPet() {
		PetColumn petcol = new PetColumn(roleId, 1, false);
		List<Integer> unlockPets = petcol.getUnlockPets();
		// Weights line up with unlockPets by index, so a pet without unlock config gets weight 0
		// instead of being dropped.
		List<Integer> weight = new ArrayList<Integer>(unlockPets.size());
		for (Integer petId : unlockPets) {
			SPetillustrated conf = PetUnlockManager.getPetUnlockConf(petId);

			if (conf == null) {
				weight.add(0);
				continue;
			}

			weight.add(conf.getProp());
		}

		if (CommonUtil.isEmpty(weight)) {
			// No unlocked pets yields -1, which getRandomAward reports to the role before failing
			// the draw.
			return -1;
		}

		return unlockPets.get(Misc.getProbability(weight));
	}

	/**
	 * 随机奖励类型
	 * 
	 * @return
	 */
	private int randomAwardType() {
		// PET_PRO is compared against a roll from 1 to 10000; with PET_PRO 2500, rolls up to 2500
		// give a pet and the rest give an item.
		boolean isPet = Misc.getRandomBetween(1, 10000) <= EnumerManager.getIntegerValue("PET_PRO");
		return isPet ? 1 : 2;
	}

	/**
	 * 发送消息提示
	 * 
	 * @param awardType
	 * @param awardConfig
	 */
	private void sendMsgTips(int awardType, SPetSummonAwardConfig awardConfig) {
		switch (awardType) {
		case 2: {
			ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(awardConfig.getItemid());
			// An item with no attribute config is still granted, just without a tip.
			if (null == attr) {
				return;
			}
			sendTips(attr.getName(), awardConfig);
			break;
		}
		default:
			ares.logic.item.Module.logger.error("PPetCall.不存在的宠物召唤奖励类型roleId " + roleId + " awardType" + awardType);
			return;
		}
	}

	private void sendTips(String itemName, SPetSummonAwardConfig awardConfig) {
		int msgId = awardConfig.getMsgid();
		// A non-positive message id means the award has no announcement.
		if (msgId <= 0) {
			return;
		}
		if (msgId == NORMAL_MSGID) {
			Message.psendMsgNotifyWhileCommit(roleId, msgId, 0, Message.getStringList(itemName));
		} else {
			String roleName = Properties.selectRolename(roleId);
			Message.pbroadcastMsgNotifyWhileCommit(msgId, 0, Message.getStringList(itemName, roleName));
		}
	}
}
