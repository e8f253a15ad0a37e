/*
 * Answers a request to view a role's formation data. process checks that both the requesting role
 * and the requested roleid are positive. It then submits a Procedure that builds an
 * SFormationInfos for roleid through FormationRole and sends it back to the requester. iscross
 * selects the cross mode of createRankInfos. Fields travel as the iscross byte, then the roleid
 * long.
 */
package ares.logic.team;

import ares.logic.battle.formation.FormationRole;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

//查看阵法
public class CReqFormationInfo extends __CReqFormationInfo__
{
	public static final int 		PROTOCOL_TYPE = 4394507;
	
	public byte 	iscross;
	public long 	roleid;
	
	@Override
	protected void process() 
	{
		// Declared final so the anonymous Procedure below can capture it as the reply target.
		final long currRoleid = Onlines.getInstance().findRoleid(this);
		// A request is dropped without reply unless both ids are above zero.
		if( currRoleid<=0 || roleid<=0){
			return ;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// Only iscross equal to 1 passes true; 0 or any other byte value passes false.
				SFormationInfos send = FormationRole.getFormationRole(roleid, true).createRankInfos(iscross==1);
				// When createRankInfos returns null nothing is sent, yet the procedure still
				// returns true.
				if(null!=send){
					CommonUtil.sendProtocol(currRoleid,send);
				}
				return true;
			}
		}.submit();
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

	public CReqFormationInfo()
	{
	}

	public CReqFormationInfo(byte iscross, long roleid)
	{
		this.iscross = iscross;
		this.roleid = roleid;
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
		os.marshal(iscross);
		os.marshal(roleid);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		// Reads iscross before roleid, matching marshal; changing one order without the other
		// corrupts both fields.
		iscross = os.unmarshal_byte();
		roleid = os.unmarshal_long();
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
		if(obj instanceof CReqFormationInfo){
			CReqFormationInfo other = (CReqFormationInfo)obj;
			if(iscross != other.iscross){
				return false;
			}
			if(roleid != other.roleid){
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
		// Example: iscross 1 and roleid 10 give hash 11.
		hash += iscross;
		hash += (int)roleid;
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(iscross).append(",");
		sb.append(roleid).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CReqFormationInfo other)
	{
		if(other == this){
			return 0;
		}
		int result = 0;
		// iscross is compared first; both bytes widen to int, so this subtraction cannot overflow.
		result = iscross - other.iscross;
		if(0 != result){
			return result;
		}
		result = Long.signum(roleid - other.roleid);
		if(0 != result){
			return result;
		}
		return result;
	}
}
