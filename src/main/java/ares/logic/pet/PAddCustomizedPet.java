/*
 * Creates a pet for a role from a customized-pet config entry by delegating to PAddPetByPetID. It
 * copies the configured skills into a fresh list, tags the new pet with the config id as an
 * initial attribute, and uses the role's current level as the pet's level.
 */
package ares.logic.pet;

import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 功能描述：按定制配置添加宠物
 */
public class PAddCustomizedPet extends Procedure {
	private final long roleId;
	private final int customizedPetId;
	private final int from;
	
	public PAddCustomizedPet(long roleId,int customizedPetId, int from)
	{
		this.roleId=roleId;
		this.customizedPetId=customizedPetId;
		this.from=from;
	}

	@Override
	protected boolean process() throws Exception {
		// An unknown config id fails the procedure before anything is added.
		SCustomizedPet confPet=ConfigManager.getInstance().getConf(SCustomizedPet.class).get(customizedPetId);
		if(null==confPet)
		{
			return false;
		}
		// Copying into a new list means nothing done to the list downstream touches the config's
		// own skill list.
		List<Integer> skills=new LinkedList<Integer>();
		skills.addAll(confPet.skills);
		Map<Integer, Object> initAttr = new HashMap<Integer, Object>();
		initAttr.put(3, Integer.valueOf(customizedPetId));
		// A false result from the nested add is passed back as failure.
		boolean result=new PAddPetByPetID(roleId, confPet.petid, Properties.selectLevel(roleId), 13, from, skills,initAttr).call();
		if(!result)
		{
			return false;
		}
		return true;
	}

}
