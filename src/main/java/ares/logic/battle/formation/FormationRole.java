/*
 * Wraps one role's map from formation id to FormBean and handles the defend star item that each
 * formation can hold, plus the formation scores used for ranking. loadDefendStar and
 * unloadDefendStar move a star between the bag and a formation. Each writes the star's effect map
 * into the bean or clears it, then pushes the changed formation to the client and schedules a
 * fight power recalculation for commit. getFormationList builds score-sorted FormationInfo
 * entries. The ranking and total-score methods take the top FORMATION_SCORE_NUM of them. Write
 * methods need an instance built with readOnly false, as the procedures in this package do.
 */
package ares.logic.battle.formation;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.DefendStarItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.item.SStarinfoAttr;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.team.FormDefendStarInfo;
import ares.logic.team.FormationInfo;
import ares.logic.team.SFormationInfos;
import ares.logic.team.SFormationsMap;
import ares.logic.team.SZhenFacost;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.DefendEffect;
import xbean.FormBean;
import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;

/**
 * @brief 武将阵型相关逻辑
 * 
 */
public class FormationRole {
	private final long roleId;
	/**
	 * Formation beans keyed by formation id, as returned by the loader chosen in getFormationRole;
	 * every read and write in this class goes through this map.
	 */
	private final Map<Integer, FormBean> forms;

	private FormationRole(long roleId, Map<Integer, FormBean> forms) {
		super();
		this.roleId = roleId;
		this.forms = forms;
	}

	/**
	 * With readOnly true the map comes from Properties.selectFormationsmap; otherwise it comes
	 * from the PropRole obtained with readOnly false, which the equip and unequip paths use.
	 */
	public static FormationRole getFormationRole(long roleId, boolean readOnly) {
		if (readOnly) {
			return new FormationRole(roleId,
					Properties.selectFormationsmap(roleId));
		}
		return new FormationRole(roleId, PropRole.getPropRole(roleId, readOnly)
				.getFormtions());
	}

	/**
	 * @brief 穿戴遁星
	 * @param itemKey
	 * @param formId
	 * @return
	 */
	public boolean loadDefendStar(int itemKey, int formId) {
		FormBean formBean = this.forms.get(formId);
		// An unknown formation id queues message 162019, sent only if the transaction rolls back.
		if (null == formBean) {
			// 阵法ID错误
			Message.psendMsgNotifyWhileRollback(this.roleId,
					162019, null);
			return false;
		}

		// The item is looked up in item column 1 of the role by its key, and it must be a
		// DefendStarItem.
		ItemColumn itemColumn = Module.getInstance().getItemColumn(this.roleId,
				1, false);
		BasicItem item = itemColumn.getItem(itemKey);
		if (null == item || !(item instanceof DefendStarItem)) {
			return false;
		}

		DefendStarItem defendStarItem = DefendStarItem.class.cast(item);
		// A star is bound to one formation through its setZhenFa attribute, and it can only be
		// equipped there; on a mismatch the rollback message includes the formation's name.
		if (formId != defendStarItem.getAttr().setZhenFa) {
			// 当前阵型与道具需要装备的阵型不一致
			Message.psendMsgNotifyWhileRollback(this.roleId,
					162020,
					Message.getStringList(FormationManager.getFormName(formId)));
			return false;
		}

		// 阵型遁星扣除
		if (itemColumn.removeItemByKey(itemKey, 1,
				ItemFromEnum.Equip_Defend_Star) != 1) {
			return false;
		}

		// 放入原有的遁星覆盖到背包
		int oldDefendItemId = formBean.getDefenditemid();
		// The star already in the formation goes back to the bag with its stored effects before
		// the bean is overwritten. If the bag add fails, the method returns false after the new
		// item has already been removed.
		if (oldDefendItemId > 0) {
			if (!this.addDefendStarToBag(oldDefendItemId,
					formBean.getDefendattrs())) {
				return false;
			}
		}

		// 清空原先遁星数据，重置新属性
		formBean.setDefenditemid(defendStarItem.getItemid());
		formBean.getDefendattrs().clear();
		formBean.getDefendattrs().putAll(
				defendStarItem.getDefendEffect().getEffects());

		// 通知刷新客户端数据
		this.notifyClient(formId);
		// 重算战力
		Procedure.pexecuteWhileCommit(new PCalFightPower(this.roleId,
				PCalFightPower.FORMATION_LOADDEFENDSTAR));

		// 装配完毕，通知客户端
		Message.psendMsgNotifyWhileCommit(this.roleId,
				162030);
		return true;
	}

	/**
	 * @brief 卸下遁星
	 * @param formId
	 * @return
	 */
	public boolean unloadDefendStar(int formId) {
		FormBean formBean = this.forms.get(formId);
		if (null == formBean) {
			return false;
		}

		int defendStarItemid = formBean.getDefenditemid();
		// An item id of zero or less means no star is equipped, so there is nothing to unload.
		if (defendStarItemid <= 0) {
			return false;
		}

		// 将当前阵型的遁星属性回导到物品对象中，并加到背包中
		if (!this.addDefendStarToBag(defendStarItemid,
				formBean.getDefendattrs())) {
			return false;
		}

		// 清空阵型中的遁星属性数据
		formBean.setDefenditemid(0);
		formBean.getDefendattrs().clear();

		// 通知刷新客户端数据
		this.notifyClient(formId);

		// 重算战力
		Procedure.pexecuteWhileCommit(new PCalFightPower(this.roleId,
				PCalFightPower.FORMATION_UNLOADDEFENDSTAR));
		return true;
	}

	/**
	 * @brief 遁星至背包
	 * @param itemid
	 * @param effect
	 * @return
	 */
	private boolean addDefendStarToBag(int itemid, Map<Integer, Float> effect) {
		// Rebuilds a single star item from its item id and a copy of the given effects. It rejects
		// the result unless the item manager produced a DefendStarItem. It returns true only when
		// the bag add reports SUCC.
		DefendEffect defendEffect = Pod.newDefendEffect();
		defendEffect.getEffects().putAll(effect);
		ItemManagerImp im = (ItemManagerImp) Module.getInstance()
				.getItemManager();
		BasicItem basicItem = im.genBasicItem(itemid, 1, defendEffect);
		if (basicItem instanceof DefendStarItem == false) {
			FormationManager.logger.error("add defendstar this item not defendstar！itemid："+itemid);
			return false;
		}
		Bag bag = new Bag(this.roleId, false);
		if (AddItemResult.SUCC != bag.addItem(basicItem, -1,
				ItemFromEnum.Unload_DefendStar)) {
			return false;
		}
		return true;
	}

	/**
	 * @brief 获取遁星属性收益
	 * @param formId
	 * @return
	 */
	public Map<Integer, Float> getDefendAttrs(int formId) {
		FormBean formBean = this.forms.get(formId);
		if (null == formBean) {
			return new HashMap<Integer, Float>();
		}
		// Returns the bean's own attribute map, so changes by the caller reach the formation; an
		// unknown id gets a fresh empty map instead.
		return formBean.getDefendattrs();
	}

	public int getDefendStarId(int formId) {
		FormBean formBean = this.forms.get(formId);
		if (null == formBean) {
			return 0;
		}
		return formBean.getDefenditemid();
	}

	/**
	 * A formationId of zero or less sends every formation; a positive id sends only that one.
	 */
	public void notifyClient(int formationId) {
		SFormationsMap send = new SFormationsMap();
		if (formationId <= 0) { // 不限定，则全部通知
			for (int formId : this.forms.keySet()) {
				send.formationmap.put(formId, this.getSendFormBean(formId));
			}
		} else { // 仅限定阵型发送
			send.formationmap.put(formationId,
					this.getSendFormBean(formationId));
		}
		// 发送阵型数据给客户端
		CommonUtil.sendProtocol(this.roleId, send);
	}

	/**
	 * Clears the star on the role's default formation. Unlike unloadDefendStar, the item is not
	 * returned to the bag and no fight power recalculation is scheduled.
	 */
	public void gmRemoveDefendStar() {
		final int formId = PropRole.getPropRole(this.roleId, true)
				.getDealutFormId();
		final FormBean formBean = this.forms.get(formId);
		if (null == formBean) {
			return;
		}
		// 清空阵型中的遁星属性数据
		formBean.setDefenditemid(0);
		formBean.getDefendattrs().clear();
		// 通知刷新客户端数据
		this.notifyClient(formId);
	}

	/**
	 * Expects formId to be in forms; every call in this class uses a key of the map or an id whose
	 * bean was already found.
	 */
	private ares.logic.team.FormBean getSendFormBean(int formId) {
		FormBean bean = this.forms.get(formId);
		ares.logic.team.FormBean result = new ares.logic.team.FormBean();
		result.formlevel = bean.getLevel();
		result.strengthentimes = bean.getStrengthentimes();
		result.defendid = bean.getDefenditemid();
		result.defendattrs.putAll(FormationManager
				.getFormDefendStarAttr(bean.getDefendattrs()));
		return result;
	}

	/**
	 * 排序好的阵型列表
	 * 
	 * @return
	 */
	public List<FormationInfo> getFormationList() {
		// Each entry's score is its SZhenFacost zhenfascore at the formation's level plus the
		// star's starscore. A formation with no cost config is left out of the list entirely.
		List<FormationInfo> infos = new ArrayList<FormationInfo>();
		for (Map.Entry<Integer, FormBean> entry : this.forms.entrySet()) {
			FormationInfo info = new FormationInfo();
			info.id = entry.getKey().intValue();
			info.level = entry.getValue().getLevel();
			SZhenFacost conf = FormationManager.getSZhenFacostConfig(info.id,
					info.level);
			if (null == conf) {
				continue;
			}
			// 计算战力
			int defendStarScore = 0;
			int defendStarId = entry.getValue().getDefenditemid();
			// A star id missing from SStarinfoAttr is logged and contributes 0 to the score.
			if (defendStarId > 0) {
				SStarinfoAttr attr = ConfigManager
						.getInstance().getConf(SStarinfoAttr.class)
						.get(defendStarId);
				if (null != attr) {
					defendStarScore = attr.getStarscore();
				} else {
					Logger.getLogger(FormationRole.class).error("SStarinfoAttr is not exist this defendstar! itemid:"+defendStarId);
				}
			}
			info.score = conf.zhenfascore + defendStarScore;

			FormDefendStarInfo formDefendStarInfo = new FormDefendStarInfo();
			formDefendStarInfo.defendid = entry.getValue().getDefenditemid();
			formDefendStarInfo.defendattrs.putAll(FormationManager
					.getFormDefendStarAttr(entry.getValue().getDefendattrs()));
			info.formdefendstar = formDefendStarInfo;

			infos.add(info);
		}

		// Sorts by descending score; scores 30, 50, 40 come out as 50, 40, 30, and equal scores
		// compare as 0.
		Collections.sort(infos, new Comparator<FormationInfo>() {
			@Override
			public int compare(FormationInfo o1, FormationInfo o2) {
				int score1 = o1.score;
				int score2 = o2.score;
				return (score1 > score2) ? -1 : (score1 == score2) ? 0 : 1;
			}
		});
		return infos;
	}

	public List<FormationInfo> getFormationListByNum(int num) {
		List<FormationInfo> formationList = this.getFormationList();
		// A num of zero or less, or one at least the list size, returns the whole list. Otherwise
		// the first num entries come back as a subList view; for example, 5 formations with num 3
		// give the top 3.
		if (num >= formationList.size() || num <= 0) {
			return formationList;
		}
		return formationList.subList(0, num);
	}

	/**
	 * @brief 创建阵法排行榜数据
	 * @param iscross
	 *            是否时跨服
	 * @return
	 */
	public SFormationInfos createRankInfos(boolean iscross) {
		// Any exception is printed and null is returned, so callers must handle a null result.
		try {
			SFormationInfos send = new SFormationInfos();
			send.roleid = this.roleId;
			send.rolename = Properties.selectRolename(roleId);

			List<FormationInfo> formationList = this
					.getFormationListByNum(EnumerManager
							.getIntegerValue("FORMATION_SCORE_NUM"));

			send.infos.addAll(formationList);
			// iscross is set to 1 only for cross-server rankings and otherwise keeps the value it
			// had on construction.
			if (iscross) {
				send.iscross = 1;
			}
			return send;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public int getScoreByNum(int num) {
		List<FormationInfo> formationList = this.getFormationListByNum(num);
		int totalScore = 0;
		// Sums the scores of the top num formations; an empty list gives 0.
		for (FormationInfo info : formationList) {
			totalScore += info.score;
		}
		return totalScore;
	}

	/**
	 * 计算用户武将阵法总积分
	 * 
	 * @return
	 */
	public int getScore() {
		return this.getScoreByNum(EnumerManager
				.getIntegerValue("FORMATION_SCORE_NUM"));
	}

	public Map<Integer, FormBean> getForms() {
		return this.forms;
	}

}
