/*
 * Handles a client request that turns a role's idle-battle mode off (0) or on (1). process finds
 * the sending role and ignores any other status value. For a role not in the game it tells the
 * client the mode is off. Turning off clears the role's flag. Turning on first checks every team
 * member's level against the open level looked up by id 228, and only if all pass does it send
 * status 1 and set the flag. The single byte field is the whole wire content, written and read as
 * one byte.
 */
package ares.logic.activity.hangup;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.List;

import xtable.Properties;

/**
 * 是否挂机（0 取消，1 开启）  CS
 */
public class CSendHangUpStatus extends __CSendHangUpStatus__ {


	protected void process() {

		// Ids of zero or below count as no role, and the request is dropped without a reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0)
			return ;

		// Values other than 0 and 1 are ignored and no status is sent back.
		if(hangupstatus !=0 && hangupstatus!=1)
		{
			return ;

		}

		Role role = RoleManager.getInstance().getRoleById(roleId);

		if(null == role)
		{
			//角色对象没有在游戏中，则退出角色状态
			HangUpManager.sendHangUpStatus(roleId, Conv.toByte(0));
			return ;
		}

		// ================== 关闭挂机 =======================
		if(hangupstatus == 0)
		{
			// Closing sends no status back to the client, unlike the not-in-game path and the
			// rejected-open path.
			role.setHangUpStatus(false);
			return ;
		}

		//判断队伍成员等级是否达到挂机的开启等级 否则不能挂机

		if(!judgeMemberLevel(roleId))
		{
			return ;
		}

		// ================== 开启挂机 =======================
		// 发送状态信息给客户端
		HangUpManager.sendHangUpStatus(roleId , Conv.toByte(1));
		// 开启挂机状态
		role.setHangUpStatus(hangupstatus == 1);
	}


	/**
	 * 判断队伍成员等级是否都达到挂机开启等级
	 */
	private boolean judgeMemberLevel(long roleId) {

		// A role with no team skips the check and always passes.
		Team team = TeamManager.selectTeamByRoleId(roleId);

		if(team !=null)
		{
			int hangUpLevel = ActivityOpenLimitUtil.getOpenLevelById(228);

			List<Long> teamMembers = team.getAllMemberIds();

			for(long memberId: teamMembers)
			{
				// On the first member below the level, for example level 30 against an open level
				// of 35, the requester is told the mode is 0. Every team member gets notice 170152
				// with that member's name and the required level, and the loop stops.
				int memberLevel = Properties.selectLevel(memberId);

				if(memberLevel < hangUpLevel)
				{
					// 发送给前端状态修改事件

					HangUpManager.sendHangUpStatus(roleId , Conv.toByte(0));

					//弹提示 xxx等级未达到开启挂机限制 无法开启挂机

					Message.sendMsgNotify(new HashSet<Long>(teamMembers) , 170152 , 0 , Message.getStringList(Properties.selectRolename(memberId), hangUpLevel)) ;

					return false;
				}
			}

		}
		return true;

	}
	public final static int PROTOCOL_TYPE = 4402229;

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public final static int NO_HANGUP = 0;
	public final static int YES_HANGUP = 1;

	/**
	 * 是否挂机（0 取消，1 开启）
	 */
	public byte 	hangupstatus;


	public CSendHangUpStatus()
	{
	}

	public CSendHangUpStatus(byte _hangupstatus_)
	{
		this.hangupstatus = _hangupstatus_;
	}

	public final boolean _validator_()
	{
		// Always true, so marshal and unmarshal never throw VerifyError here.
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(hangupstatus);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.hangupstatus = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendHangUpStatus)
		{
			CSendHangUpStatus _o_ = (CSendHangUpStatus) _o1_;
			if (hangupstatus != _o_.hangupstatus)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += hangupstatus;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hangupstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSendHangUpStatus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before subtracting, so the difference keeps the sign of the
		// ordering.
		_c_ = hangupstatus - _o_.hangupstatus;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
