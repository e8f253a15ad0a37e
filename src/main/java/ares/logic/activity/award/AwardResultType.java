/*
 * Turns an AwardItem's item list into named ResultTypeItem entries. getAwardResultType picks a
 * subclass from the award type code, and items() asks that subclass for each entry's display name.
 */
package ares.logic.activity.award;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class AwardResultType {
	public static final Logger logger = Logger.getLogger(AwardResultType.class);
	
	protected final AwardItem awardItem;
	
	public AwardResultType(AwardItem awardItem) {
		this.awardItem = awardItem;
	}
	
	/**
	 * Codes 1 and 2 share the item lookup; an unknown code is logged and falls back to
	 * NullAwardResultType instead of returning null.
	 */
	public static AwardResultType getAwardResultType(int awardType, AwardItem awardItem) {
		if (awardType == 1 ||
			awardType == 2 ) {
			return new ItemAwardResultType(awardItem);
		} else if (awardType == 11) {
			return new HunqiAwardResultType(awardItem);
		} else if (awardType == 12) {
			return new XiakeAwardResultType(awardItem);
		} else if (awardType == 9) {
			return new XiakechipsAwardResultType(awardItem);
		} else if (awardType == 10) {
			return new PetchipsAwardResultType(awardItem);
		} else if (awardType == 22) {
			return new PetAwardResultType(awardItem);
		} else {
			logger.error("不存在的awardType:" + awardType);
			return new NullAwardResultType(awardItem);
		}
	}
	
	public abstract String getItemName(int itemId);
	
	public List<ResultTypeItem> items() {
		List<ResultTypeItem> items = new LinkedList<ResultTypeItem>();
		// A null item list yields an empty list; awardItem itself must be non-null.
		if (null == awardItem.getItems()) return items;
		for (Item item : awardItem.getItems()) {
			ResultTypeItem resultTypeItem = new ResultTypeItem(item.getItemID(), item.getItemNum(), getItemName(item.getItemID()));
			items.add(resultTypeItem);
		}
		return items;
	}
}
