/*
 * Settles weiwang after a PvP fight, given the winning and losing role ids. It looks up each
 * role's faction key and locks those factions and roles. Each loser in a top-3 faction then loses
 * the weiwang set for their office position, and the amounts actually removed are summed. That
 * sum, scaled by a factor in ten-thousandths and split evenly, is added to every winner. Both
 * factions are then notified, using the first role of each list. The procedure returns false,
 * changing nothing, outside the battle run time.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.faction.SFactionOfficeConfig;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.lasttimebattle.WeiWangRank;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

public class PPKDropWeiWang extends Procedure
{

	/**
	 * Role ids of each side; the first element of each list supplies the faction and name used in
	 * the closing notifications.
	 */
	private List<Long> wins = null;
	private List<Long> losts = null;

	public PPKDropWeiWang( List<Long> wins, List<Long> losts )
	{
		this.wins = wins;
		this.losts = losts;
	}

	@Override
	protected boolean process() throws Exception
	{
		if( !LastTimeBattleManager.isRunTime() )
		{
			return false;
		}

		WeiWangRank weiWangRank = WeiWangRank.getWeiWangRank( true );
		Set<Long> top3Factions = weiWangRank.getTop3Factions();
		Set<Long> allfactions = new HashSet<Long>();
		List<Long> allroles = new ArrayList<Long>();
		allroles.addAll( wins );
		allroles.addAll( losts );

		for( Long roleid : allroles )
		{
			Long factionKey = Properties.selectFactionkey( roleid );

			if( factionKey > 0 )
			{
				allfactions.add( factionKey );
			}
		}

		// Faction locks are taken before role locks, and both before any weiwang is read or
		// changed.
		lock( Locks.FACTIONLOCK, allfactions );
		lock( Locks.ROLELOCK, allroles );

		// The config value is in ten-thousandths, so 5000 gives a rate of 0.5.
		double rate = EnumerManager.getIntegerValue( "FACTIONPVP_VICTORY_FACTOR" ) / 10000.0;

		int lostCount = 0;

		for( Long lost : this.losts )
		{

			Properties2Role role = Properties2Role.getPropRole( lost, false );

			// Losers whose role refuses another PK-loss count are skipped and lose nothing.
			if( !role.canAddPkLostWeiWangCount() )
			{
				continue;
			}

			Long factionKey = Properties.selectFactionkey( lost );

			if( factionKey == null || factionKey <= 0 )
			{
				continue;
			}

			// Only losers in one of the top-3 ranked factions lose weiwang; a loss against other
			// factions has no effect.
			if( top3Factions.contains( factionKey ) )
			{
				FactionMemberInfo info = Factions.get( factionKey ).getMembers().get( lost );
				if( info == null )
				{
					continue;
				}

				int position = info.getFactionposition();

				SFactionOfficeConfig conf = ConfigManager.getInstance().getConf( SFactionOfficeConfig.class ).get( position );

				if( conf == null )
				{
					continue;
				}

				// delWeiwang returns the amount actually removed, so only a positive result feeds
				// lostCount and bumps the loss count.
				int del = role.delWeiwang( conf.getWeiwang() );

				if( del > 0 )
				{
					lostCount += del;

					role.addPkLostWeiWangCount();
				}
			}
		}

		// For example, 300 lost at rate 0.5 shared by 2 winners gives (int)(150 / 2) = 75 each; a
		// result of 0 ends the procedure without messages.
		int winScore = (int)( ( lostCount * rate ) / wins.size() );

		if( winScore <= 0 )
		{
			return true;
		}

		int winCount = 0;

		for( Long win : this.wins )
		{
			boolean suc = Properties2Role.getPropRole( win, false).addWeiwang( winScore );
			
			if( suc )
			{
				// Only successful additions count toward the total reported to the winning
				// faction.
				winCount += winScore;
			}
		}
		
		Long winFaction  = Properties.selectFactionkey( wins.get( 0 ) );
		Long lostFaction = Properties.selectFactionkey( losts.get( 0 ) );
		
		String winFactionName = Factions.selectFactionname( winFaction );
		String lostFactionName = Factions.selectFactionname( lostFaction );
		
		String winName = Properties.selectRolename( wins.get( 0 ) );
		String LostName = Properties.selectRolename( losts.get( 0 ) );
		
		Message.psendFamilyMsgNotify( winFaction, 163450, Message.getStringList( winName,lostFactionName,LostName,winCount ) );
		Message.psendFamilyMsgNotify( lostFaction, 163451, Message.getStringList( LostName,winFactionName,winName,lostCount ) );
					

		return true;
	}

}
