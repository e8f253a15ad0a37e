/*
 * Faction module lifecycle hooks. init first restores pending faction-merge timers by walking the
 * merge table. It then initializes the office, faction and weekly task managers and starts the
 * faction chat thread. reload repeats only the three manager inits, and exit does nothing.
 */
package ares.logic.faction;

import ares.logic.faction.merge.PStartMergeFutureWhileServerRestart;
import ares.logic.faction.weektask.FactionWeekTaskManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.msg.FactionChatThread;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.FactionMergeInfo;

import xdb.TTable;

import xtable.Factionmerge;

public class Module implements ModuleInterface {

	public static final Logger logger = Logger.getLogger(Module.class);

	@Override
	public void exit() {

	}

	/**
	 * 启服时恢复帮派合并的定时器
	 */
	private void initFuture() {
		// Keys are gathered during the walk and the merge procedures are submitted only after it
		// ends, so no procedure runs inside the table walk.
		Set<Long> mergeFactionKeys = new HashSet<Long>();

		Factionmerge.getTable().walk(new TTable.IWalk<Long, FactionMergeInfo>() {
			@Override
			public boolean onRecord(Long fid, FactionMergeInfo campInfo) {
				mergeFactionKeys.add(fid);
				return true;
			}
		});
		for (long factionKey : mergeFactionKeys) {
			try {
				// Each get waits for that key's procedure; a failure is logged with the key and
				// the loop moves on to the next merge.
				new PStartMergeFutureWhileServerRestart(factionKey).submit().get();
			} catch (Exception e) {
				logger.error("帮派合并启服 定时器 factionKey:" + factionKey + e.getMessage());
			}
		}
	}

	@Override
	public void init() throws Exception {

		initFuture();

		FactionOfficeManager.init();

		FactionsManager.init();

		FactionWeekTaskManager.init();

		FactionChatThread.Start();

	}

	@Override
	public ReloadResult reload() throws Exception {
		// Any exception from the three inits turns into a failed ReloadResult instead of
		// propagating; timers and the chat thread are not restarted.
		try {
			FactionOfficeManager.init();
			FactionsManager.init();
			FactionWeekTaskManager.init();
			return new ReloadResult(true);
		} catch (Exception e) {
			return new ReloadResult(false, "module" + this.getClass().getName() + "not support reload");
		}
	}

}
