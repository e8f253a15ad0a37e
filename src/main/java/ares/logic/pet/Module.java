/*
 * Pet module registered under the name "pet"; getInstance fetches it from ModuleManager by that
 * name. init and reload pass through to ZuoqiManager's init and reload, and reload reports success
 * unless that call throws. getPetManager hands out the PetManager singleton. getPetColorRGB turns
 * a colour grade into a six-digit hex RGB string.
 */
package ares.logic.pet;

import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;

import org.apache.log4j.Logger;

/**
 * 宠物模块: the module of the name "pet". Its configs are kept by PetManager (loaded with the award
 * module), so it only hands PetManager out; it also gives the pet key source's name and the colour
 * of a pet's colour grade for client messages.
 */
public class Module implements ModuleInterface {
	public static final String MODULE_NAME = "pet";
	/** the name of the key source of pet unique ids */
	public static final String PET_AUTOKEY_NAME = "pet";

	public static final Logger logger = Logger.getLogger(Module.class);

	public static Module getInstance() {
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception {
		ares.logic.zuoqi.ZuoqiManager.getInstance().init();
		logger.info("pet模块初始化完成");
	}

	@Override
	public ReloadResult reload() throws Exception {
		ares.logic.zuoqi.ZuoqiManager.getInstance().reload();
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
	}

	public PetManager getPetManager() {
		return PetManager.getInstance();
	}

	/**
	 * The RGB text colour of a colour grade (1 white, 2 green, 3 blue, 4 purple, 5 orange, 6 dark
	 * gold, as PetColumn.getColorNameById names them); white for any other.
	 */
	public String getPetColorRGB(int color) {
		// For example, grade 3 gives 00a2ff, while 1, 0, negatives and anything above 6 all fall
		// to ffffff.
		switch (color) {
		case 2:
			return "00ff00";
		case 3:
			return "00a2ff";
		case 4:
			return "ff00ff";
		case 5:
			return "ff9600";
		case 6:
			return "c8a030";
		default:
			return "ffffff";
		}
	}
}
