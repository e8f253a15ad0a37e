/*
 * Holds one floor's box-opening scheduled task, null by default, so callers must test for null
 * before cancelling it. The type ScheduledFuture<?> accepts a task of any result type.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

//每层开宝箱任务
public interface ClimbTowerFloorFuture extends Bean {
    public ClimbTowerFloorFuture copy();

    @Override
    public ClimbTowerFloorFuture toPoolData();

    @Override
    public ClimbTowerFloorFuture toData();

    public ClimbTowerFloorFuture toBean();

    @Override
    public ClimbTowerFloorFuture toDataIf();

    public ClimbTowerFloorFuture toBeanIf();

    public ScheduledFuture<?> getBoxfuture();// default:null

    public void setBoxfuture(ScheduledFuture<?> _v_);



}
