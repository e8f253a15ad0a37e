/*
 * Opens the faction event when TickTask schedules it. The task picks a donation task and spawns an
 * NPC at a random configured location that lives until event end. It notifies all players and
 * starts the first gather round at once, then pushes the event state to clients. initDonateTask
 * picks a weighted SDonationList entry and stores its id on FactionEventAct. It then announces the
 * item, with its skill when one is set, and runs PAddBuff for each role on map 1015. randomPos
 * turns a configured point list into one Position.
 */
package ares.logic.activity.faction.eventact.task;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.eventact.PAddBuff;
import ares.logic.faction.SDonationList;
import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.skill.SSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.maplogic.IGetRolesCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class StartTask extends Procedure implements Runnable
{

	public void run()
	{
		if( !FactionEventActManager.isRunTime() )
		{
			
			return;
		}
		
		submit();
	}

	@Override
	protected boolean process() throws Exception
	{
		initDonateTask();
		
		long endTime = FactionEventActManager.getEndTime();
		
		long npcKey = SceneNpcManager.getInstance().getNextId();
		
		// The NPC lifetime in milliseconds, running until the event end time.
		long time =  endTime - WorldTime.getInstance().getTimeInMillis();
		
		Position pos = randomPos();
		
		SceneNpcManager.createNpcByPos( npcKey, 37442, "", 1015L, 0, pos, 0f, 0f, time );
		
		Message.broadcastMsgNotify( 163439, 0, null );
		
		Message.psendMsgNotifyWhileCommit( RoleManager.getInstance().getRoles().keySet(), 163444, 0 );
		
		// A zero delay starts the first gather round right away; CreateGatherTask then schedules
		// its own later rounds.
		Executor.getInstance().schedule( new CreateGatherTask(), 0, TimeUnit.MILLISECONDS );

        FactionEventActManager.broadToClient();

		return true;
	}
	
	public static void initDonateTask()
	{
		final Collection<SDonationList> confs = ConfigManager.getInstance().getConf( SDonationList.class ).values() ;
		
		SDonationList conf = Misc.getProbability( new ArrayList<SDonationList>( confs ), new Misc.GetField<SDonationList>(){

			public int get( SDonationList t )
			{
				return t.getWeight();
			}} );
		
		FactionEventAct act = FactionEventAct.getFactionEventAct( false );
		
		// Stores the config entry's id, not its itemid.
		act.setItemId( conf.id );
		
		ItemAttr itemAttr = Module.getInstance().getItemManager().getAttr( conf.itemid );
		//公告
		if( conf.skill > 0 )
		{
			SSkillConfig skillconf = ConfigManager.getInstance().getConf( SSkillConfig.class ).get( conf.skill );
			
			List<String> param = Message.getStringList( skillconf.getName(), itemAttr.getName() );
			
			Message.psendMsgNotify( RoleManager.getInstance().getRoles().keySet(), 163453, 0, param );
		}
		else
		{
			List<String> param = Message.getStringList( itemAttr.getName() );
			
			Message.psendMsgNotify( RoleManager.getInstance().getRoles().keySet(), 163452, 0, param );
		}
		
		// Each role found gets its own PAddBuff procedure, run through CommonUtil rather than
		// inside this transaction.
		RoleManager.getRolesByConditions( -1 , -1, -1, 1015L, -1 , new IGetRolesCallBack(){

			public void process( List<Long> roleIds )
			{
				for( Long roleid: roleIds )
				{
					CommonUtil.executeProcedure( new PAddBuff( roleid ) );
				}	
			}} );
		
	}
	
	public Position randomPos()
	{
		// The value is a list of points separated by semicolons, each written as x,y,z; for
		// example, "10,0,20;30,0,40" picks one point and parses its three floats.
		String pos_s = EnumerManager.getStringValue( "FACTIONPVP_NPCLOCATION" );
		
		String[] split = pos_s.split( ";" );
		
		String random = Misc.getRandom( Arrays.asList( split ) );
		
		String[] _pos = random.split( "," );
		
		return new Position( Float.parseFloat( _pos[0] ), Float.parseFloat( _pos[1] ), Float.parseFloat( _pos[2] ) );
	}

}
