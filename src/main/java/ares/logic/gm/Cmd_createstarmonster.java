/*
 * Spawns a star-constellation monster at the GM role's scene and position. The first argument is
 * read as an NPC id, or resolved by name if it is not numeric. The id must exist both in
 * SNpcShare, which supplies the name, and in WantedCircularNameConfig; failing either check sends
 * a message and creates nothing. Creation uses the extended createNpcByPos overload, which takes
 * owner parameters and a map of extra values.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.WantedCircularNameConfig;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建星宿怪物
 */
public class Cmd_createstarmonster extends GMCommand
{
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
        
        // This second lookup only gates creation; its value is not used after the null check.
        WantedCircularNameConfig npcConf = ConfigManager.getInstance().getConf( WantedCircularNameConfig.class ).get( npcid );
        if ( npcConf == null)
        {
            sendToGM( "NPC " + args[0] + " 在神魔乱舞配置中不存在" );
            return false;
        }
        String npcName = npcshare.getName();

        createNPC( npcid, npcName, role );        
             
        return true;
    }
    
    private void createNPC( int npcid, String npcName, Role role )
    {
        Dir dir = SceneNpcManager.randomNpcDir();
        Map<Integer,String> otherParas = new HashMap<Integer, String>();
        // Key 1 is set to the string "1" and handed to the NPC as an extra parameter; no other
        // keys are sent.
        otherParas.put( 1, String.valueOf(1) );
        // Unlike plain NPC creation, this call passes an extra 0, an empty NpcOwnerParams and the
        // parameter map, with owner id 0.
        SceneNpcManager.createNpcByPos( SceneNpcManager.getInstance().getNextId(), npcid, npcName, role.getScene(), 0, role.getPos(), dir.x, dir.z, 0l , 0 , new NpcOwnerParams(), otherParas );    
    }
    
    @Override
    String usage()
    {
        return "//createstarmonster [npcId] ";
    }
}
