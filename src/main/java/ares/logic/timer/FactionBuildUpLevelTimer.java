/*
 * Carries a faction id and a building id for a countdown. Its run submits an xdb procedure whose
 * process simply returns true, and the getters expose both ids.
 */
package ares.logic.timer;

import xdb.Procedure;

/**
 * 升级建筑的倒计时
 * 
 *
 */
public class FactionBuildUpLevelTimer extends com.goldhuman.Common.Runnable {
	
	private long factionId;
	private int buildId;

	public FactionBuildUpLevelTimer(long factionId,int buildId) {
		super();
		this.factionId = factionId;
		this.buildId = buildId;
	}

	@Override
	public void run() {
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				return true;
			}
		}.submit();
		
	}
	
	public long getFactionId() {
		return factionId;
	}

	public int getBuildId() {
		return buildId;
	}
	
	

}
