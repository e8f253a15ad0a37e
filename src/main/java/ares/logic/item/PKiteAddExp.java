/*
 * Queues one PAddKiterExp for each role id and exp amount in the given map through
 * pexecuteWhileCommit, changes no data itself and always returns true.
 */
package ares.logic.item;

import java.util.Map;

import xdb.Procedure;

/**
 * 发放风筝经验
 *
 */
public class PKiteAddExp extends Procedure{
    final Map<Long,Integer> toUpdate;

    public PKiteAddExp(Map<Long,Integer> exps){
        toUpdate = exps;
    }
    @Override
    protected boolean process() {
        for (Map.Entry<Long, Integer> entry : toUpdate.entrySet()) {
			long roleId = entry.getKey();
			pexecuteWhileCommit(new PAddKiterExp(roleId, entry.getValue()));
		}
        return true;
    }
}
