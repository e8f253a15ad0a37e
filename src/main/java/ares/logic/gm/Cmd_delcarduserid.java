/*
 * Removes each argument as a user id from the card user id list kept by Module. The reply counts
 * the arguments given, not entries actually found and removed.
 */
package ares.logic.gm;

import ares.log.Module;

public class Cmd_delcarduserid extends GMCommand
{

    @Override
    boolean exec( String[] args )
    {
        if( args.length < 1 )
        {
            return false;
        }
        for( String str : args )
        {
            Module.removeCardUserIdList( str );
        }
        sendToGM( "共删除了" + args.length + "个userID" );
        return false;
    }

    @Override
    String usage()
    {
        return null;
    }

}
