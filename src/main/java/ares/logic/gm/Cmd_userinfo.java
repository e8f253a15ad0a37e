/*
 * Looks up a role, the GM's own when no argument is given, and sends back its user id.
 */
package ares.logic.gm;

import ares.logic.PropRole;

public class Cmd_userinfo extends GMCommand {

    @Override
    boolean exec(String[] args) {
        final long roleid;
        if (args.length < 1) {
            roleid = this.getGmroleid();
        } else {
            // A non-numeric argument makes Long.valueOf throw NumberFormatException.
            roleid = Long.valueOf(args[0]);
        }
        PropRole propRole = PropRole.getPropRole(roleid, true);
        sendToGM(getUserInfo(propRole));
        return true;
    }
    
    private String getUserInfo(PropRole propRole) {
        StringBuilder sb = new StringBuilder();
        sb.append("userId:" + propRole.getUserid());
        return sb.toString();
    }
    
    @Override
    String usage() {
        return "//userinfo [roleid]";
    }
}
