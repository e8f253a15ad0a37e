/*
 * Runs cross-server GM subcommands named by the first argument. "register" initialises the cross
 * client with a group id and this server's zone id, then registers it. "cache" reports view-cache
 * information. Any other word is broadcast to the cross servers as an SCmd.
 */
package ares.logic.gm;

import ares.logic.cross.view.ViewManager;
import ares.logic.main.ConfigManager;

import cross.client.CrossClient;
import cross.rsp.SCmd;

public class Cmd_cross extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        if( args.length < 1 )
        {
            sendToGM( usage() );
            return false;
        }
        String cmd = args[ 0 ];
        if( "register".equals( cmd ) )
        {
            if( args.length < 2 )
            {
                sendToGM( usage() );
                return false;
            }
            int groupId = Integer.valueOf( args[ 1 ] );
            // The initialisation has to run before register() so the client carries the group and
            // zone it registers with.
            CrossClient.initMustBeforeAddXio( groupId, ConfigManager.getGsZoneId() );
            CrossClient.getInstance().register();
        }
        else if( "cache".equals( cmd ) )
        {
            sendToGM( ViewManager.gmCacheInfo() );
        }
        else
        {
            // Unrecognised words are not checked here; they are forwarded verbatim for the cross
            // side to interpret.
            SCmd snd = new SCmd();
            snd.cmd = cmd;
            CrossClient.getInstance().broadcast( snd );
        }
        sendToGM( "执行成功!" );
        return true;
    }

    @Override
    String usage()
    {
        return "//cross rank[更新全服排行]/register $groupId/cache[查看cache命中率]";
    }

}
