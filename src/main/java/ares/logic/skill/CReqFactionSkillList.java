/*
 * Client request, with no payload, for the caller's faction skill list. process looks up the
 * sending role and collects its faction skills, the faction level and its total contribution into
 * an SFactionSkillList, which it sends back to that role. The message has no fields, so marshal
 * and unmarshal only run the validator. For the same reason, all instances are equal, hash to 0
 * and print as "()".
 */
package ares.logic.skill;

import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.FactionInfo;

public class CReqFactionSkillList extends __CReqFactionSkillList__ {
	public static final int PROTOCOL_TYPE = 4397621;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means no online role is bound to this connection, so the request is
		// dropped without a reply.
		if (roleid < 0) return;
		SkillRole srole = new SkillRole(roleid, true);
		SFactionSkillList sfactionskill = new SFactionSkillList();
		sfactionskill.skilllist.addAll(srole.getFactionSkillList());
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
		// A role with no faction info gets level 0 instead of causing a failure.
		sfactionskill.factionlevel = null == factionInfo ? 0 : factionInfo.getFactionlevel();
		FactionRole fr = FactionRole.getFactionRole(roleid, true);
		sfactionskill.history = fr.getTotalContribution();
		CommonUtil.sendProtocol(roleid, sfactionskill);
	}

	@Override
	public int getType() {	return PROTOCOL_TYPE; }
	@Override 
	public boolean canCross(){ return true; } 
	
    public CReqFactionSkillList() {
	}
    
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal( OctetsStream _os_ ) {
		if ( ! _validator_() )
			throw new VerifyError("validator failed");

		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
			
		if ( ! _validator_() )
			throw new VerifyError("validator failed");

		return _os_;
	}
	
	@Override
	public boolean equals( Object _o1_ ) {
		if ( _o1_ == this ) return true;
		
		if ( _o1_ instanceof CReqFactionSkillList ) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		
		return _sb_.toString();
	}

	public int compareTo(CReqFactionSkillList _o_) {
		if ( _o_ == this ) return 0;
		
		int _c_ = 0;
		
		return _c_;
	}
}
