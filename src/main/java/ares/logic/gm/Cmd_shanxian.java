/*
 * Lists the GM's pets returned by the pet column's shanxian query as "key:score," pairs, all on
 * one line.
 */
package ares.logic.gm;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

public class Cmd_shanxian extends GMCommand {

	@Override
	boolean exec(String[] args) {
		StringBuffer sb = new StringBuffer();
		PetColumn petColumn = new PetColumn(getGmroleid(), 1, true);
		for(int petKey:petColumn.getShanXianPets()){
			Pet pet = petColumn.getPet(petKey);
			sb.append(petKey).append(":").append(pet.getPetInfo().getPetscore()).append(",");
		}
		// With no such pets, the GM receives an empty message.
		sendToGM(sb.toString());
		return true;
	}

	@Override
	String usage() {
		return "//shanxian";
	}

}
