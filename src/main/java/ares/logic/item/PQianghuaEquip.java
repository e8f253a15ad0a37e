/*
 * Runs one strengthening step on an equipment item. It looks up the strengthen config for the
 * item's current id and checks the role level against the level required by the next item id. It
 * then checks the bag against the running cost totals and turns the item into the next id. The
 * QianghuaCost object adds up money and items over steps. Only when isAll is false does the same
 * call deduct those totals, notify the client and recalculate fight power after commit.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.event.Poster;
import ares.logic.main.ConfigManager;
import ares.logic.role.PCalFightPower;

import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class PQianghuaEquip extends Procedure {
	private final long roleid;
	private final EquipItem ei;
	private final int bagid;
	private final boolean isAll;
	public SEquipStrengthen conf = null;
	/**
	 * Shared cost totals. Each check compares the bag with these totals plus this step's needs, so
	 * several steps on one instance are validated against the running sum.
	 */
	private QianghuaCost qianghuaCost;

	/**
	 * 强化装备
	 * 
	 * @param isAll
	 *            是否是一键洗炼的标识
	 * @param qianghuaCost
	 *            一键洗炼消耗的物品
	 */
	public PQianghuaEquip(final long roleid, final int bagid,
			final EquipItem ei, QianghuaCost qianghuaCost, boolean isAll) {
		this.roleid = roleid;
		this.bagid = bagid;
		this.ei = ei;
		this.isAll = isAll;
		this.qianghuaCost = qianghuaCost;
	}

	@Override
	protected boolean process() {

		if (!ei.checkCanMakeEquipItem()) {
			return false;
		}
		conf = getConfig(ei.getRealEquipItem().getItemid());
		if (conf == null) {
			return false;
		}
		Integer roleLevel = Properties.selectLevel(roleid);
		ItemAttr attr = Module.getInstance().getItemManager()
				.getAttr(conf.nextequipid);
		if (null != attr && (null != roleLevel)) {
			// 角色等级小于需求等级
			if (attr.需求等级 > roleLevel) {
				return false;
			}

			final Bag bag = new Bag(roleid, false);

			/**
			 * 物品数量校验
			 */
			if (conf.getNeeditemid() > 0
					&& bag.getBagItemNum(conf.getNeeditemid()) < qianghuaCost
							.getCostItem(conf.getNeeditemid())
							+ conf.getNeeditemnum()) {
				return false;
			}
			if (conf.getNeeditemid3() > 0
					&& bag.getBagItemNum(conf.getNeeditemid3()) < qianghuaCost
							.getCostItem(conf.getNeeditemid3())
							+ conf.getNeeditemnum3()) {
				return false;
			}

			if (conf.getPaperid() > 0
					&& bag.getBagItemNum(conf.paperid) < qianghuaCost
							.getCostItem(conf.paperid) + conf.papernum) {
				return false;
			}
			// 检查金钱
			if (bag.getMoney() < qianghuaCost.getCost() + conf.getNeedmoney()) {
				return false;
			}

			// The totals grow only after every check has passed, so a rejected step leaves
			// qianghuaCost unchanged.
			qianghuaCost.setCost(qianghuaCost.getCost() + conf.getNeedmoney());
			if (conf.getNeeditemid() > 0) {
				qianghuaCost.addCostItem(conf.getNeeditemid(),
						conf.getNeeditemnum());
			}
			if (conf.getNeeditemid3() > 0) {
				qianghuaCost.addCostItem(conf.getNeeditemid3(),
						conf.getNeeditemnum3());
			}
			if (conf.getPaperid() > 0) {
				qianghuaCost.addCostItem(conf.paperid, conf.papernum);
			}
			int oldItemId = ei.getDataItem().getId();
			ei.Qianghua(conf.nextequipid);
			// With isAll set, nothing is deducted or sent here; the accumulated totals stay in
			// qianghuaCost for the caller.
			if (!isAll) {
				// 扣除钱币
				if (-qianghuaCost.getCost() != bag.subMoney(
						-qianghuaCost.getCost(), ItemFromEnum.Qianghua_Equip)) {
					return false;
				}
				Map<Integer, Integer> costMap = qianghuaCost.getItemCost();
				Set<Map.Entry<Integer, Integer>> entrySet = costMap.entrySet();
				for (Map.Entry<Integer, Integer> entry : entrySet) {
					// Each item removal must report exactly the requested count, or the whole
					// procedure fails.
					if (bag.removeItemById(entry.getKey(), entry.getValue(),
							ItemFromEnum.Qianghua_Eq).num != entry.getValue()) {
						return false;
					}
				}
				notifyClient(roleid, bagid, ei);
				pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.EQUIP_STRONE));

				SQianghuaShowEffects showMsg = new SQianghuaShowEffects();
				showMsg.status = 1;
				showMsg.changeindexs.add(ei.getEquipType());
				psendWhileCommit(roleid, showMsg);
			}
			// 装备强化埋点
			LogDataType.CUSTOMIZE_ENHANCED_EQUIP.logWhileCommit(roleid,
					oldItemId, ei.getDataItem().getId(), qianghuaCost
							.getItemCost().toString());
			return true;
		}

		return false;
	}

	static SEquipStrengthen getConfig(final int itemId) {
		return ConfigManager.getInstance()
				.getConf(SEquipStrengthen.class).get(itemId);
	}

	static void notifyClient(final long roleId, final int bagId,
			final EquipItem ei) {
		final int itemKey = ei.getKey();
		// Bag id 3 is refreshed through PEquipProc; any other bag gets an SItemTips carrying the
		// item's new tips.
		if (bagId == 3) {
			PEquipProc.refreshEquip(roleId, ei);
		} else {
			SItemTips tips = new SItemTips();
			tips.bagid = bagId;
			tips.itemkey = itemKey;
			tips.tips = ei.getTips();
			psendWhileCommit(roleId, tips);
		}
		Poster.getPoster().dispatchEvent(
				new EquipQianghuaEvent(roleId, ei.getEquipPos(), ei.getAttr()
						.get需求等级()));

		psendWhileCommit(roleId, new SQianghuaResult(bagId, itemKey, ei
				.getItemid()));
	}

}
