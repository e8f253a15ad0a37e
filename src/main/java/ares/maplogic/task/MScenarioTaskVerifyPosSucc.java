/*
 * Responds to a passed position check for a scenario task by committing the task through
 * PCommitScenarioTask procedures. A role with no team, or absent from its team, commits alone. A
 * team leader triggers one commit per normal member, and a present member who is not the leader
 * triggers nothing. Every procedure is submitted rather than called inline, so process returns
 * before any commit runs.
 */
package ares.maplogic.task;

import ares.logic.task.PCommitScenarioTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MScenarioTaskVerifyPosSucc extends __MScenarioTaskVerifyPosSucc__ { public static final int PROTOCOL_TYPE = 4344387;

	public long roleid;		
	public int scenariotaskid;		

	protected void process()
	{
        Team team = TeamManager.selectTeamByRoleId(roleid);
        // Absent members are treated like solo roles, so they commit only their own task.
        if (null == team || team.isAbsentMember(roleid))
        {    
        	PCommitScenarioTask p = new PCommitScenarioTask(roleid, scenariotaskid, true);
            p.submit();
        }    
        else if (team.isTeamLeader(roleid))  
        {    
            for (long memId : team.getNormalMemberIds())
            {
            	// The third argument is true only for the commit of the role that sent this
            	// message.
            	PCommitScenarioTask p = new PCommitScenarioTask(memId, scenariotaskid, memId == roleid);
                p.submit();
            }
        }
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public MScenarioTaskVerifyPosSucc()
	{
	}

	public MScenarioTaskVerifyPosSucc(
		long _roleid_, 
		int _scenariotaskid_ 
	)
	{
		this.roleid = _roleid_;
		this.scenariotaskid = _scenariotaskid_;
		
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes roleid as a long, then scenariotaskid as an int; unmarshal must read them in the same
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(scenariotaskid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		scenariotaskid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MScenarioTaskVerifyPosSucc)
		{
			MScenarioTaskVerifyPosSucc _o_ = (MScenarioTaskVerifyPosSucc)_o1_;
			if (roleid != _o_.roleid) return false;
			if (scenariotaskid != _o_.scenariotaskid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += (int)scenariotaskid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(scenariotaskid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Sorts by the sign of the roleid difference first, then by task id.
	 */
	public int compareTo(MScenarioTaskVerifyPosSucc _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = scenariotaskid - _o_.scenariotaskid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
