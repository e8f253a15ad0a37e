/*
 * Handles a passed position check for using an item in a scenario task by running dealUseItem,
 * which either starts a task AI battle or commits the scenario task. A role that leads a team
 * commits for the whole team. A role with no team, or one marked absent, commits alone, and a
 * present non-leader is refused. Each spawned procedure is submitted when no xdb transaction is
 * running and called inline otherwise, so the boolean result reflects the commits only in the
 * inline case.
 */
package ares.maplogic.task;

import ares.logic.battle.PNewBattle;
import ares.logic.msg.Message;
import ares.logic.task.Module;
import ares.logic.task.PCommitScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskAIBattleEndHandler;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Transaction;

public class MScenarioTaskUseItemVerifyPosSucc extends __MScenarioTaskUseItemVerifyPosSucc__ { public static final int PROTOCOL_TYPE = 4344384;

	public long roleid;		
	public int scenariotaskid;		
	public int useitemid;		// 使用的道具id		

	protected void process()
	{
		dealUseItem(this.roleid,this.scenariotaskid,this.useitemid);
	}
	
	private static void onFail(long roleid) {
		return;
	}

	/**
	 * 使用道具
	 */
	public static boolean dealUseItem(long roleid, int scenariotaskid, int useitemid)
	{
		// A role without this scenario task gets false, and nothing else happens.
		ScenarioTask task = new ScenarioTaskColumn(roleid, true).getTask(scenariotaskid);
		if (null == task)
		{
			return false;
		}
		// A nonzero AI id skips all team checks. The battle starts for this role alone, and true
		// is returned even if the inline call fails. The end handler carries the task id and the
		// configured battle result.
		if (0 != task.getConf().aiConf.aIId)
		{
			PNewBattle p = new PNewBattle(roleid, task.getConf().aiConf.aIId, new TaskAIBattleEndHandler(scenariotaskid, task.getConf().aiConf.battleResult, roleid));
			if (null == Transaction.current())
			{
				p.submit();
			}
			else
			{
				p.call();
			}
			return true;
		}
		Team team = TeamManager.selectTeamByRoleId(roleid);
		// A member who is in a team, present and not its leader may not trigger the task; only the
		// leader acts for the team.
		if (null != team && !team.isAbsentMember(roleid) && !team.isTeamLeader(roleid))
		{
			onFail(roleid);
			return false; 
		}
		boolean ret = true;
		// The teamState values used here work as follows. 0 rejects a leader, 1 rejects a solo
		// role, and 3 demands a couple team from a leader and rejects a solo role. Any other value
		// allows both paths.
		int teamState = task.getConf().triggerConf.teamState;
		if (null != team && team.isTeamLeader(roleid)) 
		{
			if (0 == teamState)
			{
				//task不支持组队模式
				Module.logger.warn("MScenarioTaskUseItemVerifyPosSucc: task need a team to use item, taskId=" + scenariotaskid + ", roleId=" + roleid);
				Message.sendMsgNotify(roleid, 141711, null);
				return false;
			}
			else if (3 == teamState)
			{
				if(!TaskUtil.checkCouple(team))
				{
					Module.logger.warn("MScenarioTaskUseItemVerifyPosSucc: task need a couple team to use item, taskId=" + scenariotaskid + ", roleId=" + roleid);
					Message.sendMsgNotify(roleid, 161937, null);
					return false;
				}
			}
			for (long memId : team.getNormalMemberIds())
			{   
				// The third argument is true only for the commit of the role that triggered the
				// item use.
				PCommitScenarioTask p = new PCommitScenarioTask(memId, scenariotaskid, memId == roleid, true);
				if (null == Transaction.current()) 
				{
					p.submit();
				}       
				else    
				{       
					// Because && short-circuits, once one inline commit returns false the
					// remaining members' commits are never called, and the method returns false.
					ret = ret && p.call();      
				}
			}
		}       
		else    
		{
			if (1 == teamState)
			{
				onFail(roleid);
				Module.logger.warn("MScenarioTaskUseItemVerifyPosSucc: NO TEAM! task not allow team to use item, taskId=" + scenariotaskid + ", roleId=" + roleid);
				Message.sendMsgNotify(roleid, 161936, null);
				return false;
			}
			else if (3 == teamState)
			{
				onFail(roleid);
				Module.logger.warn("MScenarioTaskUseItemVerifyPosSucc: NO TEAM! task not allow team to use item, taskId=" + scenariotaskid + ", roleId=" + roleid);
				Message.sendMsgNotify(roleid, 161937, null);
				return false;
			}
			// Reached only by a role with no team, or one absent from its team, when teamState is
			// neither 1 nor 3.
			PCommitScenarioTask p = new PCommitScenarioTask(roleid, scenariotaskid, true, true);
			if (null == Transaction.current())
			{
				p.submit();
			}
			else
			{
                ret = ret && p.call();
			}
		}
		return ret;
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public MScenarioTaskUseItemVerifyPosSucc()
	{
	}

	public MScenarioTaskUseItemVerifyPosSucc(
		long _roleid_, 
		int _scenariotaskid_, 
		int _useitemid_ 
	)
	{
		this.roleid = _roleid_;
		this.scenariotaskid = _scenariotaskid_;
		this.useitemid = _useitemid_;
		
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(scenariotaskid);
		_os_.marshal(useitemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		scenariotaskid = _os_.unmarshal_int();
		useitemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MScenarioTaskUseItemVerifyPosSucc)
		{
			MScenarioTaskUseItemVerifyPosSucc _o_ = (MScenarioTaskUseItemVerifyPosSucc)_o1_;
			if (roleid != _o_.roleid) return false;
			if (scenariotaskid != _o_.scenariotaskid) return false;
			if (useitemid != _o_.useitemid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)scenariotaskid;
		_h_ += (int)useitemid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(scenariotaskid).append(",");
		_sb_.append(useitemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Orders by roleid, then scenariotaskid, then useitemid, returning the first nonzero
	 * difference (its sign for roleid).
	 */
	public int compareTo(MScenarioTaskUseItemVerifyPosSucc _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = scenariotaskid - _o_.scenariotaskid;
		if (0 != _c_) return _c_;
		_c_ = useitemid - _o_.useitemid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
