/*
 * Wraps one role's territory-battle record: gather count and score, battle and gather timestamps,
 * win streak, loss counts and the list of roles it lost to. The factory loads or creates the
 * record. The constructor clears the fields when TimeUtils.canClearAtN reports the CLEAR_TIME_HOUR
 * point has passed since resettime. The gather-count and win-streak setters also queue the new
 * value to the game server through GUpdateRoleDatas. The win-streak setter broadcasts configured
 * kill or death texts to the role's territory, and the loss count scales a revenge buff.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.faction.STerritoryKill;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xtable.Properties;
import xtable.Territorybattlerole;

public class TerritoryBattleRole
{
	private long roleid;
	private xbean.TerritoryBattleRole xRole;
	private boolean readonly;
	private TerritoryBattleRole(long roleid,xbean.TerritoryBattleRole xRole,boolean readonly)
	{
		this.roleid = roleid;
		this.xRole = xRole;
		this.readonly = readonly;
		
		// The reset stamps resettime with the current time, so it does not repeat until the next
		// reset point passes.
		if (TimeUtils.canClearAtN(xRole.getResettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) 
		{
			xRole.setGathernum(0);
			xRole.setGatherscore(0);
			xRole.setLastbattletime(0);
			xRole.setLastgathertime(0);
			xRole.setTerritory(0);
			xRole.setWinstreak(0);
			xRole.setLostnum(0);
			xRole.setSamerolelostnum(0);
			xRole.getLostroles().clear();
			xRole.setResettime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * Writable lookups insert a new record when the role has none. Read-only lookups return a
	 * detached record and never create rows.
	 */
	public static TerritoryBattleRole getTerritoryBattle(long roleID,boolean readonly)
	{
		xbean.TerritoryBattleRole xRole = null;
		if (readonly) 
		{
			xRole = Territorybattlerole.select(roleID);
		}else
		{
			xRole = Territorybattlerole.get(roleID);
		}
		
		if (xRole == null) 
		{
			if (readonly)
			{
				xRole = Pod.newTerritoryBattleRoleData();
			} else
			{
				xRole = Pod.newTerritoryBattleRole();
				Territorybattlerole.insert(roleID, xRole);
			}
		}
		return new TerritoryBattleRole(roleID, xRole, readonly);
	}
	
	//所在领土;不在领土为0
	public int getTerritory()
	{
		return xRole.getTerritory();
	}

	//设领土
	public void setTerritory(int territory)
	{
		xRole.setTerritory(territory);
	}
	//领土采集次数
	public void setGatherNum(int num)
	{
		if (readonly)
		{
			throw new RuntimeException();
		}
		// An unchanged value returns early, so no update is queued.
		if (getGatherNum() == num)return;
		xRole.setGathernum(num);
		GUpdateRoleDatas gUpdateRoleDatas = new GUpdateRoleDatas();
		gUpdateRoleDatas.roleid = roleid;
		// The count goes to the game server marshalled as an int under key 21, queued with
		// pSendWhileCommit.
		gUpdateRoleDatas.datas.put(Conv.toByte(21), new OctetsStream().marshal(num));
		GsClient.pSendWhileCommit(gUpdateRoleDatas);
	}

	public int getGatherNum()
	{
		return xRole.getGathernum();
	}

	public List<Long> getLostRole()
	{
		return xRole.getLostroles();
	}
	
	public int getGatherScore()
	{
		return xRole.getGatherscore();
	}
	
	public int getSameroleLostTime() 
	{
		return xRole.getSamerolelostnum();
	}
	
	public void SetSameroleLostTime(int num)
	{
		xRole.setSamerolelostnum(num);
	}
	
	public void setLostRole(List<Long> Lostroles)
	{
		getLostRole().clear();
		getLostRole().addAll(Lostroles);
	}
	
	public void setGatherScore(int score)
	{
		if (readonly)
		{
			throw new RuntimeException();
		}
		xRole.setGatherscore(score);
	}

	public long getLastGatherTime()
	{
		return xRole.getLastgathertime();
	}

	public void setLastGatherTime(long time)
	{
		xRole.setLastgathertime(time);
	}

	public int getGatherCD(long time)
	{

		// Whole seconds since the last gather, truncated. A time 2500 ms after the last gather
		// gives 2.
		return (int) ((time - getLastGatherTime()) / 1000);
	}

	public int getWinstreak()
	{
		return xRole.getWinstreak();
	}

	
	public void setWinstreak(int winstreak)
	{
		if (readonly)
		{
			throw new RuntimeException();
		}
		// Only 0 or a streak with an STerritoryKill row is accepted; any other value returns
		// silently and leaves the stored streak as it was. For example, with rows for 1..5,
		// setting 6 does nothing.
		STerritoryKill conf = ConfigManager.getInstance().getConf(STerritoryKill.class).get(winstreak);
		if (conf == null && winstreak != 0)
		{
			return;
		}
		// Messages are chosen using the old streak, so this must run before the stored value is
		// overwritten.
		checkBroadCastMsg(getWinstreak(),winstreak);
		xRole.setWinstreak(winstreak);
		
		GUpdateRoleDatas gUpdateRoleDatas = new GUpdateRoleDatas();
		gUpdateRoleDatas.roleid = roleid;
		gUpdateRoleDatas.datas.put(Conv.toByte(22), new OctetsStream().marshal(winstreak));
		GsClient.pSendWhileCommit(gUpdateRoleDatas);
	}

	private void checkBroadCastMsg(int oldstreak,int newstreak)
	{
		// A reset to 0 first announces the end of the old streak with that streak's Dietext. Then
		// the new streak's Killtext, if configured, is announced.
		if (newstreak == 0) 
		{
			STerritoryKill conf = ConfigManager.getInstance().getConf(STerritoryKill.class).get(oldstreak);
			if (conf != null && conf.Dietext > 0) 
			{
				String name = Properties.selectRolename(roleid);
				TerritoryManager.broadcastMsg(getTerritory(), conf.Dietext, Arrays.asList(name));
			}
		}
		STerritoryKill conf = ConfigManager.getInstance().getConf(STerritoryKill.class).get(newstreak);
		if (conf != null && conf.Killtext > 0)
		{
			String name = Properties.selectRolename(roleid);
			TerritoryManager.broadcastMsg(getTerritory(), conf.Killtext, Arrays.asList(name));
		}
	}

	public long getLastBattleTime()
	{
		return xRole.getLastbattletime();
	}

	public void setLastBattleTime(long time)
	{
		xRole.setLastbattletime(time);
	}

	public int getBattleCD(long time)
	{
		// Same truncated seconds as getGatherCD, measured from the last battle.
		return (int) ((time - getLastBattleTime()) / 1000);
	}

	// 被反杀次数
	public int getLostNum()
	{
		return xRole.getLostnum();
	}

	public void addLostNum()
	{
		int max = EnumerManager.getIntegerValue("FACTIONSTEAL_TERRITORYBUFF_NUM");
		// The count stops at FACTIONSTEAL_TERRITORYBUFF_NUM. Once that is reached, no notice is
		// sent and the count stays.
		if (getLostNum() >= max)
			return;
		Message.psendMsgNotify(roleid, 163406, 0, null);
		xRole.setLostnum(getLostNum() + 1);
		// The client receives the updated loss count as the revenge level.
		CommonUtil.sendProtocol(roleid, new SRevengeLevel(getLostNum()));
	}

	/**
	 * Returns null when the role has no losses. Otherwise returns a newly created buff whose
	 * effect values are each multiplied by the loss count. For example, an effect of 0.05 with 3
	 * losses becomes 0.15.
	 */
	public ContinualBuff getRevengeBuff()
	{
		int buffId = EnumerManager.getIntegerValue("FACTIONSTEAL_FUCHOUBUFF_ID");
		int lostNum = getLostNum();
		if (lostNum <= 0)
			return null;

		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		if (buff == null)
		{
			throw new NullPointerException("持续性buff配置有问题  =" + buffId);
		}
		// 效果设定为复仇数乘以配置效果
		Map<Integer, Float> effects = buff.getEffects();

		// Only existing keys are overwritten, so updating values during the key iteration does not
		// change the map's structure.
		for (Integer key : buff.getEffects().keySet())
		{
			effects.put(key, effects.get(key) * lostNum);
		}
		return buff;
	}
}
