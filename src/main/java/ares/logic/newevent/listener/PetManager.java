/*
 * Registers an empty handler for PET_LEVEL_UP, found by EventRegister's package scan.
 */
package ares.logic.newevent.listener;

import ares.logic.newevent.EventKey;
import ares.logic.newevent.Listener;
import ares.logic.newevent.paras.PetLevelUpParam;

public class PetManager {

	@Listener(keys = EventKey.PET_LEVEL_UP)
	public static void petLevelUp(PetLevelUpParam param) {

	}
}
