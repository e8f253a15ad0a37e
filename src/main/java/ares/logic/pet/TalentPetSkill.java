/*
 * Applies the shared pet-skill logic to the pet's talent skills and caps their count at five.
 */
package ares.logic.pet;

import java.util.List;

import xbean.PetSkill;

public class TalentPetSkill extends AbstractPetSkill {

    public TalentPetSkill(Pet pet) {
        super(pet);
    }
    
    @Override
    List<PetSkill> getPetSkills() {
        return pet.getTalentSkills();
    }

    @Override
    int getMaxSkillNum() {
        return 5; 
    }

}
