/*
 * Collects the member role ids of every cross PvP team and writes them to "allcrossroleids.txt" in
 * the working directory. Team keys are gathered by walking the Crosspvpteams table first, and each
 * team is then loaded through CrossPvpTeam. The members go into a set, so a role listed in several
 * teams appears once.
 */
package ares.logic.gm;

import ares.logic.cross.pvp.CrossPvpTeam;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.CrossPvpTeamInfo;

import xdb.TTable;

import xtable.Crosspvpteams;

public class Cmd_crossrolelist extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        List<Long> teamIds = new LinkedList<Long>();
        Crosspvpteams.getTable().walk( new TTable.IWalk<Long, CrossPvpTeamInfo>()
        {
            @Override
            public boolean onRecord( Long k, CrossPvpTeamInfo v )
            {
                // The walk only records keys; teams are loaded after it finishes, so loading
                // happens outside the walk callback.
                teamIds.add( k );
                return true;
            }
        } );
        Set<Long> result = new HashSet<Long>();
        for( long teamId : teamIds )
        {
            CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam( teamId, true );
            if( null == crossTeam )
            {
                // Ids whose team cannot be loaded are skipped, not treated as errors.
                continue;
            }
            result.addAll( crossTeam.getMemberIdList() );
        }
        BufferedWriter writer = null;
        try
        {
            // FileWriter truncates any existing file, so each run replaces the previous list. The
            // set's toString form is written on a single line.
            writer = new BufferedWriter( new FileWriter( "allcrossroleids.txt" ) );
            writer.write( result.toString() );
            writer.newLine();
        }
        catch( IOException e )
        {
            e.printStackTrace();
        }
        finally
        {
            // The writer is closed in finally so the file handle is released even when the write
            // fails.
            if( writer != null )
            {
                try
                {
                    writer.close();
                }
                catch( IOException e )
                {
                    e.printStackTrace();
                }
            }
        }
        sendToGM( "执行完成" );
        return true;
    }

    @Override
    String usage()
    {
        return "//crossroles";
    }
}
