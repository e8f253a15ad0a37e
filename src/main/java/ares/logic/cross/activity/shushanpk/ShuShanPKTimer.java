/*
 * A Runnable scheduled by ShuShanPKSeasonConfig; when it fires, it submits an xdb Procedure that
 * sends its task type to the matching ShuShanPKManager call for its season, and match tasks also
 * pass the mode enum.
 */
package ares.logic.cross.activity.shushanpk;

import xdb.Procedure;

public class ShuShanPKTimer implements Runnable{
	
	private final int seasonId;
	
	private final ShuShanPKTaskEnum type;
	
	public ShuShanPKTimer(int seasonId,ShuShanPKTaskEnum type) {
		this.seasonId = seasonId;
		
		this.type = type;
	}
	
	
	
	@Override
	public void run() {
		// The manager call runs inside the submitted procedure rather than directly on the
		// scheduler thread, and process always returns true.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				switch (type) {
				case Season_Start:
					ShuShanPKManager.seasonStart(seasonId);
					break;
				case Season_End:
					ShuShanPKManager.seasonEnd(seasonId);
					break;
				case Daliy_Start:
					ShuShanPKManager.dailyStart(seasonId);
					break;
				case Daliy_End:
					ShuShanPKManager.dailyEnd(seasonId);
					break;
				case Start_Single_Match:
					ShuShanPKManager.startMatch(seasonId, ShuShanPKTypeEnum.Single);
					break;
				case Start_Five_Match:
					ShuShanPKManager.startMatch(seasonId, ShuShanPKTypeEnum.Five);
					break;
				case Start_Two_Match:
					ShuShanPKManager.startMatch(seasonId, ShuShanPKTypeEnum.Two);
					break;
				// Each current constant has its own case, so this branch only logs.
				default:
					ShuShanPKManager.logger.error("蜀山论剑定时器task类型不合法。seasonid = " +seasonId +", type = " + type);
					break;
				}
				return true;
			}
		}.submit();
	}
	
	public enum ShuShanPKTaskEnum{
		Season_Start,//赛季开始
		Season_End,//赛季结束
		Daliy_Start,//每天开始
		Daliy_End,//每天结束
		Start_Single_Match,//单挑开始匹配，
		Start_Five_Match,//组队开始匹配
		Start_Two_Match,//双人开始匹配
	}

}
