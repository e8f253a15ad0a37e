/*
 * A role may accept the task only when its career level is at least the first ';'-separated value
 * of the handler para. The other three hooks always return true.
 */
package ares.logic.task.handler;

import ares.logic.career.CareerRole;

public class CareerLvHandler extends TaskHandler {

	@Override
	public boolean beforeAccept(long roleId) {
		CareerRole careerRole=CareerRole.getCareerRole(roleId,true);
		int needLv =Integer.valueOf(getHandlerInfo().para.split(";")[0]);
		return careerRole.getLv() >= needLv;
	}

	@Override
	public boolean afterAccept(long roleId) {
		return true;
	}

	@Override
	public boolean beforeCommit(long roleId) {
		return true;
	}

	@Override
	public boolean afterCommit(long roleId) {
		return true;
	}


}
