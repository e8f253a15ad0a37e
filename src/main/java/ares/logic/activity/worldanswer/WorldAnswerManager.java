/*
 * Runs a timed question-and-answer activity and serves its question data. init scans
 * SScheculedActivity config in a Procedure. isBetweenTime finds today's window for activity 207
 * and stores it in the static startTime and endTime. calActivityStartTime then picks a randomized
 * start, startPlanWorldAnswerTask may schedule a PlanWorldAnswerTask for it, and initWorldAnswer
 * runs. isActivityOpen and startPlanWorldAnswerTask read the stored window, so they need
 * isBetweenTime to have matched first. Other helpers read SWorldQuestion config, resend the live
 * question in sendOnline and hand out rank awards in sendAward.
 */
package ares.logic.activity.worldanswer;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.game.SWorldQuestion;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class WorldAnswerManager {
	public static final Logger logger = Logger.getLogger(WorldAnswerManager.class);

	/**
	 * Today's window in epoch milliseconds, written only through setStartAndEndTime. Both stay 0
	 * until isBetweenTime matches, so until then only time 0 counts as open.
	 */
	private static long startTime;
	private static long endTime;
	private static int gmInterval = 0;

	public static void init() {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				NavigableMap<Integer, SScheculedActivity> activities = ConfigManager.getInstance()
						.getConf(SScheculedActivity.class);
				for (SScheculedActivity activity : activities.values()) {
					if (!isBetweenTime(activity)) {
						continue;
					}
					long now = WorldTime.getInstance().getTimeInMillis();
					long nextPlanTime = calActivityStartTime(now);
					// -1 means WORLDQA_TIME did not hold exactly two values, and the procedure
					// then returns false without scheduling.
					if (-1L == nextPlanTime) {
						return false;
					}
					startPlanWorldAnswerTask(nextPlanTime);
					WorldAnswerColumn.getWorldAnswerColumn(false).initWorldAnswer();
					// Only the first activity whose window contains now is scheduled.
					break;
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * Only activity id 207 qualifies, and only when today's weekday equals its weekrepeat and now
	 * lies in [start, end). A match also stores the window. If a time string lacks three
	 * colon-separated parts, getMillTime returns null, and unboxing that null throws
	 * NullPointerException.
	 */
	public static boolean isBetweenTime(SScheculedActivity activity) {
		if (207 != activity.getActivityid()) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		int todayweekday = PlayActiveRole.getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
		long startTime = getMillTime(activity.startTime);
		long endTime = getMillTime(activity.endTime);
		if (todayweekday == activity.getWeekrepeat() && (now >= startTime && now < endTime)) {
			setStartAndEndTime(startTime, endTime);
			return true;
		}
		return false;
	}

	public static void setStartAndEndTime(long start, long end) {
		startTime = start;
		endTime = end;
	}

	/**
	 * Inclusive at both ends, while isBetweenTime excludes the end.
	 */
	public static boolean isActivityOpen(long time) {
		return time >= startTime && time <= endTime;
	}

	/**
	 * Truncates to the hour boundary counted from the epoch and adds one hour: 3,700,000 becomes
	 * 3,600,000, then 7,200,000.
	 */
	public static long calNextHourTime(long time) {
		long curHourTime = time / (1000 * 60 * 60) * (1000 * 60 * 60);
		return curHourTime + 1000 * 60 * 60;
	}

	/**
	 * WORLDQA_TIME gives two minute offsets within an hour, put into ascending order. If now is
	 * already at or past the lower offset, the plan moves to the next hour. With 10,20, a call at
	 * hh:05 lands between hh:10 and hh:20, and a call at hh:15 lands between (hh+1):10 and
	 * (hh+1):20.
	 */
	public static long calActivityStartTime(long time) {
		long curHour = time / (1000 * 60 * 60) * (1000 * 60 * 60);
		long min = time - curHour;
		List<Integer> times = getWorldAnswerTime();
		if (times.size() != 2) {
			logger.error("WorldAnswer cal start time senumer is error!");
			return -1;
		}
		int start = times.get(0);
		int end = times.get(1);
		if (start > end) {
			int temp = start;
			start = end;
			end = temp;
		}
		if (min >= start * 60 * 1000L) {
			curHour = calNextHourTime(time);
		}
		int random = Misc.getRandomBetween(start, end);
		long planStartTime = curHour + random * 60L * 1000;

		return planStartTime;
	}

	/**
	 * Drops a time outside the stored window or already past; otherwise it schedules one
	 * PlanWorldAnswerTask after the remaining delay.
	 */
	public static void startPlanWorldAnswerTask(long time) {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (!isActivityOpen(time)) {
			return;
		}
		long delay = time - now;
		if (delay < 0) {
			return;
		}
		logger.info("下次世界答题活动开始时间:" + TimeUtils.formatTimeByType(time, null));
		Executor.getInstance().schedule(new PlanWorldAnswerTask(), delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Each comma-separated part goes straight to Integer.parseInt, so a space or non-number throws
	 * NumberFormatException.
	 */
	public static List<Integer> getWorldAnswerTime() {
		String time = EnumerManager.getStringValue("WORLDQA_TIME");
		String times[] = time.split(",");
		List<Integer> startEndTime = new LinkedList<Integer>();
		for (String timeString : times) {
			startEndTime.add(Integer.parseInt(timeString));
		}
		return startEndTime;
	}

	/**
	 * Returns the caller's own list when num covers it. Otherwise each pick is removed from the
	 * passed list, so draws never repeat and the input shrinks by num.
	 */
	public static <T> List<T> getRandomOfList(List<T> list, int num) {
		if (num >= list.size()) {
			return list;
		}
		List<T> reList = new ArrayList<T>();
		for (int i = 0; i < num; i++) {
			int random = Misc.getRandomBetween(0, list.size() - 1);
			reList.add(list.get(random));
			list.remove(random);
		}
		return reList;
	}

	public static boolean isRightAnswer(int answerId, int questionId) {
		return answerId == getRightAnswerId(questionId);
	}

	public static int getRightAnswerId(int questionId) {
		return getConfigById(questionId).rightanswer;
	}

	/**
	 * Uses today's date from Calendar.getInstance, with the system clock and default time zone
	 * rather than WorldTime, and replaces hour, minute and second; milliseconds keep their current
	 * value.
	 */
	private static Long getMillTime(String time) {
		Calendar cal = Calendar.getInstance();
		String[] hhmmss = time.split(":");
		if (hhmmss.length != 3) {
			return null;
		}
		int hour = Integer.parseInt(hhmmss[0]);
		int min = Integer.parseInt(hhmmss[1]);
		int sec = Integer.parseInt(hhmmss[2]);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, sec);

		return cal.getTimeInMillis();
	}

	public static String getAnswerOptionText(int answerID) {
		String optionText = "";
		switch (answerID) {
		case 0:
			optionText = "A.";
			break;
		case 1:
			optionText = "B.";
			break;
		case 2:
			optionText = "C.";
			break;
		case 3:
			optionText = "D.";
			break;
		default:
			logger.error("非法的题号 ID:" + answerID);
			return "";
		}
		return optionText;
	}

	/**
	 * Any failure, such as an unknown question or an answer index out of range, is logged and
	 * turned into an empty string.
	 */
	public static String getAnswerText(int answerID, int questionId) {
		String answerText = "";
		try {
			answerText = getConfigById(questionId).getAnswerList().get(answerID);
		} catch (Exception e) {
			logger.error("非法的题号 ID:" + answerID, e);
			return "";
		}
		return answerText;
	}

	private static SWorldQuestion getConfigById(int questionId) {
		TreeMap<Integer, SWorldQuestion> config = getConfig();
		SWorldQuestion conf = config.get(questionId);
		if (conf == null) {
			throw new RuntimeException("SWorldQuestion 配置不存在  ID:" + questionId);
		}
		return conf;
	}

	private static TreeMap<Integer, SWorldQuestion> getConfig() {
		TreeMap<Integer, SWorldQuestion> config = ConfigManager.getInstance().getConf(SWorldQuestion.class);
		if (config == null) {
			throw new RuntimeException("SWorldQuestion 配置不存在");
		}
		return config;
	}

	/**
	 * TreeMap.keySet returns a view backed by the config map, not a copy.
	 */
	public static Set<Integer> getQuestionIds() {
		TreeMap<Integer, SWorldQuestion> config = getConfig();
		return config.keySet();
	}

	public static int getAnswerListSize(int questionId) {
		return getConfigById(questionId).getAnswerList().size();
	}

	/**
	 * A stored answer whose time falls outside the current round is reset even when no question is
	 * active. A question id of 0 or less sends nothing.
	 */
	public static void sendOnline(long roleId) {
		WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn.getWorldAnswerColumn(true);
		Properties2Role pro2Role = Properties2Role.getPropRole(roleId, false);
		// 该玩家没有在本轮游戏答题 ,清楚数据
		if (!checkInThisRound(pro2Role.getWorldAnswerTime(), worldAnswerColumn.getThisRoundEndTime())) {
			pro2Role.setWorldAnswer(0);
			pro2Role.setWorldAnswerTime(0);
		}
		int questionId = worldAnswerColumn.getCurQuestionId();
		if (questionId <= 0) {
			return;
		}
		SStartWorldAnswer snd = new SStartWorldAnswer();
		// 当前题目ID
		snd.questionid = questionId;
		// 答案列表
		snd.answers = worldAnswerColumn.getAnswerList(questionId);
		// 这道题目的结束时间
		snd.endtime = worldAnswerColumn.getThisRoundEndTime();
		// 服务端现在时间
		snd.servertime = WorldTime.getInstance().getTimeInMillis();
		// 玩家的选择
		snd.answerid = pro2Role.getWorldAnswer();
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * WORLDQA_AWARD_FLOOR lists 1-based ranks into roleList, and a rank beyond the list is
	 * skipped: 1,3,10 with five roles awards indexes 0 and 2. A role whose name is already in
	 * names gets no award. When names stays empty, message 161658 is broadcast instead.
	 */
	public static void sendAward(List<Long> roleList) {
		String floor = EnumerManager.getStringValue("WORLDQA_AWARD_FLOOR");
		String floors[] = floor.split(",");
		LinkedList<String> names = new LinkedList<String>();
		for (String every : floors) {
			int eachfloor = Integer.valueOf(every);
			if (eachfloor <= roleList.size()) {
				long roleid = roleList.get(eachfloor - 1);
				// 广播发放的奖励时可以去掉匿名登信息
				String roleName = AnonyRole.getAnonyRole(roleid, true).getRoleName(170579);
				if (!names.contains(roleName)) {
					// 处理重名
					names.add(roleName);
					Procedure.pexecuteWhileCommit(new PWorldAnswerAward(roleid));
				}
			}
		}
		String msgString = "";
		for (String string : names) {
			msgString += string + "、";
		}
		if (CommonUtil.isNotEmpty(msgString)) {
			msgString = msgString.substring(0, msgString.length() - 1);
			Message.broadcastMsgNotify(170579, 0, Message.getStringList(msgString));
		} else {
			Message.broadcastMsgNotify(161658, 0, null);
		}
	}

	public static void setGmInterval(int interval) {
		gmInterval = interval;
	}

	public static int getGmInterval() {
		return gmInterval;
	}

	/**
	 * True when compareTime lies in the WORLDQA_GAMETIME seconds ending at endTime, inclusive: 30
	 * seconds and endTime 100,000 accept 70,000 to 100,000.
	 */
	public static boolean checkInThisRound(long compareTime, long endTime) {
		int answerTime = EnumerManager.getIntegerValue("WORLDQA_GAMETIME");
		return compareTime <= endTime && compareTime >= endTime - answerTime * 1000L;
	}
}
