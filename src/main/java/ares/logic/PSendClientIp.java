/*
 * Sends the role an SClientIp with its account's login IP, read from the Auuserinfo row for the
 * user id found through PropRole and turned into text by LogManager.intToIp.
 */
package ares.logic;

import ares.log.LogManager;
import ares.logic.util.CommonUtil;

import xbean.AUUserInfo;

import xdb.Procedure;

import xtable.Auuserinfo;

public class PSendClientIp extends Procedure
{
    private final long roleId;

    public PSendClientIp(long roleId)
    {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception
    {
        PropRole pRole = PropRole.getPropRole(roleId, true);
        int userid = pRole.getUserid();
        AUUserInfo userinfo = Auuserinfo.get(userid);
        // When there is no account row, the procedure fails and sends nothing.
        if (null == userinfo)
            return false;

        CommonUtil.sendProtocol(roleId,
                new SClientIp(LogManager.intToIp(userinfo.getLoginip())));

        return true;
    }
}
