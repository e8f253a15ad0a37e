/*
 * GM command that takes two lock names, each with an integer key, and submits a procedure that
 * locks both keys together.
 */
package ares.logic.gm;

import xdb.Lockey;
import xdb.Lockeys;
import xdb.Procedure;

public class Cmd_lock extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// With fewer than four arguments, this indexing throws before any procedure is built.
		final String locka = args[0];
		final int lockkeya = Integer.valueOf(args[1]);
		final String lockb = args[2];
		final int lockkeyb = Integer.valueOf(args[3]);

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Lockey[] lockeys = new Lockey[1];
				lockeys[0] = Lockeys.get(locka, lockkeya);
				lock(lockeys);
				lockeys[0] = Lockeys.get(lockb, lockkeyb);
				lock(lockeys);
				return true;
			}
		};

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Lockey[] lockeys = new Lockey[2];
				lockeys[0] = Lockeys.get(locka, lockkeya);
				lockeys[1] = Lockeys.get(lockb, lockkeyb);
				// Both keys go in one array so they are acquired in a single lock call.
				lock(lockeys);
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//active locka int lockb int";
	}

}
