/*
 * Npc module that ModuleManager knows by MODULE_NAME. init builds the NPC data, then the services,
 * then the question libraries. reload repeats the same three steps in the same order and reports
 * success.
 */
package ares.logic.npc;

import ares.log.Logger;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;

/**
 * NPC模块: loads the NPC share table (with the thrown NPCs), the NPC services and their
 * conditions, and the question libraries.
 */
public class Module implements ModuleInterface {
	public static final String MODULE_NAME = "npc";

	public static final Logger logger = Logger.getLogger(Module.class);

	public static Module getInstance() {
		// The cast only holds if the module registered under MODULE_NAME is this class.
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception {
		logger.info("npc模块初始化开始");
		NpcManager.getInstance().init();
		NpcServiceManager.getInstance().init();
		QuestionManager.getInstance().load();
		logger.info("npc模块初始化完成");
	}

	/** Reloads the NPC tables in place; the thrown NPCs are cleared and thrown again. */
	@Override
	public ReloadResult reload() throws Exception {
		NpcManager.getInstance().reload();
		// NpcServiceManager.reload is called statically, while the other two calls go through
		// getInstance.
		NpcServiceManager.reload();
		// QuestionManager has no separate reload; load rebuilds its libraries from scratch.
		QuestionManager.getInstance().load();
		return new ReloadResult(true, "reload npc module success. \n");
	}

	@Override
	public void exit() {
	}
}
