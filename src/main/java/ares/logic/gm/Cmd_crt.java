/*
 * Reports when a role was created, formatted through TimeUtils. It uses the GM's own role unless
 * exactly one role id is given.
 */
package ares.logic.gm;

import ares.logic.util.TimeUtils;

import xtable.Properties;

public class Cmd_crt extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        long roleId = getGmroleid();
        if( args.length == 1 )
        {
            // Only exactly one argument is honoured; two or more arguments fall back to the GM's
            // role.
            roleId = Long.parseLong( args[ 0 ] );
        }
        Long createRoleTime = Properties.selectCreatetime( roleId );
        if( null == createRoleTime )
        {
            // A null create time means no such role, and the message is sent instead of the time.
            return sendToGM( "角色不存在！roleId = " + roleId );
        }
        String font = TimeUtils.format( createRoleTime );
        sendToGM( "玩家roleId = " + roleId + " 创角时间是 " + font );
        return true;
    }

    @Override
    String usage()
    {
        return "//crt roleId";
    }

}
