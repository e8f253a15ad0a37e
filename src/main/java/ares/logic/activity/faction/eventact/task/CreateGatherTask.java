/*
 * A repeating procedure that spawns gatherable NPCs while the faction event runs. Each run submits
 * the task as a transaction when the event is running. process picks one SCollectionWeight entry
 * by weight and spawns each listed item its configured number of times on map 1015. Each NPC lives
 * for the collection cooldown, cut short at event end. The task reschedules this same instance,
 * plus an advance warning, until its round counter reaches the configured round count.
 */
package ares.logic.activity.faction.eventact.task;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.faction.SCollectionWeight;
import ares.logic.faction.collectionitem;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class CreateGatherTask extends Procedure implements Runnable
{
	/**
	 * Counts the rounds done; it lives on the instance, so rescheduling this object keeps the
	 * count.
	 */
	private int num = 0;
	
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
		if( !FactionEventActManager.isRunTime() )
		{		
			return false;
		}
		
		final Collection<SCollectionWeight> confs = ConfigManager.getInstance().getConf( SCollectionWeight.class ).values() ;
		
		SCollectionWeight conf = Misc.getProbability( new ArrayList<SCollectionWeight>( confs ), new Misc.GetField<SCollectionWeight>(){

			public int get( SCollectionWeight t )
			{
				return t.getWeight();
			}} );
				
		long endTime = FactionEventActManager.getEndTime();
		// The cooldown is in seconds and becomes milliseconds, then it is capped at the time left.
		// For example, 300 s with 120000 ms left gives 120000.
		int nextTime = EnumerManager.getIntegerValue( "FACTIONPVP_COLLECTION_CD" )*1000;
		if( nextTime > endTime - WorldTime.getInstance().getTimeInMillis() )
		{
			nextTime = (int) (endTime - WorldTime.getInstance().getTimeInMillis());
		}
		for( collectionitem gatherconf : conf.itemlist )
		{
			for( int i=0;i<gatherconf.num;i++ )
			{		
				long npcKey = SceneNpcManager.getInstance().getNextId();			
				SceneNpcManager.createNpcByMap( npcKey, gatherconf.collectitem, "", 1015L, nextTime, true );			
				
			}
		}	

		int max = EnumerManager.getIntegerValue( "FACTIONPVP_COLLECTION_TIMES" );	
		
		// With a max of 3, runs 1 and 2 schedule another round and run 3 stops.
		if( ++num < max )
		{
			final int trailer = EnumerManager.getIntegerValue( "FACTIONPVP_COLLECTION_TRAILER" );
			
			// The warning fires trailer seconds before the next round; for example, 300000 ms with
			// a trailer of 30 runs it at 270000 ms.
			Executor.getInstance().schedule( new Runnable(){

				public void run()
				{
					Message.broadcastMsgNotify( 163503, 0, Message.getStringList( trailer ) );
				}}, nextTime-trailer*1000L, TimeUnit.MILLISECONDS );
			
			Executor.getInstance().schedule( this, nextTime, TimeUnit.MILLISECONDS );
		}
        
        // Sent every round, including the last, with the round number after the increment.
        Message.broadcastMsgNotify( 163499, 0, Message.getStringList( this.num ) );

		return true;
	}

}
