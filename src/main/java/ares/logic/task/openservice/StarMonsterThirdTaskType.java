/*
 * Star-monster task handler whose series ids come from the SEVENDAYAIMS_SHENMO_THIRD config
 * string.
 */
package ares.logic.task.openservice;

import ares.logic.EnumerManager;

import java.util.ArrayList;
import java.util.List;

public class StarMonsterThirdTaskType extends StarMonsterTaskType {
	private final String ids = EnumerManager.getStringValue("SEVENDAYAIMS_SHENMO_THIRD");
	public StarMonsterThirdTaskType() {
		// Field initializers have run by now, so ids is set before this instance joins the proxy's
		// shared list.
		StarMonsterTaskTypeProxy.register(this);
	}

	@Override
	protected List<Integer> getSeriseId() {
		return new ArrayList<Integer>(getStarMonsterIds(ids));
	}
}
