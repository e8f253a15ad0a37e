/*
 * Binds the shared skill-slot logic of AbstractPetSkill to the pet's learned-skill list, capped at
 * eight entries.
 */
package ares.logic.pet;

import java.util.List;

import xbean.PetSkill;

/**
 * 功能描述：操作学习技能
 */
public class LearnPetSkill extends AbstractPetSkill {
	public LearnPetSkill(Pet pet) {
		super(pet);

	}

	@Override
	List<PetSkill> getPetSkills() {
		return pet.getLearnSkills();
	}

	@Override
	int getMaxSkillNum() {
		return 8;
	}

}
