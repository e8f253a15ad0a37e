/*
 * Client request to finish a task-chain task. The sender is the assisting role; roleid, when
 * positive, names the role whose chain is finished, and otherwise the sender finishes their own.
 * The work runs in a procedure that checks the task role's faction key and chain, notifies team
 * members for type-2 chains, and then calls the chain event's finish with uniqueid and the sender.
 * On the wire it is taskid, roleid as a long, then uniqueid.
 */
package ares.logic.task.taskchain;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.task.taskchain.event.TaskChainEventFactory;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CFinishTaskChain extends __CFinishTaskChain__{
	
	public static final int PROTOCOL_TYPE=4398974;

	public int taskid;
	
	public long roleid;
	
	public int uniqueid;

	@Override
	protected void process() {
		final long assitRoleId=Onlines.getInstance().findRoleid(this);
		if(assitRoleId<=0){
			return;
		}
		// A roleid of 0 or below falls back to the sender, so the same message serves both
		// finishing one's own task and finishing another role's task.
		final long taskRole=roleid>0?roleid:assitRoleId;
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				final long factionKey=Properties.selectFactionkey(taskRole);
				if(factionKey<=0){
					return false;
				}
				if(!TaskChainManager.hasTaskChainTask(taskRole)){
					return false;
				}
				TaskChain taskChain=TaskChainColumn.getTaskChainColumn(taskRole, true).getTaskChain(taskid);
				//只有类型为2的环任务做循环数增加的通知
				int taskChainType = taskChain.getTaskChainType(uniqueid);
				if(2==taskChainType){
					Team team = TeamManager.selectTeamByRoleId(taskRole);
					// Only the leader's finish sends the notice, and only to members other than
					// the leader.
					if(null != team &&team.isTeamLeader(taskRole)){
						// Adds one to the stored done count, so a chain with 4 done shows 5
						// alongside the RENWU_XUNHUAN_NUM maximum.
						int leaderDoneNum = TaskChainColumn.getTaskChainColumn(taskRole, true).getTaskChain(taskid).getDoneNum()+1;
						int maxNum = EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM");
						Message.psendMsgNotifyWhileCommit(team.getNormalNotLeaderMemberIds(), 161337, 0, Message.getStringList(leaderDoneNum,maxNum));
					}
				}
				// The event's boolean becomes the procedure result, so a false return fails the
				// procedure just as the earlier checks do.
				return TaskChainEventFactory.getTaskChainEvent(taskRole, taskid, taskChain.getTaskLibId(), taskChainType).finish(uniqueid, assitRoleId);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CFinishTaskChain() {
	}

	public CFinishTaskChain(int _taskid_, long _roleid_, int _uniqueid_) {
		this.taskid = _taskid_;
		this.roleid = _roleid_;
		this.uniqueid = _uniqueid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(taskid);
		_os_.marshal(roleid);
		_os_.marshal(uniqueid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		taskid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		uniqueid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFinishTaskChain) {
			CFinishTaskChain _o_ = (CFinishTaskChain)_o1_;
			if (taskid != _o_.taskid) return false;
			if (roleid != _o_.roleid) return false;
			if (uniqueid != _o_.uniqueid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += taskid;
		// Only the low 32 bits of roleid take part in the hash.
		_h_ += (int)roleid;
		_h_ += uniqueid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(uniqueid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFinishTaskChain _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = taskid - _o_.taskid;
		if (0 != _c_) return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = uniqueid - _o_.uniqueid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
