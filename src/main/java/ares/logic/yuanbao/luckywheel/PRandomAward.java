/*
 * Runs one lucky-wheel draw for a role inside an xdb procedure and returns whether the draw
 * succeeded.
 */
package ares.logic.yuanbao.luckywheel;

import xdb.Procedure;

public class PRandomAward
    extends Procedure
{
    private long roleId;
    
    public PRandomAward(long roleId)
    {
        super();
        this.roleId = roleId;
    }
    
    @Override
    protected boolean process()
        throws Exception
    {
        return LuckyWheelRole.getLuckyWheel(this.roleId).randomReward();
    }
}
