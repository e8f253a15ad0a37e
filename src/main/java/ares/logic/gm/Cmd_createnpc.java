/*
 * Spawns an NPC from a GM command. The first argument is read as a numeric NPC id, or resolved by
 * name through getObjectIdByName if it is not a number. The id must have an SNpcShare entry, and
 * that entry's name labels the NPC. With one argument the NPC appears at the GM role's scene and
 * position; with more, the map, owner and x/z coordinates come from the arguments.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.npc.SNpcShare;

public class Cmd_createnpc extends GMCommand{
    @Override
    boolean exec( String[] args )
    {
        Role role = RoleManager.getInstance().getRoleById( getGmroleid() );
        if ( args.length < 1 )
        {
            sendToGM( "参数格式错误：" + this.usage() );
            return false;
        }
        Integer npcid = null;
        
        try
        {
            npcid = Integer.parseInt( args[0] );
        }
        catch ( NumberFormatException e )
        {
            // A non-numeric argument is treated as a name, and a null result from that lookup ends
            // the command below without a message to the GM.
            npcid = getObjectIdByName( args[0] );
        }
        if ( null == npcid )
        {
            return false;
        }        
        
        SNpcShare npcshare = ConfigManager.getInstance().getConf( SNpcShare.class ).get( npcid );
        if ( npcshare == null)
        {
            sendToGM( "NPC " + args[0] + " 配置不存在" );
            return false;
        }
        String npcName = npcshare.getName();
        if( args.length > 1 )
        {
            int mapid = Integer.valueOf( args[1] );
            long ownerid = Long.valueOf( args[2] );
            float x = Float.valueOf( args[3] );
            float z = Float.valueOf( args[4] );
            // Height is fixed at 0, so only x and z come from the arguments. For example,
            // "//createnpc 1001 5 7 12.5 40" places NPC 1001 on map 5 for owner 7 at (12.5, 0,
            // 40).
            Position pos = new Position( x, 0, z );
            Dir dir = SceneNpcManager.randomNpcDir();
            SceneNpcManager.createNpcByPos( SceneNpcManager.getInstance().getNextId(), npcid, npcName, mapid, ownerid, pos, dir.x, dir.z, 0l );            
        }
        else
        {
            createNPC( npcid, npcName, role );        
        }        
        return true;
    }
    
    private void createNPC( int npcid, String npcName, Role role )
    {
        Dir dir = SceneNpcManager.randomNpcDir();
        // Owner 0 and the GM's current position are used here, and the facing is random, as on the
        // explicit-position path.
        SceneNpcManager.createNpcByPos( SceneNpcManager.getInstance().getNextId(), npcid, npcName, role.getScene(), 0, role.getPos(), dir.x, dir.z, 0l );    
    }
    
    @Override
    String usage()
    {
        return "//createnpc [npcId] [mapid] [ownerid] [posx] [posz]";
    }
}
