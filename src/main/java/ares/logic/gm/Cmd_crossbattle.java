/*
 * Starts a common cross-server PvP battle between two roles. The first argument names one side;
 * the second side is the GM's own role unless a second id is given.
 */
package ares.logic.gm;

import ares.logic.battle.BattleType;
import ares.logic.cross.battle.PNewCrossBattle;

public class Cmd_crossbattle extends GMCommand
{
    @Override
    protected boolean exec( String[] args )
    {
        if( args.length < 1 )
        {
            sendToGM( usage() );
            return false;
        }
        long roleid1 = Long.parseLong( args[ 0 ] );
        long roleid2 = getGmroleid();
        if( args.length > 1 )
        {
            roleid2 = Long.parseLong( args[ 1 ] );
        }
        // roleid2 goes in first, so by default the GM's role is the first participant and args[0]
        // the second.
        new PNewCrossBattle( roleid2, roleid1, BattleType.BATTLE_COMMONCROSSPVP, new GMCrossBattleHandler() ).submit();
        this.sendToGM( "执行成功" );
        return true;
    }

    @Override
    String usage()
    {
        return "//crossbattle roleid1 [roleid2]";
    }
}
