/*
 * Returns true only when the role maps to a user id in Properties and that user id has an
 * AUUserInfo record; otherwise it returns false and does nothing else.
 */
package ares.logic.yuanbao;

import xbean.AUUserInfo;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;

public class PReqChargeCallbackUrl extends Procedure {
    private final long roleId;

    public PReqChargeCallbackUrl(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        Integer userid = Properties.selectUserid(roleId);
        if (null == userid) {
            return false;
        }

        AUUserInfo auUserInfo = Auuserinfo.select(userid);
        if (null == auUserInfo) {
            return false;
        }

        return true;
    }
}
