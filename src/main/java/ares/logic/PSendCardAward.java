/*
 * Mails an activity gift to a role whose user id, taken as a string, is in the card user list, and
 * uses the "family" name space of UniqName to record the user against the gift.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SActivegiftbag;
import ares.logic.yuanbao.platform.ActiveGiftChannel;

import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Properties;

public class PSendCardAward extends Procedure
{
    private final long roleId;

    public PSendCardAward(long roleId)
    {
        this.roleId = roleId;
    }

    @Override
    protected boolean process()
    {
        String user = String.valueOf(Properties.selectUserid(roleId));
        if (Module.getCardUserIdList().contains(user))
        {
            // The gift is handled only when exist returns 2 for this user; after the mail is
            // queued, allocate claims the user's name in that space, and a failed claim returns
            // false.
            if (UniqName.exist("family", user) == 2)
            {
                SActivegiftbag conf = ActiveGiftChannel.getInstance().getActiveGiftConfig(roleId);
                if (null == conf)
                {
                    // A missing gift config for the role is treated as an error and thrown, not
                    // reported by returning false.
                    throw new RuntimeException("SActivegiftbag 配置有误");
                }

                // Outside the config's StartTime to EndTime window nothing is mailed and the
                // procedure returns false.
                if (!TimeUtils.isRunning(conf.StartTime, conf.EndTime))
                {
                    return false;
                }
                MailManager
                        .getInstance()
                        .pSendWhileCommit(roleId, conf.mailid, null);
                if (!UniqName.allocate("family", user))
                {
                    return false;
                }
            }
        }

        return true;
    }

}
