/*
 * Schedules a ThrowItemTask built from SSceneItem config entry 1 to run on the xdb Executor after
 * the given number of minutes.
 */
package ares.logic.gm;

import ares.logic.activity.throwitem.ThrowItemTask;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SSceneItem;

import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class Cmd_rengyuebing extends GMCommand{

	@Override
	boolean exec(String[] args) {
		SSceneItem itemConfig = ConfigManager.getInstance().getConf(SSceneItem.class).get(1);
		// args[0] must be present and numeric, otherwise the index lookup or the parse throws
		// before anything is scheduled.
		Executor.getInstance().schedule(new ThrowItemTask(itemConfig.getNpcid(),itemConfig.getMap(),itemConfig.getQuantity(),itemConfig.getItem(),itemConfig.getMessage(),0L), Integer.valueOf(args[0]), TimeUnit.MINUTES);
		return true;
	}

	@Override
	String usage() {
		return "//rengyuebing 1(多少分钟后执行)";
	}

}
