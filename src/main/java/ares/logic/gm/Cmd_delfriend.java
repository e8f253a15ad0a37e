/*
 * Ends the relation between the GM role and the role id given as the first argument by submitting
 * PBreakOffRelation asynchronously.
 */
package ares.logic.gm;

import ares.logic.friends.PBreakOffRelation;

public class Cmd_delfriend extends GMCommand
{

    @Override
    boolean exec( String[] args )
    {
        if( args.length < 1 )
        {
            sendToGM( "参数错误：" + usage() );
            return false;
        }
        long dleFriendId = Long.valueOf( args[ 0 ] );
        // submit() does not wait, so the true result only means the request was queued.
        new PBreakOffRelation( getGmroleid(), dleFriendId ).submit();
        return true;
    }

    @Override
    String usage()
    {
        return "//addactive [activeid] [第二个参数：如果有的话是设置的值，如果没有则原值+1]";
    }

}
