/*
 * Removes a role from the level ranking list, stored under key 1. The role defaults to the GM's
 * own unless exactly one id is given. The command first checks that the role has a name, then a
 * Procedure scans the ranking and deletes the first record whose marshalled role id matches.
 */
package ares.logic.gm;

import java.util.Iterator;

import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;

import xdb.Procedure;

import xtable.Properties;
import xtable.Rolelevellist;

public class Cmd_dellevelrank extends GMCommand
{
    @Override
    boolean exec( String[] args )
    {
        long roleId = getGmroleid();
        if( args.length == 1 )
        {
            roleId = Long.parseLong( args[ 0 ] );
        }
        // A role with no name is treated as nonexistent, and the procedure is never submitted.
        if( null == Properties.selectRolename( roleId ) )
        {
            return sendToGM( "玩家不存在！" );
        }
        final long relRoleId = roleId;
        new Procedure()
        {
            @Override
            protected boolean process()
            {
                RoleLevelRankList roleLevelRankList = Rolelevellist.get( 1 );
                Iterator< RoleLevelListRecord > iterator = roleLevelRankList.getRecords().iterator();
                while( iterator.hasNext() )
                {
                    RoleLevelListRecord next = iterator.next();
                    if( next.getMarshaldata().getRoleid() == relRoleId )
                    {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the scan. The procedure returns after the first match, so only
                        // one record is removed.
                        iterator.remove();
                        sendToGM( "删除玩家成功！" );
                        return true;
                    }
                }
                return sendToGM( "删除玩家失败！排行榜没有该玩家！roleId：" + relRoleId );
            }
        }.submit();

        // The procedure runs asynchronously, so this true comes before the removal result, which
        // reaches the GM as a separate message.
        return true;
    }

    @Override
    String usage()
    {
        return "//dellevelrank roleId";
    }

}
