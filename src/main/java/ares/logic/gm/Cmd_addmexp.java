/*
 * GM command that adds magician exp to the GM's own role. The single integer argument is applied
 * inside a submitted procedure, so exec returns true before the role is checked.
 */
package ares.logic.gm;

import ares.logic.activity.magician.MagicianRole;

import xdb.Procedure;

public class Cmd_addmexp extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length != 1){
			return sendToGM(usage());
		}
		final int addvalue = Integer.parseInt(args[0]);
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				MagicianRole magicianRole = MagicianRole.getMagicianRole(getGmroleid(), false);
				// A role outside a room only gets a message, and the procedure returns whatever
				// sendToGM returns.
				if(magicianRole.getRoomId() <= 0){
					return sendToGM("没在房间里，你加积分有用吗？？？？");
				}
				magicianRole.addMagicianExp(addvalue);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addmexp value";
	}

}
