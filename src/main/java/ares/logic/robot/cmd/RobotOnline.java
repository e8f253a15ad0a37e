/*
 * Brings a robot role online through PRoleOnline. Only if that succeeds does it run a second
 * procedure that clears the role's item column 1, cast to Bag.
 */
package ares.logic.robot.cmd;

import ares.logic.item.Bag;
import ares.logic.item.Module;
import ares.logic.state.PRoleOnline;

import xdb.Procedure;

public class RobotOnline extends CmdWithRoleId{
	public RobotOnline(long roleId){
		super(roleId);
	}
	@Override
	public boolean process() {
		boolean call = new PRoleOnline(Integer.MAX_VALUE, roleId).call();
		if(!call){
			return false;
		}
		return new Procedure(){
			@Override
			protected boolean process() {
				Bag bag = (Bag)Module.getInstance().getItemColumn(roleId, 1, false);
				bag.clear();
				return true;
			}}.call();
	}
}
