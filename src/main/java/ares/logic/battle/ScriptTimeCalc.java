/*
 * Sums the play times of the items and of the AI actions into the round time; the minimum and
 * maximum waits are then derived from that time.
 */
package ares.logic.battle;

import java.util.List;

/**
 * 脚本播放时间: how long the clients need to play a round script, in milliseconds at normal speed.
 * Each play item takes a base time plus a time per result it shows; each AI action the client
 * plays adds its own time. The server waits at least the minimum before it believes a client has
 * played the round, and at most the maximum before it ends the round without the feedback.
 */
public class ScriptTimeCalc {
	static final int ITEM_TIME = 1500;
	static final int RESULT_TIME = 500;
	static final int AI_ACTION_TIME = 1000;

	private ScriptTimeCalc() {
	}

	/**
	 * Appends the time of each play item to itemTimes and returns the time of the whole round,
	 * capped at BattleField.MAX_ROUND_PLAY_MILLI_TIME.
	 */
	public static int calcScriptTime(List<ResultItem> script, List<AIAction> aiActions, List<Integer> itemTimes) {
		// Summed in a long so that many items cannot overflow before the cap. Two items with 0 and
		// 3 results plus one AI action give 1500 + 3000 + 1000 = 5500.
		long total = 0;
		for (ResultItem item : script) {
			int time = ITEM_TIME + RESULT_TIME * item.resultlist.size();
			// itemTimes must accept additions. It gets one uncapped entry per item, in script
			// order.
			itemTimes.add(time);
			total += time;
		}
		total += (long) AI_ACTION_TIME * aiActions.size();
		return (int) Math.min(total, BattleField.MAX_ROUND_PLAY_MILLI_TIME);
	}

	/**
	 * A client playing at double speed needs half the time.
	 */
	public static long getMinScriptTime(int scriptTime) {
		// Integer division rounds down, so 5501 gives 2750.
		return scriptTime / 2;
	}

	/**
	 * The script time plus the feedback delay of BattleField.
	 */
	public static long getMaxScriptTime(int scriptTime) {
		// Multiplying by 1000L works in long arithmetic, so the product cannot overflow int.
		return scriptTime + BattleField.FEEDBACK_TIMEOUT_DELAY * 1000L;
	}
}
