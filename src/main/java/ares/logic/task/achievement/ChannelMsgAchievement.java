/*
 * Completes a goal when the role sends a message on the channel type named in the goal's first
 * parameter. Only live events count, because online checks nothing.
 */
package ares.logic.task.achievement;

import ares.logic.event.ChannelMsgEvent;
import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;

/**
 * 对应的成就为发一次不同的频道消息
 */
public class ChannelMsgAchievement extends Achievement {
	public ChannelMsgAchievement() {
	}

	public ChannelMsgAchievement(long roleId) {
		this.roleId = roleId;
	}

	public ChannelMsgAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		ChannelMsgEvent e = (ChannelMsgEvent) event;
		// This is an exact match, so a parameter of "2" accepts only message type 2.
		return e.getMsgtype() == Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

	@Override
	public int getType() {
		return 6;
	}

	@Override
	public void online(AchievementRole achievementRole) {
	}
}
