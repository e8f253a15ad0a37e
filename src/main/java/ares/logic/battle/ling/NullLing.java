/*
 * No-op ILing that createLing returns when a fighter qualifies for no variant. The counters always
 * read 0, isFull is always false, and every mutator and accept does nothing. aimDieTriggered
 * returns false for it before any cast.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoExecute;
import ares.logic.battle.DemoResult;
import ares.logic.skill.SLingconfig;

public class NullLing implements ILing {

	@Override
	public void addOne(DemoExecute execute) {
	}

	@Override
	public void addNum(int addNum, DemoExecute execute) {
	}

	@Override
	public boolean isFull() {
		return false;
	}

	@Override
	public void subOne(DemoResult demoResult) {
	}

	@Override
	public void clear(DemoExecute execute) {
	}

	@Override
	public void accept(Visitor visitor) {
	}

	@Override
	public int getNum() {
		return 0;
	}

	@Override
	public void subNum(int subNum, DemoExecute execute) {
	}

	@Override
	public void clear(DemoResult demoResult) {
	}

	@Override
	public int getMaxLingNum() {
		return 0;
	}

	/**
	 * Callers must handle the null result before reading lingtop or Bufflist.
	 */
	@Override
	public SLingconfig getConf() {
		return null;
	}

	@Override
	public void addOne(DemoResult demoResult) {
		
	}

	@Override
	public void addNum(int addNum, DemoResult demoResult) {
		
	}

}
