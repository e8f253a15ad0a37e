/*
 * Upgrades the wing rune in one slot of a role to the next item in its combine chain. It pays with
 * bag materials and silver, and buys the base material from the shop when materials run short.
 * process checks the role level, the slot's rune and two config rows, then passes costs to
 * calLevelUp. Only when that succeeds does it write the new id to the slot, push the buffer to the
 * client, refresh attribute buffs and run a fight-power recount. Any failed check returns false,
 * and some failures also notify the role.
 */
package ares.logic.item.godwing;

import ares.log.LogDataType.CUSTOMIZE_SHORTCUT_LEVELUP;
import ares.log.LogDataType.CUSTOMIZE_SHORTCUT_LEVELUP.SHORTCUT_LEVELUP_COINTYPEENUM;
import ares.log.LogDataType.CUSTOMIZE_SHORTCUT_LEVELUP.SHORTCUT_LEVELUP_TYPEENUM;
import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SEquipCombin;
import ares.logic.item.SItemStore;
import ares.logic.item.SyufuItem;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.shop.pawnshop.PawnShop;
import ares.logic.shop.pawnshop.PawnShopManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 
 * 描述    :翅膀.卡片升级过程
 */
public class PWingRuneLevelUp extends Procedure {
	/**
	 * Role whose slot is upgraded; the same id drives bag, currency, notify and log calls.
	 */
	private long roleId;
	/**
	 * Slot index passed both to getWingRuneId and to addWingRune.
	 */
	private int positionId;

	public PWingRuneLevelUp(long roleId, int positionId) {
		super();
		this.roleId = roleId;
		this.positionId = positionId;
	}

	@SuppressWarnings("boxing")
	@Override
	protected boolean process() throws Exception {
		PawnShop pawnShop = PawnShop.getPawnShop(false);
		GodWingRole godWingRole = GodWingRole.getGodWingRole(roleId, false);

		// 获取人物级别
		Integer roleLevel = Properties.selectLevel(roleId);
		// A missing level stops the upgrade before any config or bag is read.
		if (roleLevel == null) {
			GodWingManager.logger.error("灵翼系统：羽符升级时 取出人物等级为null roleid=" + roleId);
			return false;
		}

		// 根据槽位获取当前羽符id
		int wingRuneId = godWingRole.getWingRuneId(positionId, roleLevel);
		// A zero or negative id means the slot holds nothing to upgrade.
		if (wingRuneId <= 0) {
			GodWingManager.logger.error("灵翼系统：羽符升级时，槽位没有羽符 roleId=" + roleId + " 羽符槽id=" + positionId + " 羽符id" + wingRuneId);
			return false;
		}

		// 获取升级配置
		Map<Integer, SEquipCombin> comBineConfs = ConfigManager.getInstance().getConf(SEquipCombin.class);
		SEquipCombin sequipCombin = comBineConfs.get(wingRuneId);
		// SEquipCombin is keyed by the current rune id, and this row supplies both the level
		// requirement and the next item id.
		if (sequipCombin == null) {
			GodWingManager.logger.error("灵翼系统：羽符升级时 配置表SEquipCombin中未找到相关配置  id=" + wingRuneId + " roleid=" + roleId);
			return false;
		}

		// 判断人物等级是否满足升级角色等级要求
		if (roleLevel < sequipCombin.getCharacterlevel()) {
			// The notify carries the required level as its argument.
			Message.sendMsgNotify(roleId, 163578, Message.getStringList(sequipCombin.getCharacterlevel()));
			return false;
		}

		// 获取升级后装备ID
		int upItemId = sequipCombin.getNextequipid();

		// 获取升级等级要求
		SyufuItem yufuItem = ConfigManager.getInstance().getConf(SyufuItem.class).get(upItemId);
		if (yufuItem == null) {
			GodWingManager.logger.error("灵翼系统：羽符升级时 配置表SyufuItem中未找到相关配置  id=" + upItemId + " roleid=" + roleId);
			return false;
		}
		// Unlike the check above, failing this level demand returns without notifying the role.
		if (roleLevel < yufuItem.getLeveldemand()) {
			return false;
		}

		// 升级操作
		if (!calLevelUp(wingRuneId, upItemId, pawnShop)) {
			return false;
		}

		// Reached only after calLevelUp has taken its costs, so the slot changes only on a paid
		// upgrade; the attribute refresh follows this write so it sees the new rune, and fight
		// power is recomputed last.
		godWingRole.addWingRune(positionId, upItemId);
		// 发送更新的信息
		CommonUtil.sendProtocol(roleId, new SGodWingBuffer(SGodWingBuffer.LEVELUP_WINGRUNE, godWingRole.getBuffer()));
		// 重新计算属性加成
		if (!godWingRole.freshAttrBuff()) {
			return false;
		}
		// 重新计算战斗力
		CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.GODWING_WINGRUNE_LEVELUP));
		return true;
	}

	/**
	 * 计算升级
	 * @param beforeItemId 升级前ID
	 * @param afterItemId 升级后ID
	 * @param pawnShop 商店（用于升级差额自动购买时获取卡片单价）
	 * @return true:成功
	 */
	@SuppressWarnings("boxing")
	private boolean calLevelUp(int beforeItemId, int afterItemId, PawnShop pawnShop) {
		// Ingredient ids for afterItemId, walked from the first entry (the direct ingredient) to
		// the last (the base material that can be bought); an empty chain means the target can't
		// be made.
		List<Integer> combineIdList = GemItemManager.getWineRuneIdList(afterItemId);
		if (CommonUtil.isEmpty(combineIdList)) {
			return false;
		}

		Bag bag = new Bag(roleId, false);

		// 每张卡片消耗需求
		Map<Integer, Integer> itemCost = new HashMap<Integer, Integer>();
		Map<Integer, SEquipCombin> comBineConfs = ConfigManager.getInstance().getConf(SEquipCombin.class);
		// moneyCost sums the silver fee of each chain level visited; upItemNum is how many items
		// of the current level still have to be produced, starting at one upgraded rune.
		int moneyCost = 0;
		int upItemNum = 1;
		for (int i = 0; i < combineIdList.size(); i++) {
			// 第一次迭代时，已装备的一张计入需求，故少需一张
			int downItemId = combineIdList.get(i);
			SEquipCombin sequipCombin = comBineConfs.get(downItemId);
			if (sequipCombin == null) {
				GodWingManager.logger.error("灵翼系统：羽符升级时 配置表SEquipCombin中未找到相关配置  id=" + downItemId + " roleid=" + roleId);
				// A level without config is skipped: its bag stock is not used, and upItemNum
				// carries unchanged to the next level.
				continue;
			}

			int hasNum = bag.getBagItemNum(downItemId);
			int comBineNum = sequipCombin.getEquipnum();
			int yinliang = sequipCombin.getYinliang();

			// Example with combine counts 3 and 3, and a bag holding 1 of the first ingredient and
			// 2 of the second: level one needs 3*1-1=2, has 1, takes 1, leaves upItemNum=1; level
			// two needs 3*1=3, has 2, takes 2, leaves upItemNum=1, so one base item is bought, and
			// the fee is each level's yinliang times 1.
			int needNum = (comBineNum * upItemNum);
			if (i == 0) {
				needNum = needNum - 1;
			}
			moneyCost += (yinliang * upItemNum);

			// Enough stock ends the walk here, so deeper levels add no fee and nothing is bought.
			if (hasNum >= needNum) {
				itemCost.put(downItemId, needNum);
				upItemNum = 0;
				break;
			}
			// Otherwise the whole stock is used, and the shortfall becomes the count to make from
			// the next level down.
			itemCost.put(downItemId, hasNum);
			upItemNum = needNum - hasNum;
		}

		// 材料不足时，按最底层材料的商店价格补足差额
		boolean tradeSuccess = true;
		long totalMoney = 0;
		// When nothing is bought, coinType keeps this initial value and is logged as such.
		SHORTCUT_LEVELUP_COINTYPEENUM coinType = SHORTCUT_LEVELUP_COINTYPEENUM.stone;
		// True only when the chain ran out with a shortfall left; the whole shortfall is priced at
		// the last chain entry.
		if (upItemNum > 0) {
			// 最后需求的卡片
			int baseItemId = combineIdList.get(combineIdList.size() - 1);

			SItemStore sItemStore = PawnShopManager.getItemStoreConf(baseItemId);
			if (sItemStore == null) {
				return false;// 不存在就不卖
			}
			int moneyType = sItemStore.getMoneytype();

			// 商品价格
			long price = pawnShop.getBuyItemPrice(baseItemId);
			// The product is taken in long, and anything outside 0..Integer.MAX_VALUE throws
			// rather than returning false, which makes the (int) casts below exact.
			totalMoney = price * upItemNum;

			// 避免溢出
			if (totalMoney < 0 || totalMoney > Integer.MAX_VALUE) {
				throw new RuntimeException("灵翼系统：羽符快捷升级，需要花费钱数超过int最大值 roleid=" + roleId + " moneyType=" + moneyType
						+ " totalMoney=" + totalMoney);
			}

			PropRole role = PropRole.getPropRole(roleId, false);

			// The shop config's money type picks the currency; each branch counts as paid only
			// when the call returns exactly the requested amount, negated for subMoney, which
			// takes a signed change.
			switch (moneyType) {
				case 1:
					// 银币
					tradeSuccess = (-totalMoney) == bag.subMoney(-totalMoney,
							ItemFromEnum.Combine_Bianjie_WingRune);
					if (!tradeSuccess) {
						Message.sendMsgNotify(roleId, 163579, null); // 163579 = 金币不足
						return false;
					}
					coinType = SHORTCUT_LEVELUP_COINTYPEENUM.money;
					break;
				case 2:
					// 钻石
					tradeSuccess = (totalMoney == role.delStone((int) totalMoney,
							ItemFromEnum.Combine_Bianjie_WingRune_STONE));
					if (!tradeSuccess) {
						Message.sendMsgNotify(roleId, 160537, null); // 钻石不足
						return false;
					}
					coinType = SHORTCUT_LEVELUP_COINTYPEENUM.stone;
					break;
				case 3:
					// 元宝
					tradeSuccess = (totalMoney == role.delBindingYuanbao((int) totalMoney, baseItemId, upItemNum,
							ItemFromEnum.Combine_Bianjie_WingRune_Yuanbao));
					if (!tradeSuccess) {
						Message.sendMsgNotify(roleId, 163178, null); // 163178 = 元宝不足
						return false;
					}
					coinType = SHORTCUT_LEVELUP_COINTYPEENUM.yuanBao;
					break;
				default:
					GodWingManager.logger.error("灵翼系统：羽符升级时 货币类型错误 roleid=" + roleId + " 货币类型=" + moneyType);
					return false;
			}
		}

		// 扣除升级费用和材料
		tradeSuccess = (-moneyCost) == bag.subMoney(-moneyCost, ItemFromEnum.WingRune_LevelUp_CostMoney);
		// The silver fee is taken after any purchase, with the same signed-amount check as case 1.
		if (!tradeSuccess) {
			Message.sendMsgNotify(roleId, 163579, null); // 163579 = 金币不足
			return false;
		}
		for (Map.Entry<Integer, Integer> itemCostEntry : itemCost.entrySet()) {
			int itemId = itemCostEntry.getKey();
			int number = itemCostEntry.getValue();
			// A removal returning fewer than requested fails the upgrade; levels whose stock was
			// zero are in the map and request zero.
			if (bag.removeItemById(itemId, number, ItemFromEnum.WingRune_LevelUp).num != number) {
				return false;
			}
		}
		// 日志埋点
		Integer level = Properties.selectLevel(roleId);
		// The log record gets the level read again, both item ids, the per-item counts, the
		// purchase currency and amount, and the silver fee.
		SHORTCUT_LEVELUP_TYPEENUM type = SHORTCUT_LEVELUP_TYPEENUM.wingrune;
		SHORTCUT_LEVELUP_COINTYPEENUM sumCoinType = coinType;
		CUSTOMIZE_SHORTCUT_LEVELUP
				.logWhileCommit(type, roleId, level, beforeItemId, afterItemId, itemCost, sumCoinType, totalMoney,
						moneyCost);
		return true;
	}
}
