/*
 * Only checks that an argument is given, then returns true without acting.
 */
package ares.logic.gm;

public class Cmd_addfamilycontribute extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
