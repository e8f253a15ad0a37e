/*
 * Relays a team invitation from the role on the sending link to another role. process looks up
 * which role owns the link, and stops if none is found. Otherwise it sends an SInviteJoinMyTeam to
 * the role named in roleid, carrying the sender's id, the sender's name from AnonyRole and the
 * unchanged target. No team state is read or changed here. Fields travel as roleid then target, so
 * marshal and unmarshal must keep the same order.
 */
package ares.logic.team;

import ares.logic.item.anony.AnonyRole;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CInviteJoinMyTeam extends __CInviteJoinMyTeam__ 
{
	public static final int 		PROTOCOL_TYPE = 4394252;
	
	public long			roleid;
	public int			target;
		
	@Override
	protected void process() 
	{
		// findRoleid maps this protocol's link to the sending role; zero or below means no role is
		// logged in on it, so nothing is sent.
		long memberid = Onlines.getInstance().findRoleid(this);
		if(memberid<=0){
			// 该链接上面的角色登录，如果没有map
			return;
		}
		
		SInviteJoinMyTeam send = new SInviteJoinMyTeam();
		send.memberid = memberid;
		// The invitee sees whatever name AnonyRole.getAnonyRole(memberid, true) yields for the
		// sender.
		send.membername = AnonyRole.getAnonyRole(memberid, true).getRoleName();
		send.target = this.target;
	
		// Delivered to roleid, the role named in the request, not back to the sender.
		CommonUtil.sendProtocol(roleid, send);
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

	public CInviteJoinMyTeam()
	{
	}

	public CInviteJoinMyTeam(long roleid, int target)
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
		// Wire order is the long roleid then the int target; unmarshal reads them in this same
		// order.
		os.marshal(roleid);
		os.marshal(target);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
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
		if(obj instanceof CInviteJoinMyTeam){
			CInviteJoinMyTeam other = (CInviteJoinMyTeam)obj;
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
		// Example: roleid 5 and target 2 give hash 7; the cast keeps only the low 32 bits of
		// roleid.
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

	public int compareTo(CInviteJoinMyTeam other)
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
