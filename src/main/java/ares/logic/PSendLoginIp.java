/*
 * Keeps the role's stored last login IP in step with the account's current login IP, reading both
 * rows with select and fetching the Properties row with get only when the two values differ.
 */
package ares.logic;

import xbean.AUUserInfo;
import xbean.Properties;

import xdb.Procedure;

import xtable.Auuserinfo;

public class PSendLoginIp extends Procedure
{
    private final long roleId;

    public PSendLoginIp(long roleId, long lastlogintime)
    {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception
    {
        Properties xprop = xtable.Properties.select(roleId);
        AUUserInfo userinfo = Auuserinfo.select(xprop.getUserid());

        if (xprop.getLastloginip() != 0)
        {
        }
        if (null != userinfo && xprop.getLastloginip() != userinfo.getLoginip())
        {
            // 如果IP变更
            xprop = xtable.Properties.get(roleId);
            xprop.setLastloginip(userinfo.getLoginip());
        }
        return true;
    }
}
