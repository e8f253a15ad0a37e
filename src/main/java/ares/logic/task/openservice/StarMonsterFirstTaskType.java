/*
 * Star-monster task type whose series ids come from the SEVENDAYAIMS_SHENMO_FIRST setting, read
 * once per instance; every new instance registers itself with StarMonsterTaskTypeProxy.
 */
package ares.logic.task.openservice;

import ares.logic.EnumerManager;

import java.util.ArrayList;
import java.util.List;

public class StarMonsterFirstTaskType extends StarMonsterTaskType {
	
	private final String ids = EnumerManager.getStringValue("SEVENDAYAIMS_SHENMO_FIRST");
	
	public StarMonsterFirstTaskType(){
		StarMonsterTaskTypeProxy.register(this);
	}

	@Override
	protected List<Integer> getSeriseId() {
		return new ArrayList<Integer>(getStarMonsterIds(ids));
	}

}
