/*
 * Fallback for unknown award types; item names are always empty strings.
 */
package ares.logic.activity.award;

public class NullAwardResultType extends AwardResultType {

	public NullAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		return "";
	}

}
