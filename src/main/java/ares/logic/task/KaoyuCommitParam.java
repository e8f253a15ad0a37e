/*
 * Commit parameter holding an NPC key and a chosen answer id, which getNextTaskByAnswerId maps to
 * a follow-up task id read from EnumerManager.
 */
package ares.logic.task;

import ares.logic.EnumerManager;

public class KaoyuCommitParam implements ICommitParam {
	private final int answerid;
	private final long npckey;
	public int getAnswerid() {
		return answerid;
	}
	@Override
	public long getNpckey() {
		return npckey;
	}
	
	public KaoyuCommitParam(long npckey, int answerid) {
		this.answerid = answerid;
		this.npckey = npckey;
	}

	@Override
	public ECommitType getType() {
		return ECommitType.KAOYU;
	}
	
	//根据答案id返回对应的任务
	public int getNextTaskByAnswerId(){
		// Answer ids other than 2 and 3, including 1, resolve to the FISHSHENG task id; answerid 2
		// gives the FISHWAN id and 3 gives the FISHSHU id.
		int nextTaskId = EnumerManager.getIntegerValue("FRESHMAN_BARBECUE_FISHSHENG_TASKID");
		switch(answerid){
		case 1:
			nextTaskId = EnumerManager.getIntegerValue("FRESHMAN_BARBECUE_FISHSHENG_TASKID") ;		
			break;
		case 2:
			nextTaskId = EnumerManager.getIntegerValue("FRESHMAN_BARBECUE_FISHWAN_TASKID");
			break;
		case 3:
			nextTaskId = EnumerManager.getIntegerValue("FRESHMAN_BARBECUE_FISHSHU_TASKID");
			break;
		}
		return nextTaskId;
		
	}
}
