/*
 * Contract for a point counter that visitors inspect through accept. The counter can be raised,
 * lowered or cleared, and each change is tagged with either a DemoExecute or a DemoResult.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.battle.DemoResult;
import ares.logic.skill.SLingconfig;

public interface ILing {
	public void accept(Visitor visitor);
	
	/**
	 * 增加一点
	 * @param execute
	 */
	public void addOne(DemoExecute execute);
	
	public void addOne(DemoResult result);
	
	public void addNum(int num, DemoExecute execute);
	
	public void addNum(int num, DemoResult result);
	
	public boolean isFull();
	
	public void subOne(DemoResult result);
	
	public void subNum(int num, DemoExecute execute);
	
	/**
	 * 清空气
	 * @param execute
	 */
	public void clear(DemoExecute execute);
	
	public void clear(DemoResult result);
	
	public int getNum();
	
	/**
	 * AfterUseSkill uses this as the amount to subtract when a skill's configured sub value is -1.
	 */
	public int getMaxLingNum();
	
	public SLingconfig getConf();
}
