/*
 * Wraps one role's contribution record: ask counts per type, a daily help count, and a list of
 * items that other members gave and that wait for collection. Instances come from
 * getFactionContributeRole, and the constructor resets the ask counts and the help count once the
 * daily clear hour has passed since their last reset, so callers see current limits.
 * FactionContributeColumn calls askForContribute and helpContribute to enforce limits and take
 * items from the helper's bag, saveContribute to store given items on the asker, and
 * gainContributeAward to move them into the bag.
 */
package ares.logic.faction.contribute;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.SFactionGive;
import ares.logic.item.Bag;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.ContributeAwardInfo;
import xbean.FactionContributeRoleInfo;
import xbean.Pod;

import xtable.Factioncontributerole;
import xtable.Properties;

public class FactionContributeRole {

	private final long roleId;
	/**
	 * The role's stored record; in read-only mode on a miss it is a bean that was never inserted.
	 */
	private FactionContributeRoleInfo xFactionContributeRoleInfo;

	private FactionContributeRole(final long roleId, final FactionContributeRoleInfo xFactionContributeRoleInfo) {
		super();
		this.roleId = roleId;
		this.xFactionContributeRoleInfo = xFactionContributeRoleInfo;
		// daily reset of ask and help counters
		final int clearTimeHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
		// Each counter keeps its own last-reset time, so asks and helps reset independently, and a
		// time stamp moves to now only when its reset happens.
		if (TimeUtils.canClearAtN(xFactionContributeRoleInfo.getLastasktime(), clearTimeHour, false)) {
			xFactionContributeRoleInfo.getAskcount().clear();
			xFactionContributeRoleInfo.setLastasktime(WorldTime.getInstance().getTimeInMillis());
		}
		if (TimeUtils.canClearAtN(xFactionContributeRoleInfo.getLasthelptime(), clearTimeHour, false)) {
			xFactionContributeRoleInfo.setHelpcount(0);
			xFactionContributeRoleInfo.setLasthelptime(WorldTime.getInstance().getTimeInMillis());
		}
	}

	/**
	 * Same pattern as the faction column: read-only falls back to an uninserted data bean, and
	 * write mode inserts a new record on a miss.
	 */
	public static FactionContributeRole getFactionContributeRole(final long roleId, final boolean readOnly) {
		FactionContributeRoleInfo xFactionContributeRoleInfo = null;
		if (readOnly) {
			xFactionContributeRoleInfo = Factioncontributerole.select(roleId);
		} else {
			xFactionContributeRoleInfo = Factioncontributerole.get(roleId);
		}
		if (null == xFactionContributeRoleInfo) {
			if (readOnly) {
				xFactionContributeRoleInfo = Pod.newFactionContributeRoleInfoData();
			} else {
				xFactionContributeRoleInfo = Pod.newFactionContributeRoleInfo();
				Factioncontributerole.insert(roleId, xFactionContributeRoleInfo);
			}
		}
		return new FactionContributeRole(roleId, xFactionContributeRoleInfo);
	}

	/**
	 * Allows one ask per type per day. checkAskNum rejects any type other than 2 and any type
	 * already asked, and the limit notice is sent; otherwise the type's count becomes 1.
	 */
	public boolean askForContribute(final int askType) {
		if (!checkAskNum(askType)) {
			Message.sendMsgNotify(roleId, 170065, null);
			return false;
		}
		Map<Integer, Integer> map = xFactionContributeRoleInfo.getAskcount();
		Integer askNum = map.get(askType);
		if (askNum == null) {
			map.put(askType, 1);
		} else {
			if (askNum >= 1) {
				return false;
			}
			map.put(askType, askNum + 1);
		}
		return true;
	}

	/**
	 * Handles only type 2, which removes one item from the bag and counts one help. Fails once the
	 * help count reaches FACTION_CONTRIBUTE_MAX_TIME or when the removal yields fewer than one
	 * item.
	 */
	public boolean helpContribute(final int itemId, final int type) {

		if (xFactionContributeRoleInfo.getHelpcount() >= EnumerManager.getIntegerValue("FACTION_CONTRIBUTE_MAX_TIME")) {
			Message.sendMsgNotify(roleId, 170068, null);
			return false;
		}

		ItemColumn itemColumn = null;
		if (type == 2) {
			itemColumn = new Bag(roleId, false);
			final int num = itemColumn.removeItemById(itemId, 1, ItemFromEnum.HELP_CONTRIBUTE).num;
			if (num < 1) {
				return false;
			}
			// The help count rises only after the removal succeeds, so a failed removal costs no
			// help.
			xFactionContributeRoleInfo.setHelpcount(xFactionContributeRoleInfo.getHelpcount() + 1);
			return true;
		} else {
			Module.logger.error(getClass().getName() + ".helpContribute type is error!type:" + type);
			return false;
		}

	}

	// records an item given by a helper, to be collected later
	public boolean saveContribute(final long helpRoleId, final int itemId) {
		// Repeat gifts of one item by one helper add to a single record: two helps by the same
		// helper with item 10 give one entry with itemnum 2.
		ContributeAwardInfo awardInfo = getAwardRecord(helpRoleId, itemId);
		if (awardInfo == null) {
			awardInfo = Pod.newContributeAwardInfo();
			awardInfo.setRoleid(helpRoleId);
			awardInfo.setItemid(itemId);
			xFactionContributeRoleInfo.getAwardlist().add(awardInfo);
		}
		awardInfo.setItemnum(awardInfo.getItemnum() + 1);
		return true;
	}

	/**
	 * Linear search of the award list for the helper and item pair; null when there is none.
	 */
	private ContributeAwardInfo getAwardRecord(final long helpRoleId, final int itemId) {
		List<ContributeAwardInfo> awardList = xFactionContributeRoleInfo.getAwardlist();
		for (ContributeAwardInfo awardInfo : awardList) {
			if (awardInfo.getRoleid() == helpRoleId && awardInfo.getItemid() == itemId) {
				return awardInfo;
			}
		}
		return null;
	}

	/**
	 * Distinct helper ids found in the award list.
	 */
	public Set<Long> getHelpRoleIds() {
		final Set<Long> roleSet = new HashSet<>();
		final List<ContributeAwardInfo> awardList = xFactionContributeRoleInfo.getAwardlist();
		for (final ContributeAwardInfo awardInfo : awardList) {
			roleSet.add(awardInfo.getRoleid());
		}
		return roleSet;
	}

	/**
	 * Builds the pending list with each helper's current name; nothing is cleared here.
	 */
	public SGainContributeAward buildAwardProtocal() {
		final List<ContributeAwardInfo> awardList = xFactionContributeRoleInfo.getAwardlist();
		final SGainContributeAward snd = new SGainContributeAward();
		for (ContributeAwardInfo awardInfo : awardList) {
			ContributeAward award = new ContributeAward();
			award.itemid = awardInfo.getItemid();
			award.rolename = Properties.selectRolename(awardInfo.getRoleid());
			award.itemnum = awardInfo.getItemnum();
			snd.awardlist.add(award);
		}
		return snd;
	}

	/**
	 * Adds each pending item to the bag and clears the whole list only after every entry has gone
	 * in fully. Entries whose item has no config are skipped but still cleared at the end. A short
	 * add or a type other than 2 returns false before the clear, which leaves the list in place.
	 */
	public boolean gainContributeAward() {
		List<ContributeAwardInfo> awardList = xFactionContributeRoleInfo.getAwardlist();
		if (CommonUtil.isEmpty(awardList)) {
			return false;
		}
		for (ContributeAwardInfo awardInfo : awardList) {
			final int itemId = awardInfo.getItemid();
			SFactionGive giveConf = ConfigManager.getInstance().getConf(SFactionGive.class).get(itemId);
			if (giveConf == null) {
				continue;
			}
			ItemColumn column = null;
			if (giveConf.getType() == 2) {
				column = new Bag(roleId, false);
				int realAddNum = column.addItem(awardInfo.getItemid(), awardInfo.getItemnum(),
						ItemFromEnum.Gain_Contribute);
				if (realAddNum != awardInfo.getItemnum()) {
					return false;
				}
			} else {
				Module.logger.error(getClass().getName()
						+ ".gainContributeAward SFactionGive type is error!itemid:" + itemId);
				return false;
			}
		}
		xFactionContributeRoleInfo.getAwardlist().clear();
		return true;
	}


	/**
	 * True only for type 2 with no ask recorded since the last reset.
	 */
	public boolean checkAskNum(final int type) {
		if (type != 2) {
			return false;
		}
		Integer currentNum = xFactionContributeRoleInfo.getAskcount().get(type);
		if (currentNum != null && currentNum >= 1) {
			return false;
		}
		return true;
	}

	/**
	 * Empties the award list without granting anything.
	 */
	public  boolean clearAward() {
		 xFactionContributeRoleInfo.getAwardlist().clear();
		return true;
	}

	/**
	 * True when items wait for collection.
	 */
	public boolean hasAward() {
		return CommonUtil.isNotEmpty(xFactionContributeRoleInfo.getAwardlist());
	}

}
