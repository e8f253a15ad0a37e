/*
 * Holds the special xiake unlock rows from configuration in two indexes, one by unlocked xiake id
 * and one by event type, behind a single shared instance. init must run before lookups mean
 * anything; until then both maps are empty, so lookups give null or an empty list. onEvent and
 * loginSendCanUnlockXiaKe hand the actual checking to a SpecialXiaKeOpenType, chosen by the
 * parameter class or the event type.
 */
package ares.logic.xiake.specialxiake;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.newevent.paras.RoleIDParam;
import ares.logic.newevent.paras.TaskCompleteParam;
import ares.logic.npc.SpecialPartnerUnlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The special xiakes, unlocked when a condition of their event type is met (SpecialPartnerUnlock
 * rows): the rows by xiake and by event type, and the open type that checks each event type.
 */
public class SpecialXiaKeManager {
	public static final Logger logger = Logger.getLogger(SpecialXiaKeManager.class);

	private static final SpecialXiaKeManager instance = new SpecialXiaKeManager();

	/**
	 * init replaces both indexes whole rather than editing them, and volatile lets other threads
	 * see the new maps once they are assigned.
	 */
	private volatile Map<Integer, SpecialPartnerUnlock> byXiaKeId = new HashMap<Integer, SpecialPartnerUnlock>();
	private volatile Map<Integer, List<SpecialPartnerUnlock>> byEventType = new HashMap<Integer, List<SpecialPartnerUnlock>>();

	public static SpecialXiaKeManager getInstance() {
		return instance;
	}

	public void init() {
		Map<Integer, SpecialPartnerUnlock> xiakes = new HashMap<Integer, SpecialPartnerUnlock>();
		Map<Integer, List<SpecialPartnerUnlock>> types = new HashMap<Integer, List<SpecialPartnerUnlock>>();
		for (SpecialPartnerUnlock conf : ConfigManager.getInstance().getConf(SpecialPartnerUnlock.class).values()) {
			// A second row for the same xiake replaces the first here, but both rows stay in the
			// event type list.
			xiakes.put(conf.unlockpartnerid, conf);
			List<SpecialPartnerUnlock> list = types.get(conf.eventtype);
			if (null == list)
				types.put(conf.eventtype, list = new ArrayList<SpecialPartnerUnlock>());
			list.add(conf);
		}
		// The maps are filled completely before being assigned, so a reader never sees a
		// half-built index.
		byXiaKeId = xiakes;
		byEventType = types;
	}

	/** null when the xiake is not a special one */
	public SpecialPartnerUnlock getXiaKeUnlocksByXiaKeId(int xiaKeId) {
		return byXiaKeId.get(xiaKeId);
	}

	public List<SpecialPartnerUnlock> getXiaKeUnlocksByEventType(int eventType) {
		List<SpecialPartnerUnlock> list = byEventType.get(eventType);
		// The empty list is shared and immutable, and a list that is found is the index's own, not
		// a copy.
		return null == list ? Collections.<SpecialPartnerUnlock>emptyList() : list;
	}

	/** The open type that checks a role against rows of this event type; null for a type without one. */
	public SpecialXiaKeOpenType getSpecialXiaKeOpenType(int eventType, long roleId) {
		switch (eventType) {
		case SpecialXiaKeOpenType.TYPE_TASK_FINISH:
			return new TaskFinishOpenType(roleId);
		default:
			return null;
		}
	}

	/** An event that may meet an unlock condition: the role is told of each xiake it can unlock now. */
	public void onEvent(RoleIDParam param) {
		SpecialXiaKeOpenType openType = null;
		// Only task completion has an open type here; any other parameter class is ignored.
		if (param instanceof TaskCompleteParam)
			openType = new TaskFinishOpenType(param);
		if (null != openType)
			openType.handleEvent();
	}

	/** At login the role is told of every special xiake it can unlock. */
	public void loginSendCanUnlockXiaKe(long roleId) {
		for (int type : SpecialXiaKeOpenType.getAllTypes()) {
			SpecialXiaKeOpenType openType = getSpecialXiaKeOpenType(type, roleId);
			if (null != openType)
				openType.online();
		}
	}
}
