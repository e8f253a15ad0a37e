/*
 * Sends the role an SRefreshRoleData message on commit, but only when StateManager reports state
 * id 2 for the role and the message's datas list is not empty; in every other case it succeeds
 * without sending.
 */
package ares.logic;

import ares.logic.attr.SRefreshRoleData;
import ares.logic.state.StateManager;

import xdb.Procedure;

public class PRefreshRoleTimigData extends Procedure
{
    private  long roleid ;
    public PRefreshRoleTimigData(long roleid)
    {
        this.roleid = roleid ;
    }

    @Override
    public boolean process()
    {
        if(StateManager.selectStateIdByRoleId(roleid) != 2)
        {
            return true;
        }
        SRefreshRoleData send  = new SRefreshRoleData();
        if(!send.datas.isEmpty())
        {
            psendWhileCommit(roleid,send);
        }
        return true ;
    }
}
