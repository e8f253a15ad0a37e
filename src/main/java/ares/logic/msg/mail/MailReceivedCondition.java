/*
 * Lets a role receive a mail only if it has not already received that config id, unless the
 * config's repeat field is 1, which allows repeated delivery.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;
import ares.logic.util.CommonUtil;

public class MailReceivedCondition extends MailToRoleCondition {
    
    public MailReceivedCondition(SPostbox conf, PropRole propRole) {
        super(conf, propRole);
    }
    
    @Override
    public boolean check() {
        if (CommonUtil.isNotEmpty(conf.getRepeat()) && Integer.parseInt(conf.getRepeat()) == 1) {
            return true;
        }
        return !MailRole.getMailRole(propRole.getRoleId(), true).checkReceive(conf.id);
    }
    
}
