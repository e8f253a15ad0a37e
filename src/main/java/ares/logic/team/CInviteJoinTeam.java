/*
 * Handles a client request to invite another role into a team. process finds the inviting role
 * from the link. It then passes the inviter id, the invitee roleid and target to a PInviteJoinTeam
 * procedure and submits it, so the invitation rules live in that procedure rather than here.
 * Fields travel as roleid then target.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CInviteJoinTeam extends __CInviteJoinTeam__ 
{
	public static final int 		PROTOCOL_TYPE = 4394226;
	
	public long			roleid;
	public int			target;
		
	@Override
	protected void process() 
	{
		long inviterRoleId = Onlines.getInstance().findRoleid(this);
		// Only a negative result returns early here; a zero id still goes on to PInviteJoinTeam.
		if(inviterRoleId<0){
			// 该链接上面的角色登录，如果没有map
			return;
		}
		
		// Argument order is inviter, invitee (roleid from the request), then target; swapping the
		// first two would invite the wrong role.
		new PInviteJoinTeam(inviterRoleId,roleid,target).submit();
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}	

	public CInviteJoinTeam()
	{
	}

	public CInviteJoinTeam(long roleid, int target)
	{
		this.roleid = roleid;
		this.target = target;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		os.marshal(roleid);
		os.marshal(target);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		// Must read in the same order marshal writes, long then int, or the fields come out
		// misaligned.
		roleid = os.unmarshal_long();
		target = os.unmarshal_int();
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this){
			return true;
		}
		if(obj instanceof CInviteJoinTeam){
			CInviteJoinTeam other = (CInviteJoinTeam)obj;
			if(roleid != other.roleid){
				return false;
			}
			if(target != other.target){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		// Example: roleid 7 and target 3 give hash 10; roleid values that differ only above bit 31
		// share a hash.
		hash += (int)roleid;
		hash += target;
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(roleid).append(",");
		sb.append(target).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CInviteJoinTeam other)
	{
		if(other == this){
			return 0;
		}
		int result = 0;
		// roleid decides the order first; target only breaks ties.
		result = Long.signum(roleid - other.roleid);
		if(0 != result){
			return result;
		}
		result = target - other.target;
		if(0 != result){
			return result;
		}
		return result;
	}
}
