/*
 * GM command that, for the issuing GM's own role, adds the school task again through
 * PAutoAddSchoolTask and then calls clearAfterSendScenarioTask for the same role, both inside one
 * submitted procedure.
 */
package ares.logic.gm;

import ares.logic.task.Module;
import ares.logic.task.specialtask.PAutoAddSchoolTask;

import xdb.Procedure;

/**
 * 
 *<p>class:Cmd_resetschool</p>
 *<p>description:重置门派任务</p>
 */
public class Cmd_resetschool extends GMCommand{

	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				new PAutoAddSchoolTask(roleId).call();
				Module.getInstance().clearAfterSendScenarioTask(roleId);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//resetschool";
	}

}
