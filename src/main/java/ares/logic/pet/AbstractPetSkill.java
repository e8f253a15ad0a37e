/*
 * Keeps one pet's skill list in step with the pet's derived data. Subclasses supply the list and
 * its size cap, and each add, replace or remove edits that list in place. After each change the
 * pet is rescored and a fight-power recalculation is queued to run when the enclosing transaction
 * commits. The role's flash-pet column is updated when the skill counts as a flash skill, and each
 * method returns false without touching the list when its checks reject the request.
 */
package ares.logic.pet;

import ares.logic.WorldTime;
import ares.logic.role.PCalFightPower;

import java.util.Iterator;
import java.util.List;

import xbean.PetSkill;
import xbean.Pod;

import xdb.Procedure;

/**
 * 宠物技能(战斗技能和被动技能)的基类
 */
public abstract class AbstractPetSkill {
	/**关联的宠物*/
	public Pet pet;
	
	public AbstractPetSkill(Pet pet){
		this.pet = pet;
	}

	/**
	 * The methods below add, set and remove on the returned list directly, so it must be the pet's
	 * stored list for a change to last.
	 */
	abstract List<PetSkill> getPetSkills();
	abstract int getMaxSkillNum();

	/**
	 * 添加技能
	 * @param skillId
	 * @param expiratetime
	 * @param skillExp
	 * @param skillType
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public boolean addSkill(int skillId,long expiratetime,int skillExp,int skillType){
		List<PetSkill> skills = getPetSkills();
		// A full list rejects the add: with a cap of 4 and 4 skills held, 4 >= 4 fails and nothing
		// is written.
		if (skills.size()>=this.getMaxSkillNum())
		{
			PetManager.logger.error(this.getClass().getName()+".Pet.addSkill is error! skill num is max! size:"+skills.size()
					+",skillNumMax:"+getMaxSkillNum());
			return false;
		}
		// Duplicates are checked through the pet across all its skills, not only in this list.
		if(pet.hasAnySkill(skillId)){//宠物附带技能不能相同
			PetManager.logger.error(this.getClass().getName()+".Pet.addSkill this skill is had!roleId:"+pet.getRoleId()+",addSkillId:"+skillId
					+",hasSkills:"+pet.getBattleskills().toString());
			return false;
		}
		PetSkill newskill = Pod.newPetSkill();
		newskill.setSkillid(skillId);
		newskill.setExpiretime(-1);
		newskill.setSkillexp(skillExp);
		newskill.setSkilltype(skillType);
		// The add time comes from the world clock rather than the system clock.
		newskill.setAddskilltime(WorldTime.getInstance().getTimeInMillis());
		skills.add(newskill);
		pet.updatePetScoreWhileChange();
		// The fight-power recalculation is queued to run only when the surrounding procedure
		// commits.
		Procedure.pexecuteWhileCommit(new PCalFightPower(pet.getRoleId(), PCalFightPower.PET_EQUIPSKILL));
		// Flash skills also register the pet key in the role's flash-pet column.
		if(pet.isShanXianSkill(skillId)){
			PetColumn petColumn = new PetColumn(pet.getRoleId(), 1, pet.isReadOnly());
			petColumn.addPetKeyWithShanXian(pet.getPetkey());
		}
		return true;
	}
	
	/**
	 * 更换技能
	 * @param index
	 * @param skillId
	 * @param expiretime
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public boolean insertSkill(int index,int skillId,long expiretime){
		List<PetSkill> skills = getPetSkills();
		int size = skills.size();
		if (size>this.getMaxSkillNum()) return false;
		// Replacing needs an existing slot: with 3 skills, index 2 passes but index 3 gives 4 > 3
		// and is rejected.
		if (index+1>size) return false;
		// Unlike addSkill, this duplicate check looks only at this list.
		for (PetSkill skill : skills) {
			if (skill.getSkillid()==skillId) return false;
		}
		PetSkill newskill = Pod.newPetSkill();
		newskill.setSkillid(skillId);
		newskill.setExpiretime(-1);

		skills.set(index, newskill);
		pet.updatePetScoreWhileChange();
		Procedure.pexecuteWhileCommit(new PCalFightPower(pet.getRoleId(), PCalFightPower.PET_EQUIPSKILL));
		if(pet.isShanXianSkill(skillId)){
			PetColumn petColumn = new PetColumn(pet.getRoleId(), 1, pet.isReadOnly());
			petColumn.addPetKeyWithShanXian(pet.getPetkey());
		}
		return true;
	}

	
	/**
	 * 移除技能
	 * @param skillId
	 * @return
	 */
	public boolean removeSkillById(int skillId){
		List<PetSkill> skills = getPetSkills();
		// An explicit iterator is used so the match can be removed while looping; only the first
		// matching skill is removed.
		for (Iterator<PetSkill> it=skills.iterator(); it.hasNext();) {
			PetSkill skill = it.next();
			if (skill.getSkillid()==skillId){
				// The flash-pet column is cleared before the skill leaves the list.
				if(pet.isShanXianSkill(skillId)){
					PetColumn petColumn = new PetColumn(pet.getRoleId(), 1, pet.isReadOnly());
					petColumn.removeFromShanXianPets(pet.getPetkey());
				}
				it.remove();
				pet.updatePetScoreWhileChange();
				Procedure.pexecuteWhileCommit(new PCalFightPower(pet.getRoleId(), PCalFightPower.PET_UNEQUIPSKILL));
				return true;
			}
		}
		return false;
	}
}
