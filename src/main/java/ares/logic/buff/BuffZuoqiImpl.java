/*
 * Buff agent for a ZuoqiInfo record. The constructor takes its buff store from
 * zuoqiInfo.getBuffzuoqi() and sets agentType to 5. Timer, scene-state and change-result hooks do
 * nothing or return null/false, leaving the stored buff data and the role view from getERole.
 */
package ares.logic.buff;

import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.Role;
import ares.logic.effect.ZuoqiImpl;
import ares.logic.skill.Result;

import xbean.ZuoqiInfo;

public class BuffZuoqiImpl  extends BuffAgent{
	
	private ZuoqiInfo zuoqiInfo;

	public BuffZuoqiImpl(ZuoqiInfo zuoqiInfo,boolean readonly){
		this.readonly = readonly;
		this.zuoqiInfo = zuoqiInfo;
		// Type 5 tells this agent apart from the XiaKeInfo agent, which uses 4.
		this.agentType = 5;
		this.agent = zuoqiInfo.getBuffzuoqi();
	}

	@Override
	public BuffZuoqiImpl toData()
	{
		// Both the buff store and zuoqiInfo are swapped for their toData() results; the method
		// then returns this.
		agent = agent.toData();
		zuoqiInfo = zuoqiInfo.toData();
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
		// Callers get null from every timer overload, so any timer use must handle null.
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
		// Builds a fresh ZuoqiImpl from zuoqiInfo on every call, unlike the XiaKeInfo agent this
		// one needs no role id.
		return new ZuoqiImpl(zuoqiInfo);
	}

}
