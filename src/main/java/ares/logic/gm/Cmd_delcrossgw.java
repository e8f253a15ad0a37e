/*
 * Clears the local copy of the cross-server wing score ranking, stored under key 1. The clearing
 * runs in a Procedure.
 */
package ares.logic.gm;

import java.util.Map;

import xbean.CrossGodWingScoreRank;

import xdb.Procedure;

import xtable.Crossgodwingscorerank;

public class Cmd_delcrossgw extends CrossCommand
{

    @Override
    protected Map< Boolean, String > crossExec( String[] args )
    {
        
        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                CrossGodWingScoreRank godWingScoreRank=Crossgodwingscorerank.get( 1 );
                if (null==godWingScoreRank)
                {
                    // If there is no ranking record, nothing is cleared.
                    return false;
                }
                godWingScoreRank.getRecords().clear();;
                return true;
            }
        }.submit();
        // Success is returned right after submit(), before the procedure runs and whatever it
        // finds.
        return success( "清除跨服羽翼榜本地数据成功" );
    }

    @Override
    String usage()
    {
        return "//delcrossgw";
    }

}
