/*
 * Replaces the pet's stored element selection with the ids sent by the client. The pet must have
 * at least one element, and the list can be no longer than PET_SOUL_NUMMAX. Every id must be
 * unique, configured in SSoulItem and already above level 0 on the pet. On several of these
 * failures, the pet's current selection is sent back through psendWhileRollback.
 */
package ares.logic.pet.petsoul;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetManager;
import ares.logic.pet.SSoulItem;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;

import xdb.Procedure;

public class PPetSoulUpdate extends Procedure { 
	private long roleId; 
	private int petkey; 
	private PetBattleSoulInfo petSoulInfo; 
	public PPetSoulUpdate(long roleId,int petkey,PetBattleSoulInfo petSoulInfo) { 
		this.roleId = roleId; 
		this.petkey = petkey; 
		this.petSoulInfo = petSoulInfo; 
	} 
	
	@Override 
	protected boolean process() throws Exception { 
		Pet pet = Pet.getPet(roleId, 1, petkey,false); 
		if (pet == null) { 
			PetManager.logger.error("宠物元神:没有找到宠物  roleid="+roleId+" petkey="+petkey); 
			return false; 
		} 
		if (pet.getElementNum()<1) { 
			Message.sendMsgNotify(roleId,163752, null); 
			psendWhileRollback(roleId, new SPetSoulUpdate(this.petkey,pet.getPetBattleSoulInfo())); 
			return false; 
		} 
		LinkedList<Integer> changeelementids = new LinkedList<>(); 
		// An empty list passes every check and ends with an empty selection.
		if (petSoulInfo.elementids.size()>EnumerManager.getIntegerValue("PET_SOUL_NUMMAX")) { 
			psendWhileRollback(roleId, new SPetSoulUpdate(this.petkey,pet.getPetBattleSoulInfo())); 
			return false; 
		} 
		for (Integer elementid : petSoulInfo.elementids) { 
			// A repeated id fails the whole request with no message and no resend.
			if (changeelementids.contains(elementid)) { 
				return false; 
			} 
			SSoulItem sSoulItemFirst = PetManager.getInstance().getSSoulItem(elementid); 
			if (sSoulItemFirst == null) { 
				PetManager.logger.error("宠物元神:表SSoulItem中未找到相关配置  roleId="+roleId+" petkey="+petkey+" elementId="+elementid); 
				return false; 
			} 
			if (pet.getElementLevel(elementid)<=0) { 
				Message.sendMsgNotify(roleId,163752, null); 
				psendWhileRollback(roleId, new SPetSoulUpdate(this.petkey,pet.getPetBattleSoulInfo())); 
				return false; 
			} 
			changeelementids.add(elementid); 
		} 
		// The list is cleared and refilled only after every id has passed, so a rejected request
		// leaves the stored selection unchanged.
		pet.getPetSoulInfo().getElementid().clear(); 
		pet.getPetSoulInfo().getElementid().addAll(changeelementids); 
		// Echoes the client's own petSoulInfo rather than a fresh read from the pet.
		CommonUtil.sendProtocol(roleId, new SPetSoulUpdate(this.petkey,petSoulInfo)); 
		Message.sendMsgNotify(roleId, 163756, null); 
		return true; 
	} 
}
