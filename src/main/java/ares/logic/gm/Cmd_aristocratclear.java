/*
 * Removes the award entries numbered min to max inclusive from the Aristocrat record of every role
 * in the Properties table.
 */
package ares.logic.gm;

import java.util.LinkedList;
import java.util.List;

import xbean.Aristocrat;
import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;
import xdb.Trace;

import xtable.Aristocratrole;

public class Cmd_aristocratclear extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2)
		{
			sendToGM(usage());
			return false;
		}
		final List<Long> roleids = new LinkedList<Long>();
		// All role ids are gathered first, and then each role is handled by its own procedure.
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
			@Override
			public boolean onRecord(Long k, Properties v) {
				roleids.add(k);
				return true;
			}
		});
		final int min = Integer.valueOf(args[0]);
		final int max = Integer.valueOf(args[1]);
		
		for (final long roleid : roleids)
		{
			// call runs each procedure synchronously, so exec returns only after every role has
			// been processed.
			new Procedure()
			{

				@Override
				protected boolean process() throws Exception {
					Aristocrat aristocrat = Aristocratrole.get(roleid);
					// A role with no Aristocrat record ends its procedure with false and is
					// skipped.
					if (aristocrat == null) {
						return false;
					}
					// With min 3 and max 5, entries 3, 4 and 5 are removed. If min is greater than
					// max, nothing is removed.
					for(int i = min; i <= max; i++){
						// Boxing i makes this a removal by value, not by position.
						aristocrat.getAwards().remove(Integer.valueOf(i));
					}
					Trace.info("clear aristocrat count suc ! roleid :"+roleid);
					return true;
				}
				
			}.call();
		}
		
		return true;
	}

	@Override
	String usage() {
		return "//aristocratclear min max";
	}

}
