/*
 * Each buff target is identified by the owning role id and a per-role key. Subclasses store the
 * BuffAgent they fetch in agent on every add or remove, then refresh the client.
 */
package ares.logic.zuoqi.control;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuff;

/**
 * 
 *坐骑可加的buff的对象：侠客、精灵
 *
 */
public abstract class AbstractControl {
	protected long roleid;
	protected int key;
	protected BuffAgent agent;
	
	public AbstractControl(long roleid, int key){
		this.roleid = roleid;
		this.key = key;
	}
	
	public abstract boolean addBuff(ContinualBuff cb);
	
	public abstract boolean removeBuff(int buffid);
	
	public abstract boolean isValid();
	
	public abstract BuffAgent getBuffAgent();
	
	public abstract void sendToClient();
	
	public abstract void scoreChanged();
	
	public abstract String getName();
}
