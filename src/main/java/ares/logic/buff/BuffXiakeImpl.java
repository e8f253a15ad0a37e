/*
 * Buff agent for a XiaKeInfo record. The constructor takes its buff store from
 * xiakeinfo.getBuffxiake() and sets agentType to 4. Timer, scene-state and change-result hooks do
 * nothing or return null/false. What this class supplies is the stored buff data and the role
 * built by getERole.
 */
package ares.logic.buff;

import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.Role;
import ares.logic.effect.XiaKeImpl;
import ares.logic.skill.Result;

import xbean.XiaKeInfo;

/**
 * 侠客的buff
 */
public class BuffXiakeImpl extends BuffAgent{
	
	/**
	 * Kept only so getERole can build the XiaKeImpl.
	 */
	private final long roleId;
	
	private XiaKeInfo xiakeinfo;

	
	public BuffXiakeImpl(long roleId,XiaKeInfo xiakeinfo,boolean readonly){
		this.readonly = readonly;
		this.roleId = roleId;
		this.xiakeinfo = xiakeinfo;
		this.agentType = 4;
		this.agent = xiakeinfo.getBuffxiake();
	}
	@Override
	public BuffXiakeImpl toData()
	{
		// Both references are replaced by what their toData() returns, so later getERole calls see
		// the replaced xiakeinfo. Returns this for chaining.
		agent = agent.toData();
		xiakeinfo = xiakeinfo.toData();
		return this;
	}
	
	@Override
	public boolean existState(int buffTypeId) {
		return false;
	}
	
	@Override
	public void startBuffTimer(ContinualBuff buff) {
		
	}
	
	@Override
	public BuffTimer getBuffTimer(int buffId, long time) {
		// Every getBuffTimer overload here returns null, and startBuffTimer starts nothing.
		return null;
	}
	
	@Override
	public BuffTimer getBuffTimer(int buffId, long intinalDelay, long period) {
		return null;
	}
	
	@Override
	public BuffTimer getBuffTimer(int buffId, long initialDelay, long period,
			int count) {
		return null;
	}
	
	@Override
	public boolean psendSBuffChangeResult(Result result) {
		return false;
	}
	
	@Override
	public void addSceneState(ContinualBuffConfig buffcfg) {
		
	}
	
	@Override
	public void removeSceneState(ContinualBuffConfig buffcfg) {
		
	}
	
	@Override
	protected SBuffChangeResult getSBuffChangeResult(Result result) {
		return null;
	}
	
	@Override
	public Role getERole() {
		// A new XiaKeImpl is built on each call from roleId and the current xiakeinfo; nothing is
		// cached.
		return new XiaKeImpl(roleId,xiakeinfo);
	}

}
