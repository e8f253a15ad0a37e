/*
 * Runs when a merge timer made by FactionMergeManager.getFutureKey fires. It submits a new xdb
 * Procedure that picks the waiting, prepare or confirm procedure for this faction key by the enum
 * value set at construction, and runs it through CommonUtil.executeProcedure.
 */
package ares.logic.faction.merge;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class FactionMergeTimer implements Runnable {
	public enum FactionMergeTimerEnum{
		Merge_Waiting,//等待发起合并
		Merge_Prepare,//发起合并之后的准备时间
		Merge_Confirm//准备时间结束，被申请人是否确认合并
	}
	private FactionMergeTimerEnum timerType;
	private final long factionKey;
	public FactionMergeTimer(FactionMergeTimerEnum timerType,long factionKey){
		this.timerType = timerType;
		this.factionKey = factionKey;
	}
	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				switch (timerType) {
				case Merge_Waiting:
					CommonUtil.executeProcedure(new PWaitingFactionMergeFuture(factionKey));
					break;
				case Merge_Prepare:
					CommonUtil.executeProcedure(new PPrepareFactionMergeFuture(factionKey));
					break;
				case Merge_Confirm:
					CommonUtil.executeProcedure(new PConfirmFactionMergeFuture(factionKey));
					break;
				default:
					break;
				}
				return true;
			}
		}.submit();
	}

}
