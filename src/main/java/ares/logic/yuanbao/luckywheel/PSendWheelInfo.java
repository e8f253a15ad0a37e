/*
 * Sends a role's lucky-wheel panel inside an xdb procedure and returns true once the panel has
 * been sent.
 */
package ares.logic.yuanbao.luckywheel;

import xdb.Procedure;

public class PSendWheelInfo
    extends Procedure
{
    private long roleId;
    
    public PSendWheelInfo(long roleId)
    {
        super();
        this.roleId = roleId;
    }
    
    @Override
    protected boolean process()
        throws Exception
    {
        LuckyWheelRole.getLuckyWheel(this.roleId).sendProtocal();
        return true;
    }
    
    
}
