/*
 * Client request for one camp battle rank list, chosen by an int rank type. On receipt the
 * sender's role is found, and PSendCampBattleRank is submitted for that role and type. ranktype is
 * passed on as received, with no range check here. The other members encode, compare and print
 * that one int.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks for the camp battle rank of ranktype (PSendCampBattleRank).
 */
public class CGetCampBattleRank extends __CGetCampBattleRank__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only a role id above 0 goes on; anything else ends the request with no reply.
		if (roleid <= 0)
			return;
		new PSendCampBattleRank(roleid, ranktype).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402244;

	public int ranktype;

	public CGetCampBattleRank() {
	}

	public CGetCampBattleRank(int _ranktype_) {
		this.ranktype = _ranktype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ranktype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// One int on the wire both ways, and the validator accepts any value.
		ranktype = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetCampBattleRank) {
			CGetCampBattleRank _o_ = (CGetCampBattleRank)_o1_;
			if (ranktype != _o_.ranktype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += ranktype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetCampBattleRank _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Plain difference of the types: 1 against 3 gives -2.
		_c_ = ranktype - _o_.ranktype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
