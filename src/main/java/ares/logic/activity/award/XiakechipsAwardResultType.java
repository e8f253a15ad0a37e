/*
 * Handles award type 9; every item name it gives is empty.
 */
package ares.logic.activity.award;

public class XiakechipsAwardResultType extends AwardResultType {

	public XiakechipsAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		return "";
	}

}
