/*
 * Stage module registered under the name "stage" in ModuleManager; init loads stage data through
 * StageManager.init.
 */
package ares.logic.stage;

import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;

//关卡模属
public class Module implements ModuleInterface {
	
	public static final String MODULE_NAME = "stage";
	
	public static Module getInstance(){
		// The cast assumes that whatever is registered under MODULE_NAME is a Module.
		return (Module)ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}
	
	public Module(){
		
	}

	@Override
	public void init() throws Exception {
		StageManager.init();
	}

	@Override
	public void exit() {
	}

	@Override
	public ReloadResult reload() throws Exception {
		// A new instance is built and initialised before it replaces the registered one, so an
		// init that throws leaves the registry unchanged.
		Module m = new Module();
		m.init();	
		ModuleManager.getInstance().putModuleByName(MODULE_NAME, m);
		return new ReloadResult(true);
	}
}
