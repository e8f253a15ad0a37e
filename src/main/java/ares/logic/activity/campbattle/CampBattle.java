/*
 * Wraps the single camp-battle record stored under key 1 in Campbattle, plus a lazily loaded role
 * record under key 1 in Campbattleroles, as either a read-only view or a writable bean. Camp 1
 * (BeiFu) always maps to the "tang" fields and camp 2 (NanTing) to the "sui" fields. Fight results
 * feed addScore, then checkAndUpBuff compares the two scores to move a shared buff level that
 * getBattleBuff grants only to the trailing camp. buildSCampBattleInfo packs scores, phase and
 * buff level, which are sent to one role or broadcast to both camps' entered-role sets.
 */
package ares.logic.activity.campbattle;

import ares.logic.WorldTime;
import ares.logic.battle.battlereport.BattleReportManager;
import ares.logic.game.Scampbattlebuff;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Set;

import xbean.Pod;

import xtable.Campbattle;
import xtable.Campbattleroles;

/**
 * 阵营战数据类
 */
public class CampBattle 
{
	private xbean.CampBattle xCampBattle;
	private boolean readOnly;
	
	private CampBattleRoles roles; 
	
	private CampBattle(xbean.CampBattle xCampBattle, boolean readOnly)
	{
		this.xCampBattle = xCampBattle;
		this.readOnly = readOnly;
	}
	
	public static CampBattle getCampBattle(boolean readOnly)
	{
		// Read-only access uses select and writable access uses get; with no stored record,
		// read-only gets a detached data bean that is never saved, while writable inserts a fresh
		// bean under key 1 so later changes persist.
		xbean.CampBattle xCampBattle = readOnly ? Campbattle.select(1) : Campbattle.get(1);
			
		if (xCampBattle == null)
		{
			if (readOnly) 
			{
				xCampBattle = Pod.newCampBattleData();
			}
			else 
			{
				xCampBattle = Pod.newCampBattle();
				Campbattle.insert(1, xCampBattle);
			}
		}
		
		return new CampBattle(xCampBattle, readOnly);
	}
	
	/**
	 * 初始化
	 * @return
	 */
	public boolean init()
	{
		checkReadOnly();
		//清除玩家参加记录
		xCampBattle.setSuiscore(0);
		xCampBattle.setTangscore(0);
		xCampBattle.getSuigoldteam().clear();
		xCampBattle.getTanggoldteam().clear();
		xCampBattle.getSuiroles().clear();
		xCampBattle.getTangroles().clear();
		// Level 1 is the base: the leading camp always gets 1 from getBattleBuff, and
		// checkAndUpBuff reports and logs the level minus one.
		xCampBattle.setBuff(1);
		// Clears the reports kept under the same 209 key that checkAndUpBuff and the fight handler
		// add to.
		BattleReportManager.clearBattleReport(209);
		return true;
	}
	
	/**
	 * 结束
	 */
	public void over()
	{
		//清除玩家记录
		getRoles().clear();
	}
	
	
	public void checkReadOnly()
	{
		if (readOnly) throw new RuntimeException("CampBattle this method cannot be executed readOnly");
	}

	public CampBattleRoles getRoles()
	{
		// Created on first use; the CampBattleRoles constructor reads this object's readOnly flag,
		// so the role record is opened in the same mode.
		if (roles == null)
		{
			roles = new CampBattleRoles();
		}
		
		return roles;
	}
	
	
	public List<xbean.GoldTeamInfo> getBeiFuGoldTeamList()
	{
		return xCampBattle.getTanggoldteam();
	}
	
	public List<xbean.GoldTeamInfo> getNanTingGoldTeamList()
	{
		return xCampBattle.getSuigoldteam();
	}
	
	public List<xbean.GoldTeamInfo> getBeiFuGoldTeamListData()
	{
		return xCampBattle.getTanggoldteamAsData();
	}
	
	public List<xbean.GoldTeamInfo> getNanTingGoldTeamListData()
	{
		return xCampBattle.getSuigoldteamAsData();
	}
	
	public Set<Long> getBeiFuRoles() 
	{
		return xCampBattle.getTangroles();
	}
	
	public Set<Long> getNanTingRoles() 
	{
		return xCampBattle.getSuiroles();
	}
	
	/**
	 * 记录玩家进入
	 * @param roleId
	 * @param camp
	 */
	public void recordRolesIn(long roleId,int camp)
	{
		checkReadOnly();
		// Camps other than 1 and 2 are ignored here, unlike getScore and addScore, which throw.
		switch (camp) 
		{
			case 1:
				getBeiFuRoles().add(roleId);
				break;
			case 2:
				getNanTingRoles().add(roleId);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 记录角色离开
	 * @param roleId
	 * @param camp
	 */
	public void recordRolesOut(long roleId,int camp)
	{
		checkReadOnly();
		switch (camp) 
		{
			case 1:
				getBeiFuRoles().remove(roleId);
				break;
			case 2:
				getNanTingRoles().remove(roleId);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 队伍总分
	 * @param camp
	 * @param add
	 */
	public void addScore(int camp,int add)
	{
		// Additions of zero or less are ignored, so an empty side that adds 0 never reaches the
		// camp check below.
		if (add <= 0) return;
		
		int score = getScore(camp) + add;
		// Because add is positive, a sum of zero or less means the int wrapped past
		// Integer.MAX_VALUE, and that throws instead of being stored.
		if (score <= 0) throw new RuntimeException();
		
		switch (camp) 
		{
			case 1:
				xCampBattle.setTangscore(score);
				break;
			case 2:
				xCampBattle.setSuiscore(score);
				break;
			default:
				throw new RuntimeException();
		}
	}
	
	public int getScore(int camp)
	{
		switch (camp) 
		{
			case 1:
				return xCampBattle.getTangscore();
			case 2:
				return xCampBattle.getSuiscore();
			default:
				throw new RuntimeException();
		}
	}
	
	
	
	public boolean isGoldTeam(long teamId)
	{
		for (xbean.GoldTeamInfo info : getNanTingGoldTeamList())
		{
			if (info.getTeamid() == teamId)
			{
				return true;
			}
		}
		
		for (xbean.GoldTeamInfo info : getBeiFuGoldTeamList())
		{
			if (info.getTeamid() == teamId)
			{
				return true;
			}
		}
		
		return false;
	}
	
	//发送阵营战状态信息
	public void sendSCampBattleInfo(long roleId)
	{
		CommonUtil.sendProtocol(roleId,this.buildSCampBattleInfo());
	}
	//广播阵营战数据更新
	public void broadCampBattleScoreInfo()
	{
		SCampBattleUpdateScore send = new SCampBattleUpdateScore();
		send.beiscore = this.getScore(1);
		send.nanscore =  this.getScore(2);
		CommonUtil.sendProtocol(this.getNanTingRoles(), send);
		CommonUtil.sendProtocol(this.getBeiFuRoles(), send);
	}
	
	/**
	 * 广播阵营战状态信息
	 */
	public void broadCampBattleInfo()
	{
		SCampBattleInfo send = this.buildSCampBattleInfo();
		CommonUtil.sendProtocol(this.getNanTingRoles(), send);
		CommonUtil.sendProtocol(this.getBeiFuRoles(), send);
	}

	public SCampBattleInfo buildSCampBattleInfo()
	{
		long curr = WorldTime.getInstance().getTimeInMillis();
		SCampBattleInfo send  = new SCampBattleInfo();
		send.beiscore = this.getScore(1);
		send.nanscore =  this.getScore(2);
		// Not running gives OVER and leaves nextstatetime unset. Running but outside battle time
		// gives READY with the seconds until startTime, otherwise FIGHT with the seconds until
		// endTime. Each time is cut to whole seconds before subtracting: startTime 10500 ms and
		// curr 4200 ms give 10 - 4 = 6.
		if(!CampBattleManager.isRunTime())
		{
			send.state = SCampBattleInfo.STATE_OVER;
		}else if(!CampBattleManager.isBattleTime())
		{
			send.state = SCampBattleInfo.STATE_READY;
			send.nextstatetime = CampBattleManager.startTime/1000 - curr/1000;
		}else{
			send.state = SCampBattleInfo.STATE_FIGHT;
			send.nextstatetime = CampBattleManager.endTime/1000 - curr/1000;
		}
		send.battlebuffid = xCampBattle.getBuff();
		return send;
	}
	
	
	/**
	 *  camp 的战斗buff增益
	 * @param camp
	 * @return
	 */
	public int getBattleBuff(int camp)
	{
		// The leading camp, as chosen by getAheadCamp including its tie rules, gets 1; the other
		// camp gets the stored level.
		return this.getAheadCamp() == camp ? 1 : xCampBattle.getBuff();
	}
	
	
	/**
	 * 检测两阵营积分差异，调整落后方的额外buff等级
	 */
	public void checkAndUpBuff()
	{
		int buffLevel = xCampBattle.getBuff();
		Scampbattlebuff conf = CampBattleManager.getBuffConf(buffLevel);
		if(conf == null) return;
		int nanScore = this.getScore(2);
		int beiScore = this.getScore(1);
		long startScore = CampBattleManager.getStartScore();
		// No change until both camps reach the configured start score.
		if(Math.min(nanScore, beiScore) < startScore) return;
		// Relative gap against the lower score. Example: nan 300, bei 200 gives 100/200 = 0.5;
		// with downgrade 0.2 and upgrade 0.4 the level rises by one. An upgrade value of -1 blocks
		// any further rise.
		double v = Math.abs(nanScore - beiScore)*1.0/Math.min(nanScore, beiScore);
			if(v < conf.downgrade)
			{
				buffLevel--;
			}
			else if(v >= conf.upgrade  && conf.upgrade != -1){
				buffLevel++;
			}
			else{
				return;
			}
			// The new level is kept only if a config exists for it, which bounds the level at both
			// ends.
			conf = CampBattleManager.getBuffConf(buffLevel);	
			if(conf == null) return;
			xCampBattle.setBuff(buffLevel);
			
			// A drop back to base level 1 is broadcast and logged but not reported.
			if(buffLevel > 1)
			{
				BattleReportManager.addBattleReport(209, 6068, this.getBehindCamp(), buffLevel-1);
			}
			this.broadCampBattleInfo();
			CampBattleManager.logger.info("阵营战复仇buff变更  level:"+(buffLevel-1)+"  阵营:"+getBehindCamp());	
	}
	
	/**
	 * 积分 优先 >人数 > 南梁
	 * @return
	 */
	public int getAheadCamp()
	{
		int score_bei = this.getScore(1);
		int score_nan = this.getScore(2);
		// Score decides first. On a tie, the camp with fewer counted participants is ahead, and an
		// equal count favours camp 2. Example: 500 to 500 with 3 roles in camp 1 and 5 in camp 2
		// returns 1.
		if(score_bei > score_nan)
		{
			return 1;
		}else if(score_bei < score_nan)
		{
			return 2;
		}else{
			CampBattleRoles  campBattleRoles =  this.getRoles();
			int bei_roleNum = campBattleRoles.getRolesByCamp(1).size();
			int nan_roleNum = campBattleRoles.getRolesByCamp(2).size();
			return (bei_roleNum < nan_roleNum) ? 1 : 2;
		}
		
	}
	
	public int getBehindCamp()
	{
		if(this.getAheadCamp() == 1) return 2;
		return 1;
	}

	/**
	 * Non-static, so it can read the outer readOnly flag; it follows the same select-or-get and
	 * insert-under-key-1 rule as getCampBattle.
	 */
	class CampBattleRoles
	{
		private xbean.CampBattleRoles xRoles;

		public CampBattleRoles()
		{
			xRoles = readOnly ? Campbattleroles.select(1) : Campbattleroles.get(1);
			if (xRoles == null)
			{
				if (readOnly) 
				{
					xRoles = Pod.newCampBattleRolesData();
				}
				else 
				{
					xRoles = Pod.newCampBattleRoles();
					Campbattleroles.insert(1, xRoles);
				}
			}
		}
		
		public void clear()
		{
			xRoles.getTangroles().clear();
			xRoles.getSuiroles().clear();
		}

		void recordRole(long roleId, int camp)
		{
			Set<Long> data;
			// A role already counted for the other camp is never added, so each role counts toward
			// at most one camp. Case 1 continues into case 2's check of camp 1's set, which only
			// skips an add that would change nothing. Any other camp reaches getRolesByCamp and
			// throws.
			switch (camp)
			{
			case 1:
				data = getRolesByCamp(2);
				if (data.contains(roleId)) return;
			case 2:
				data = getRolesByCamp(1);
				if (data.contains(roleId)) return;
			default:
				break;
			}
			data = getRolesByCamp(camp);
			data.add(roleId);
		}
		
		public Set<Long> getRolesByCamp(int camp)
		{
			switch (camp)
			{
			case 1:
				return xRoles.getTangroles();
			case 2:
				return xRoles.getSuiroles();
			default:
				throw new RuntimeException();
			}
		}
	}

}
