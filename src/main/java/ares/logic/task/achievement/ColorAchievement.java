/*
 * Counts gem acquisitions per quality position and completes a goal once any listed position's
 * count reaches its target. getId maps the event's position to a counter key through ColorEnum.
 * The inherited beforeHandle then increments that counter before conditionOk reads it.
 */
package ares.logic.task.achievement;

import ares.logic.event.ColorEvent;
import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;

/**
 * 对应的成就为获得各个品质的宝石
 */
public class ColorAchievement extends CountAchievement {

	public ColorAchievement(long roleId) {
		super(roleId);
	}

	public ColorAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// Parameter 0 lists positions and parameter 1 the matching targets by index: with "1;2"
		// and "3;5", counter 50 reaching 3 is enough.
		String[] poss = config.getEventParameter().get(0).getParameter().split(";");
		String[] nums = config.getEventParameter().get(1).getParameter().split(";");
		for (int i = 0; i < poss.length; i++) {
			int type = ColorEnum.getColorEnum(Integer.parseInt(poss[i])).getType(); // 1-50 2-51
			Integer integer = achievementRole.getXpara().getCountnum().get(type);
			if (integer != null && integer >= Integer.parseInt(nums[i])) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getType() {
		return 22;
	}

	@Override
	public int getId() {
		ColorEvent colorEvent = (ColorEvent) event;
		return ColorEnum.getColorEnum(colorEvent.getColorPos()).getType();
	}

	@Override
	public void online(AchievementRole achievementRole) {
		//登录时不做检查
	}

	/**
	 * Maps a position to the counter key it is stored under in the role's count map: position 1 to
	 * 50, position 2 to 51.
	 */
	public static enum ColorEnum{
		POS1COLOR(1, 50),
		POS2COLOR(2, 51),
		;

		private final int pos;
		private final int type;

		private ColorEnum(int pos, int type) {
			this.pos = pos;
			this.type = type;
		}

		public int getPos() {
			return pos;
		}

		public int getType() {
			return type;
		}

		/**
		 * Scans the constants in order and returns null for a position with no matching constant.
		 */
		public static ColorEnum getColorEnum(int pos) {
			for (ColorEnum colorEnum : ColorEnum.values()) {
				if (colorEnum.pos == pos) {
					return colorEnum;
				}
			}
			return null;
		}
	}
}
