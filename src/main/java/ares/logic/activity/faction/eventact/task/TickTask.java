/*
 * Polls to decide when the faction event starts. Each run adds the stored score to the time-based
 * score. Below FACTIONPVP_START_SCORE, the task checks again in 10 seconds. Otherwise it schedules
 * StartTask five minutes later, announces the countdown, and starts an exp rain for the configured
 * number of seconds. Polling stops once the event is no longer running.
 */
package ares.logic.activity.faction.eventact.task;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;

import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class TickTask extends Procedure implements Runnable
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
		FactionEventAct act = FactionEventAct.getFactionEventAct( false );
		
		int score = act.getScore() + FactionEventActManager.calcTimeScore();
		
		int openScore = EnumerManager.getIntegerValue( "FACTIONPVP_START_SCORE" );
		
		if( score < openScore )
		{
			Executor.getInstance().schedule( this, 10, TimeUnit.SECONDS );
			
			return true;
		}
		
		// The 5-minute delay matches the 5 passed to both countdown messages below.
		Executor.getInstance().schedule( new StartTask(), 5, TimeUnit.MINUTES );
		
		Message.broadcastMsgNotify( 163438, 0, Message.getStringList( 5 ));	
		
		Message.psendMsgNotifyWhileCommit( RoleManager.getInstance().getRoles().keySet(), 163443, 0, Message.getStringList( 5 ));
		
		// The config value is in seconds and is turned into milliseconds from now.
		long exprainEndTime = WorldTime.getInstance().getTimeInMillis() + EnumerManager.getIntegerValue( "FACTIONPVP_EXPRAIN_TIME" )*1000; 
		
		ExpRainManager.createExpRain( 227031, exprainEndTime );

		return true;
	}

}
