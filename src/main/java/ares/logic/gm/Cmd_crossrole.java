/*
 * Manages a role's cross-server presence against a target server id given as the second argument.
 * "copy" copies each table listed in CrossPvpManager.basicRoleTables to that server. "register"
 * and "unregister" add or remove the role through CrossLoginManager. Each subcommand acts on the
 * GM's own role unless a role id is given as the third argument.
 */
package ares.logic.gm;

import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.pvp.CrossPvpManager;

import xdb.Procedure;

public class Cmd_crossrole extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        if( args.length < 2 )
        {
            sendToGM( usage() );
            return false;
        }
        String cmd = args[ 0 ];
        // The target server id is parsed before the subcommand is matched, so every subcommand
        // needs it.
        final int toServerId = Integer.valueOf( args[ 1 ] );
        if( "copy".equals( cmd ) )
        {
            long roleid = getGmroleid();
            if( args.length > 2 )
            {
                roleid = Long.valueOf( args[ 2 ] );
            }
            // The id is copied into a final local because the anonymous Procedure below captures
            // it.
            final long roleId = roleid;
            // Each table is copied in its own Procedure, and get() blocks until it finishes, so
            // tables are copied one at a time. A failure is printed and the loop moves on to the
            // next table without reporting that table to the GM.
            for( final String tableName : CrossPvpManager.basicRoleTables )
            {
                try
                {
                    new Procedure()
                    {
                        @Override
                        protected boolean process() throws Exception
                        {
                            CopyDataManager.copyToServer( toServerId, tableName, roleId );
                            return true;
                        }
                    }.submit().get();
                    sendToGM( "拷贝完成:" + tableName );
                }
                catch( Exception e ) 
                {
                    e.printStackTrace();
                }
            }
        }
        else if( "register".equals( cmd ) )
        {
            long roleid = getGmroleid();
            if( args.length > 2 )
            {
                roleid = Long.valueOf( args[ 2 ] );
            }
            CrossLoginManager.registerRole( toServerId, roleid );
        }
        else if( "unregister".equals( cmd ) )
        {
            long roleid = getGmroleid();
            if( args.length > 2 )
            {
                roleid = Long.valueOf( args[ 2 ] );
            }
            CrossLoginManager.unregisterRole( toServerId, roleid );
        }
        // An unmatched subcommand performs no action but still reaches this completion message.
        sendToGM( "执行完成" );
        return true;
    }

    @Override
    String usage()
    {
        return "//crossrole copy toServerId [roleid]/register toServerId [roleid]/unregister toServerId [roleid]";
    }
}
