/*
 * A count-type achievement whose getAddNum returns the quantity from the purchase event instead of
 * a fixed amount.
 */
package ares.logic.task.achievement;

import ares.logic.event.BuyScoreItemEvent;
import ares.logic.event.Event;

public class LingFuBuyAchievement extends CountAchievement {

	public LingFuBuyAchievement(long roleId) {
		super(roleId);
	}

	public LingFuBuyAchievement(Event event) {
		super(event);
	}

	@Override
	public int getId() {
		return 3;
	}

	@Override
	public int getType() {
		return 27;
	}
	@Override
	public int getAddNum(){
		// Casts the stored event to BuyScoreItemEvent, so any other event type throws
		// ClassCastException here.
		BuyScoreItemEvent buyEvent = (BuyScoreItemEvent) this.event;
		return buyEvent.getNum();
	}

	@Override
	public void online(AchievementRole achievementRole) {
	}

}
