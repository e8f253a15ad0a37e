/*
 * Keeps four fight slots for a role, filled only with pets from that role's shanxian pet set.
 * addPet, removePet and changePetIndex each reject read-only mode first. Each then edits the slot
 * list taken from a newly built PetColumn and sends the role an SChangeSuc with operatetype 1 for
 * add, 2 for remove or 3 for swap. sendFightShanxianPets only copies the current slots into a
 * message for the caller.
 */
package ares.logic.pet;

import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.Pets;

public class PetShanxianRole {

	private long roleid;
	private boolean readOnly;
	/**
	 * Replaced on every getFightShanxianPets call, so it holds only the most recently built
	 * column.
	 */
	private PetColumn petcol;
	
	public PetShanxianRole(long roleid, boolean readOnly) {
		this.roleid = roleid;
		this.readOnly = readOnly;
	}
	
	public static PetShanxianRole getPetShanxianRole(long roleid, boolean readOnly) {
		return new PetShanxianRole(roleid, readOnly);
	}
	
	public boolean addPet(int index,int petKey)
	{
		chackReadOnly();
		Pets pets = xtable.Pet.get(roleid);
		if(petKey<=0)
		{
			Module.logger.error("宠物id错误 petKey: "+petKey);
			return false;
		}
		if(!pets.getShanxianpets().contains(petKey))
		{
			Module.logger.error("该宠物不在闪现宠物列表中 petkey: "+petKey);
			return false;
		}
		// A pet already in any slot is refused without logging, so one pet cannot fill two slots.
		if(getFightShanxianPets().contains(petKey))
		{
			return false;
		}
		// Valid slots are 0 through 3; for example, index 4 logs an error and leaves the list
		// unchanged.
		if(index >= 0 && index <= 3)
		{
			// Overwrites whatever key was in the slot; only the new key is reported to the role.
			getFightShanxianPets().set(index, petKey);
			SChangeSuc suc = new SChangeSuc();
			suc.operatetype = 1;
			suc.petkey = petKey;
			CommonUtil.sendProtocol(this.roleid, suc);
			return true;
		}
		else
		{
			Module.logger.error("宠物插入位置在范围之外");
			return false;
		}
	}
	
	public boolean removePet(int index)
	{
		chackReadOnly();
		Integer petKey = getFightShanxianPets().get(index);
		if(null == petKey)
		{
			Module.logger.error("该位置没有宠物");
			return false;
		}
		if(index >= 0 && index <= 3)
		{
			// An emptied slot is stored as 0 rather than removed, so the list keeps its four
			// positions.
			getFightShanxianPets().set(index, 0);
			SChangeSuc suc = new SChangeSuc();
			suc.operatetype = 2;
			suc.petkey = petKey;
			CommonUtil.sendProtocol(this.roleid, suc);
			return true;
		}
		else
		{
			Module.logger.error("移除宠物位置在范围之外");
			return false;
		}
	}
	
	public boolean changePetIndex(int index,int otherIndex)
	{
		chackReadOnly();
		// Swapping a slot with itself passes this check and writes the same value back.
		if(index >= 0 && index <= 3 && otherIndex >= 0 && otherIndex <= 3)
		{			
			Integer petKey = getFightShanxianPets().get(index);
			Integer otherPetKey = getFightShanxianPets().get(otherIndex);
			// A null slot counts as empty (0). For example, slots [5,0,...] with
			// changePetIndex(0,1) become [0,5,...], and the message carries petkey 5 and
			// otherpetkey 0.
			if(null == petKey)
			{
				petKey = 0;
			}
			if(null == otherPetKey)
			{
				otherPetKey = 0;
			}
			getFightShanxianPets().set(index, otherPetKey);
			getFightShanxianPets().set(otherIndex, petKey);
			SChangeSuc suc = new SChangeSuc();
			suc.operatetype = 3;
			suc.petkey = petKey;
			suc.otherpetkey = otherPetKey;
			CommonUtil.sendProtocol(this.roleid, suc);
			return true;
		}
		else
		{
			Module.logger.error("交换宠物位置在范围之外");
			return false;
		}
	}
	
	public SFightShanxianPets sendFightShanxianPets()
	{
		SFightShanxianPets snd = new SFightShanxianPets();
		snd.fightshanxianpets.addAll(getFightShanxianPets());
		return snd;
	}
	
	private void chackReadOnly(){
		if(readOnly)
			throw new RuntimeException("不支持只读模式");
	}
	
	private List<Integer> getFightShanxianPets()
	{
		// Passes the role id, the constant 1 and this object's read-only flag on each call.
		petcol = new PetColumn(this.roleid,1,this.readOnly);
		return petcol.getFightShanxianPets();
		
	}
}
