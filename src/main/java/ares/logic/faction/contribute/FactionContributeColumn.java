/*
 * Wraps one faction's stored contribution requests and runs the request flow on them. Members ask
 * for an item, other members hand over one unit at a time, and the given items pile up for the
 * asker to collect. Each action gets a column from getFactionContributeColumn in the mode it
 * needs, then hands per-role limits and bag changes to FactionContributeRole before it updates the
 * faction map, which goes from role id to item id to ContributeInfo. Changes reach clients as
 * SFreshContributes entries built by buildFreshProtocal, and logs and mails are queued to run on
 * commit.
 */
package ares.logic.faction.contribute;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.RefreshReadPosManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionGive;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.LockUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.ContributeInfo;
import xbean.ContributeRoleInfo;
import xbean.FactionContributeInfo;
import xbean.Pod;

import xtable.Factioncontribute;
import xtable.Properties;
import xtable.Properties2;

public class FactionContributeColumn {

	public static final Logger logger = Logger.getLogger(FactionContributeColumn.class);

	/**
	 * Key of the wrapped faction; helpContribute compares the target role's faction key against
	 * it.
	 */
	private final long factionKey;
	/**
	 * Set by the factory; askForContribute throws on a read-only column because it must write the
	 * record.
	 */
	private final boolean readOnly;

	/**
	 * Per-faction record whose factioncontributerole map goes from asking role id to that role's
	 * open requests, keyed by item id.
	 */
	private FactionContributeInfo xFactionContributeInfo;

	private FactionContributeColumn(final long factionKey, final boolean readOnly,
			final FactionContributeInfo xFactionContributeInfo) {
		super();
		this.factionKey = factionKey;
		this.readOnly = readOnly;
		this.xFactionContributeInfo = xFactionContributeInfo;
	}

	/**
	 * Read-only mode uses select and, on a miss, falls back to a data bean that is never inserted,
	 * so a view of an empty faction sees no requests. Write mode uses get and inserts a new record
	 * on a miss, so later changes are stored.
	 */
	public static FactionContributeColumn getFactionContributeColumn(final long factionKey, final boolean readOnly) {
		FactionContributeInfo factionContributeInfo = null;
		if (readOnly) {
			factionContributeInfo = Factioncontribute.select(factionKey);
		} else {
			factionContributeInfo = Factioncontribute.get(factionKey);
		}
		if (null == factionContributeInfo) {
			if (readOnly) {
				factionContributeInfo = Pod.newFactionContributeInfoData();
			} else {
				factionContributeInfo = Pod.newFactionContributeInfo();
				Factioncontribute.insert(factionKey, factionContributeInfo);
			}
		}
		return new FactionContributeColumn(factionKey, readOnly, factionContributeInfo);
	}

	/**
	 * Builds a fully detailed entry from explicit values rather than from a stored ContributeInfo;
	 * name, shape, level and faction position come from the role tables, with each number narrowed
	 * to short by Conv.toShort.
	 */
	public Contribute toProtocol(final long roleId, final int itemId, final long contributeTime,final int currentNum) {
		final Contribute con = new Contribute();
		con.itemid = itemId;
		con.currentnum = currentNum;
		con.roleid = roleId;
		con.rolename = Properties.selectRolename(roleId);
		con.shapeid = Conv.toShort(Properties.selectShape(roleId).intValue());
		con.level = Conv.toShort(Properties.selectLevel(roleId).intValue());
		con.factionpos = Conv.toShort(Properties2.selectFactionpostion(roleId).intValue());
		con.contributetime = contributeTime;
		return con;
	}

	/**
	 * Opens a request by roleId for itemId. Returns false without touching the faction map when
	 * the item has no SFactionGive config, when its type is not 2, or when the role's daily ask
	 * limit blocks it. The role's ask count is raised before the faction map changes, so both
	 * change in the same procedure.
	 */
	public boolean askForContribute(final long roleId, final int itemId) {
		if (readOnly) {
			throw new RuntimeException("launchFactionContribute no had lock!");
		}
		SFactionGive giveConf = ConfigManager.getInstance().getConf(SFactionGive.class).get(itemId);
		if (giveConf == null) {
			return false;
		}
		final FactionContributeRole factionContributeRole = FactionContributeRole.getFactionContributeRole(roleId,
				false);
		int oldNum = 0;
		if (giveConf.getType() == 2) {
			// This bag count, read before any change, is used only in the commit log.
			final Bag bag = new Bag(roleId, true);
			oldNum = bag.countItemNumber(itemId, 0);
			if (!factionContributeRole.askForContribute(giveConf.getType())) {
				return false;
			}
		} else {
			Module.logger.error(
					getClass().getName() + ".gainContributeAward SFactionGive type is error!itemid:"
							+ itemId);
			return false;
		}
		// Creates the role's slot in the faction map on its first request.
		ContributeRoleInfo contributeRoleInfo = xFactionContributeInfo.getFactioncontributerole().get(roleId);
		if (null == contributeRoleInfo) {
			contributeRoleInfo = Pod.newContributeRoleInfo();
			this.xFactionContributeInfo.getFactioncontributerole().put(roleId, contributeRoleInfo);
		}

		final SFreshContributes snd = new SFreshContributes();
		// A new request replaces earlier requests for the same item or of the same type
		Iterator<Map.Entry<Integer, ContributeInfo>> it = contributeRoleInfo.getContributes().entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, ContributeInfo> entry = it.next();
			final int oldItemId = entry.getKey();
			// An older entry survives only if it is for another item and its config type differs
			// from this one; every other entry is removed. Example: with open type-2 requests for
			// items 10 and 11, a new type-2 request for 12 removes both.
			if (oldItemId != itemId
					&& ConfigManager.getInstance().getConf(SFactionGive.class).get(oldItemId).getType() != giveConf
							.getType()) {
				continue;
			}
			final ContributeInfo contributeInfo = entry.getValue();
			// Removing through the iterator keeps the map walk valid while entries are dropped.
			it.remove();
			snd.changes.add(buildFreshProtocal(roleId, oldItemId, contributeInfo, (byte) 2, true));
		}

		// The new entry is stamped with world time and keyed by the config id found for itemId.
		final ContributeInfo contributeInfo = Pod.newContributeInfo();
		contributeInfo.setContributetime(WorldTime.getInstance().getTimeInMillis());
		contributeRoleInfo.getContributes().put(giveConf.getId(), contributeInfo);

		// The removals and the new entry (fresh type 0) reach the client together in one
		// SFreshContributes.
		snd.changes.add(buildFreshProtocal(roleId, itemId, contributeInfo, (byte) 0, true));
		CommonUtil.sendProtocol(roleId, snd);
		final ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		Message.psendMsgNotify(roleId, 170063, 0,
				Message.getStringList(attr.getName(), giveConf.getNum() + "", attr.getNamecolor()));
		final SAskFactionContribute askSnd = new SAskFactionContribute();
		askSnd.itemid = itemId;
		askSnd.itemnum = giveConf.getNum();
		CommonUtil.sendProtocol(roleId, askSnd);
		// Counts one toward the open-service faction-pray activity.
		OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_FACTIONPRAY, 1);
		// Logged on commit with the bag count read before the request.
		LogDataType.CUSTOMIZE_FACTION_CONTRIBUTE_ASK.logWhileCommit(roleId, itemId, oldNum);
		return true;
	}

	/**
	 * Converts a stored request to the wire form. With detail false only item, count and role id
	 * are filled, which is the form sent for a completed request in helpContribute.
	 */
	private Contribute convertToProtocal(final long roleId, final int itemId, final ContributeInfo contributeInfo,
			boolean detail) {
		final Contribute con = new Contribute();
		con.itemid = itemId;
		con.currentnum = contributeInfo.getContributenum();
		con.roleid = roleId;
		if (detail) {
			con.rolename = Properties.selectRolename(roleId);
			con.shapeid = Conv.toShort(Properties.selectShape(roleId).intValue());
			con.level = Conv.toShort(Properties.selectLevel(roleId).intValue());
			con.factionpos = Conv.toShort(Properties2.selectFactionpostion(roleId).intValue());
			con.contributetime = contributeInfo.getContributetime();
		}
		return con;
	}

	/**
	 * Lets roleId give one unit toward targetRoleId's open request for itemId. Returns false for
	 * self-help, for a target in another faction or in none, for a missing or already full
	 * request, or when the helper's daily help limit or bag removal fails. On success the count
	 * rises by one, the unit is stored on the target's award list for later collection, and the
	 * helper gets the configured award.
	 */
	public boolean helpContribute(final long roleId, final long targetRoleId, final int itemId) {
		if (roleId == targetRoleId) {
			return false;
		}
		// Locks both roles together before the target's faction key and record are read.
		LockUtil.getInstance().coupleRolesLock(roleId, targetRoleId);
		final long factionKey = Properties.selectFactionkey(targetRoleId);
		if (factionKey == 0 || factionKey != this.factionKey) {// target is not in this faction
			return false;
		}
		final ContributeRoleInfo contributeRoleInfo = xFactionContributeInfo.getFactioncontributerole()
				.get(targetRoleId);
		if (contributeRoleInfo == null) {
			Message.sendMsgNotify(roleId, 170066, null);
			return false;
		}
		final ContributeInfo contributeInfo = contributeRoleInfo.getContributes().get(itemId);
		if (contributeInfo == null) {
			Message.sendMsgNotify(roleId, 170066, null);
			return false;
		}
		SFactionGive giveConf = ConfigManager.getInstance().getConf(SFactionGive.class).get(itemId);
		if (contributeInfo.getContributenum() >= giveConf.getNum()) {// request already fulfilled
			return false;
		}
		final FactionContributeRole myRole = FactionContributeRole.getFactionContributeRole(roleId, false);
		int oldNum = 0;
		if (giveConf.getType() == 2) {
			// The helper's bag count, read before the unit is removed, is used only in the commit
			// log.
			oldNum = new Bag(roleId, true).countItemNumber(itemId, 0);
			// Removes one unit from the helper's bag and raises the helper's daily help count.
			if (!myRole.helpContribute(itemId, giveConf.getType())) {
				return false;
			}
		} else {
			Module.logger.error(
					getClass().getName() + ".gainContributeAward SFactionGive type is error!itemid:"
							+ itemId);
			return false;
		}
		// Example: with a configured number of 3 and a count of 2, this makes 3, so the request
		// completes below.
		contributeInfo.setContributenum(contributeInfo.getContributenum() + 1);
		final FactionContributeRole targetRole = FactionContributeRole.getFactionContributeRole(targetRoleId, false);

		// Stores the unit on the target's award list, grouped by helper and item.
		if (!targetRole.saveContribute(roleId, itemId)) {
			return false;
		}

		final SFreshContributes snd = new SFreshContributes();

		if (contributeInfo.getContributenum() >= giveConf.getNum()) {
			contributeRoleInfo.getContributes().remove(itemId);
			// request completed: remove it and notify the whole faction
			snd.changes.add(buildFreshProtocal(targetRoleId, itemId, contributeInfo, (byte) 2, false));
			final SContributesFinish finishSnd = new SContributesFinish();
			finishSnd.itemid = itemId;
			finishSnd.roleid = targetRoleId;
			// Every faction member is told of the completion, and the asker is mailed with the
			// item name as parameter 3.
			CommonUtil.sendProtocol(FactionUtil.getFactionAllMembers(factionKey).keySet(), finishSnd);

			Map<Integer, List<String>> allParams = new HashMap<>();
			final ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
			allParams.put(3, Arrays.asList(attr.getName()));
			MailManager.getInstance().pSendWhileCommit(targetRoleId, 191, allParams);
		} else {
			// Partial progress goes out as fresh type 1 with full details.
			snd.changes.add(buildFreshProtocal(targetRoleId, itemId, contributeInfo, (byte) 1, true));
		}
		// The helper is rewarded from the config's award on every successful help, whether or not
		// it completed the request.
		AwardManager.getInstance().distributeAllAward(
				AwardBean.newBuilder(roleId, giveConf.getAward(), ItemFromEnum.Contribute_Award).builder());
		// The refresh goes to the helper, not to the target.
		CommonUtil.sendProtocol(roleId, snd);
		// Sends the target a read-position refresh; gainContributeItem sends the same call with 0
		// after a collection.
		RefreshReadPosManager.sendReadPosProtocol(targetRoleId, 9, 1);
		final ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		Message.psendMsgNotify(roleId, 170064, 0, Message.getStringList(
				Properties.selectRolename(targetRoleId), attr.getName(), attr.getNamecolor()));

		// Counts one toward the open-service faction-donation activity.
		OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_FACTIONDONATION, 1);
		LogDataType.CUSTOMIZE_FACTION_CONTRIBUTE_HELP.logWhileCommit(roleId, itemId, oldNum);
		return true;

	}

	/**
	 * Pairs a converted entry with its fresh type; across this class 0 marks a new request, 1
	 * progress and 2 removal.
	 */
	private ContributeChange buildFreshProtocal(long roleId, int itemId, final ContributeInfo contributeRecord,
			byte freshType, final boolean detail) {
		final ContributeChange change = new ContributeChange();
		change.freshtype = freshType;
		change.changedata = convertToProtocal(roleId, itemId, contributeRecord, detail);
		return change;
	}

	/**
	 * Sends the collector the pending list from a read-only view first, then reopens the role
	 * record for writing and moves the items into the bag. Returns false when nothing is pending
	 * or an add falls short.
	 */
	public boolean gainContributeItem(final long roleId) {
		FactionContributeRole factionContributeRole = FactionContributeRole.getFactionContributeRole(roleId, true);
		// The list is sent even if the later gain fails, so it shows what was pending, not what
		// arrived.
		final SGainContributeAward snd = factionContributeRole.buildAwardProtocal();
		CommonUtil.sendProtocol(roleId, snd);
		factionContributeRole = FactionContributeRole.getFactionContributeRole(roleId, false);
		if (!factionContributeRole.gainContributeAward()) {
			return false;
		}
		// A read-position refresh with 0 follows only a successful collection.
		RefreshReadPosManager.sendReadPosProtocol(roleId, 9, 0);
		return true;
	}

	/**
	 * Flattens every open request in the faction into one detailed list for roleId; always returns
	 * true, and an empty faction sends an empty list.
	 */
	public boolean getContributeListView(final long roleId) {
		final SFactionContributes snd = new SFactionContributes();
		final Map<Long, ContributeRoleInfo> map = xFactionContributeInfo.getFactioncontributerole();
		Iterator<Map.Entry<Long, ContributeRoleInfo>> roleIt = map.entrySet().iterator();
		while (roleIt.hasNext()) {
			Map.Entry<Long, ContributeRoleInfo> roleEntry = roleIt.next();
			final long askRoleId = roleEntry.getKey();
			final ContributeRoleInfo contributeRoleInfo = roleEntry.getValue();

			Iterator<Map.Entry<Integer, ContributeInfo>> itemIt = contributeRoleInfo.getContributes().entrySet().iterator();
			while (itemIt.hasNext()) {
				Map.Entry<Integer, ContributeInfo> entry = itemIt.next();
				final int itemId = entry.getKey();
				final ContributeInfo contributeInfo = entry.getValue();
				snd.contributes.add(convertToProtocal(askRoleId, itemId, contributeInfo, true));
			}
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * Drops all open requests of the leaving role; the role's own award list and counters are not
	 * touched here.
	 */
	public boolean dealWithLeaveFaction(final long roleId) {
		xFactionContributeInfo.getFactioncontributerole().remove(roleId);
		return true;
	}

	public long getFactionKey() {
		return factionKey;
	}


}
