/*
 * Binds AbstractPetSkill to the pet's normal-skill list, allowing at most one skill in it.
 */
package ares.logic.pet;

import java.util.List;

import xbean.PetSkill;

public class NormalPetSkill extends  AbstractPetSkill {
	public NormalPetSkill(Pet pet) {
		super(pet);
	}

	@Override
	List<PetSkill> getPetSkills() {
		return pet.getNormalSkills();
	}

	@Override
	int getMaxSkillNum() {
		return 1;
	}

}
