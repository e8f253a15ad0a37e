/*
 * Raises the role's pet column yingling level by one when a config row exists for the next level;
 * otherwise it notifies the role and fails. On success, the new yingling info is sent to the role.
 */
package ares.logic.pet.petsoul;

import ares.logic.msg.Message;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.pet.SPETYingLingConfig;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PPetYingLingUp extends Procedure{
	private long roleId;
	public PPetYingLingUp(long roleId) {
		this.roleId = roleId;
	} 
	
	@Override 
	protected boolean process() throws Exception { 
		PetColumn pets = new PetColumn(roleId, 1, false); 
		int yinglinglevel = pets.getYinglingLevel(); 
		SPETYingLingConfig spetYingLingConfig=PetManager.getInstance().getSPETYingLingConfig(yinglinglevel+1);
		if (spetYingLingConfig==null) { 
			Message.sendMsgNotify(roleId, 162870, null); 
			return false; 
		} 
		pets.yinglingUp();
		CommonUtil.sendProtocol(roleId, new SPetYingLingNotify(pets.getPetYinglingInfo())); 
		return true; 
	} 
}
