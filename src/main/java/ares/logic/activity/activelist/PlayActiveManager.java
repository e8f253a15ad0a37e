/*
 * Singleton that holds activity configs keyed by id, chest configs, and lists of activity ids
 * grouped by clear type. init must run before any lookup, because it builds every PlayActiveConfig
 * and sorts each id into one list. The static helpers work per role: one resends unclaimed chest
 * rewards and pushes activity data, the other reports activity open status.
 */
package ares.logic.activity.activelist;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.activity.SRefreshActivityStatus;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.main.ConfigManager;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.task.SActiveChestConfig;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.PlayActiveDay;

import xdb.Procedure;
import xdb.Transaction;

public class PlayActiveManager {
	public static final Logger logger = Logger.getLogger(PlayActiveManager.class);
	public static final int MAIL_CODE = 2;
	private static final PlayActiveManager instance = new PlayActiveManager();

	private PlayActiveManager() {
	}

	public static PlayActiveManager getInstance() {
		return instance;
	}

	public Map<Integer, PlayActiveConfig> cfgs = new HashMap();
	/**
	 * Loaded when the singleton is built, which happens at class initialization, so ConfigManager
	 * must be ready by then.
	 */
	public Map<Integer, SActiveChestConfig> chestcfgs = ConfigManager.getInstance().getConf(SActiveChestConfig.class);

	public List<Integer> neverclearIds = new LinkedList();
	public List<Integer> dayclearIds = new LinkedList();
	public List<Integer> weekclearIds = new LinkedList();
	public List<Integer> countclearIds = new LinkedList();

	public void init() {
		Map<Integer, SActiveCalenderConfig> scfgs = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class);
		for (SActiveCalenderConfig scfg : scfgs.values()) {
			PlayActiveConfig cfg = new PlayActiveConfig(scfg);
			cfgs.put(cfg.getId(), cfg);
			// Clear types 0 to 3 select neverclearIds, dayclearIds, weekclearIds and
			// countclearIds; any other value leaves the id only in cfgs.
			switch (cfg.getCleartype()) {
				case 0 -> this.neverclearIds.add(cfg.getId());
				case 1 -> this.dayclearIds.add(cfg.getId());
				case 2 -> this.weekclearIds.add(cfg.getId());
				case 3 -> this.countclearIds.add(cfg.getId());
			}

		}
	}

	public PlayActiveConfig getPlayActiveConfig(int id) {
		return this.cfgs.get(id);
	}

	public static void sendNotReceiveChestAward(long roleId) {
		// The body runs inside its own procedure, so the record lookups and the resend share one
		// transaction.
		Procedure p = new Procedure() {
			protected boolean process() throws Exception {
				PlayActiveRole playActiveRole = PlayActiveRole.getPlayActiveRole_False(roleId);
				playActiveRole.reSendNotReceiveChestAward();
				// Queued to run only after this procedure commits, so the full list is sent after
				// the resend.
				Procedure.pexecuteWhileCommit(new PSendActiveData(roleId));
				PlayActiveDay today = playActiveRole.getToday();
				SActivityInfo sActivityInfo = new SActivityInfo();
				// today's activeness and chest value go out separately in an SActivityInfo.
				sActivityInfo.activityinfo.activevalue = today.getActiveness();
				sActivityInfo.activityinfo.chesttake = today.getChest();
				CommonUtil.sendProtocol(roleId, sActivityInfo);
				return true;
			}
		};
		// Outside a transaction the procedure is submitted at once; inside one it waits until the
		// current transaction commits.
		if (Transaction.current() == null) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
	}

	public boolean isActivityTime(int id) {
		return true;
	}
	public static void refreshActivityStatus(long roleid) {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Only id 220 is reported: 1 when open at now, otherwise 0.
		SRefreshActivityStatus snd = new SRefreshActivityStatus();
		// 220: season pvp activity
		snd.status.put(220, (byte) (SeansonPvpManager.getInstance().isOpen(now)?1:0));
		CommonUtil.sendProtocol(roleid, snd);
	}


}
