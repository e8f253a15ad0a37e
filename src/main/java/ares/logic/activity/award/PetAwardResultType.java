/*
 * Handles award type 22, taking each name from the PetManager attribute record found by the id.
 */
package ares.logic.activity.award;

import ares.logic.pet.PetAttr;
import ares.logic.pet.PetManager;

public class PetAwardResultType extends AwardResultType {

	public PetAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		PetAttr petAttr = PetManager.getInstance().getAttr(itemId);
		return petAttr.name;
	}

}
