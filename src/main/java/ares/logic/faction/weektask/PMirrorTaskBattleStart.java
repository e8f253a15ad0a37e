/*
 * Procedure whose process only returns the result of the inherited Procedure.process.
 */
package ares.logic.faction.weektask;

import xdb.Procedure;

public class PMirrorTaskBattleStart extends Procedure {

    @Override
    protected boolean process() throws Exception {
	return super.process();
    }
}
