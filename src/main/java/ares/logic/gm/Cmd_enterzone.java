/*
 * GM command that submits a request for the GM's role to enter an instance zone, given a zone id
 * and an optional difficulty.
 */
package ares.logic.gm;

import ares.logic.instancezone.PRequestEnterInstZone;

public class Cmd_enterzone extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			this.sendToGM(this.usage());
			return false;
		}

		// Difficulty stays 0 when only the zone id is given.
		int hardLevel = 0;
		if (args.length > 1) {
			hardLevel = Integer.valueOf(args[1]);
		}

		new PRequestEnterInstZone(this.getGmroleid(), Integer.parseInt(args[0]), hardLevel).submit();
		return true;
	}

	@Override
	String usage() {
		return "//enterzone 副本id";
	}
}
