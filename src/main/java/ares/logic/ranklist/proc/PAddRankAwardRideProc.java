/*
 * Grants a mount to a role as a rank award: process loads the role's mount column and returns
 * whatever adding the given mount id reports.
 */
package ares.logic.ranklist.proc;

import ares.logic.zuoqi.ZuoqiColumn;

import xdb.Procedure;

public class PAddRankAwardRideProc extends Procedure {

    private final long roleId;

    private final int rideId;

    public PAddRankAwardRideProc(long roleId, int rideId) {
        this.roleId = roleId;
        this.rideId = rideId;
    }

    @Override
    protected boolean process() throws Exception {
        ZuoqiColumn zuoqiColumn = ZuoqiColumn.getRoleZuoqiColumn(this.roleId, false, null);
        return zuoqiColumn.addZuoqi(this.rideId);
    }

}
