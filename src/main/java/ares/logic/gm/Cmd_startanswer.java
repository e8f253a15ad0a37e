/*
 * Starts a world answer quiz from a GM command, or resets the GM-set question interval when given
 * the single argument 0. The start path checks that no quiz is running, that the GM role is online
 * and that the duration and interval are within bounds. It then submits a procedure that stores
 * the interval, initialises the quiz column, records the start and end times and schedules the
 * plan task two seconds later. Both paths make their writes inside submitted procedures, so the GM
 * reply for each is sent from that procedure rather than from exec.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.activity.worldanswer.PlanWorldAnswerTask;
import ares.logic.activity.worldanswer.WorldAnswerColumn;
import ares.logic.activity.worldanswer.WorldAnswerManager;

import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

/**
 * Title: 世界答题活动
 */
public class Cmd_startanswer extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long now = WorldTime.getInstance().getTimeInMillis();
		// This check comes first, so neither the reset nor a new start can touch a quiz already in
		// progress.
		if (WorldAnswerManager.isActivityOpen(now)) {
			sendToGM("已有世界答题活动，请勿使用此指令");
			return false;
		}
		if (args.length < 2) {
			// Integer.valueOf throws NumberFormatException on a non-numeric single argument, and
			// any number other than 0 falls through to the format error.
			if (args.length == 1 && Integer.valueOf(args[0]) == 0) {
				new Procedure() {
					@Override
					protected boolean process() {
						WorldAnswerManager.setGmInterval(0);
						sendToGM("重置世界答题时间间隔成功");
						return true;
					}
				}.submit();
				return true;
			} else {
				sendToGM("参数格式错误" + usage());
				return false;
			}
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		int during = Integer.valueOf(args[0]);

		if (during > 300) {
			sendToGM("活动不许超过300分钟" + usage());
			return false;
		}
		final long duringTime = during;
		final long startTime = now;
		// The duration is in minutes: 30 gives 30 * 60 * 1000 = 1,800,000 ms after now. Because
		// duringTime is a long, the product is computed in long arithmetic.
		final long endTime = now + duringTime * 60 * 1000;
		int interval = Integer.valueOf(args[1]);
		int answerTime = EnumerManager.getIntegerValue("WORLDQA_GAMETIME");
		int prepareTime = EnumerManager.getIntegerValue("WORLDQA_LOCKTIME");
		// The interval is in seconds and must leave room for a full round. If the answer time were
		// 20 and the lock time 10, the smallest accepted interval would be 35.
		if (interval < answerTime + prepareTime + 5) {
			sendToGM("活动间隔不许少于活动准备时间+活动时间+5s" + usage());
			return false;
		}
		final int dInterval = interval;
		new Procedure() {
			@Override
			protected boolean process() {
				WorldAnswerManager.setGmInterval(dInterval);
				WorldAnswerColumn worldAnswerColumn = WorldAnswerColumn
						.getWorldAnswerColumn(false);
				worldAnswerColumn.initWorldAnswer();
				WorldAnswerManager.setStartAndEndTime(startTime, endTime);
				Executor.getInstance().schedule(new PlanWorldAnswerTask(), 2, TimeUnit.SECONDS);
				sendToGM("2s后活动开始，活动时长:" + String.valueOf(duringTime) + "分钟，  答题时间间隔："
						+ String.valueOf(dInterval) + "秒（主干使用必须//startanswer 0重置）");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//startanswer minutes[活动总时长（不许超过60min）] seconds[答题间隔（不许少于60s）] [startanswer 0  重置（主干必须重置）]";
	}

}
