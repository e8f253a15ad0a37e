/*
 * Handles award type 11; every item name it gives is empty.
 */
package ares.logic.activity.award;

public class HunqiAwardResultType extends AwardResultType {

	public HunqiAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		return "";
	}
	
}
