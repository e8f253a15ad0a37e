/*
 * Pops a message to the GM with the score of each pet in the GM's PetColumn. It runs outside any
 * procedure.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

public class Cmd_petscore extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		
		PetColumn petcol = new PetColumn(roleid, 1, true);

		for (final Pet pet : petcol.getPets()) {
			int score = pet.calculatePetScore();
			// Pets whose computed score is zero get no message.
			if (score == 0) {
				continue;
			}
			String petName = pet.getName();
			Message.sendPopByRoleID(roleid, "宠物： " + petName + " 的评分为： " + score);
		}
		return true;
	}

	@Override
	String usage() {

		return null;
	}

}
