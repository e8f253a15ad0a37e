/*
 * Counts bingo task type 35, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class ZhaoMuJuanZhouBingo extends CountBingo {
	public ZhaoMuJuanZhouBingo() {
		
	}
	
	public ZhaoMuJuanZhouBingo(long roleid) {
		super(roleid);
	}
	
	public ZhaoMuJuanZhouBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 35;
	}
	
}
