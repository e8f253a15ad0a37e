/*
 * Refreshes the chests of one floor by index through the manager, and the procedure's result is
 * refreshBox's result.
 */
package ares.logic.activity.climbtower;

import xdb.Procedure;

public class PRefreshBox extends Procedure{
    private final int floorIndex;

    public PRefreshBox(int floorIndex){
        this.floorIndex=floorIndex;
    }

    @Override
    protected boolean process() throws Exception {
        return ClimbTowerManager.getInstance().refreshBox(floorIndex);
    }
}
