/*
 * Registers every argument as a blocked word through Module.addNormalValidWord, then reports how
 * many were passed, counting duplicates too.
 */
package ares.logic.gm;

import ares.log.Module;

public class Cmd_addword extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			return false;
		}
		for (String str : args) {
			Module.addNormalValidWord(str);
		}
		sendToGM("共添加了"+args.length+"个屏蔽字");

		return true;
	}

	@Override
	String usage() {
		
		return null;
	}
	
	public static void main(String[] args) {
	}

}
