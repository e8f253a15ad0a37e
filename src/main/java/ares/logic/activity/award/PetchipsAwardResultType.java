/*
 * Handles award type 10; every item name it gives is empty.
 */
package ares.logic.activity.award;

public class PetchipsAwardResultType extends AwardResultType {

	public PetchipsAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		return "";
	}

}
