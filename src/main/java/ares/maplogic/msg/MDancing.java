/*
 * Carries the same role id and action id as GDancing, which sends it through SceneClient when the
 * dancing role is in scene state 1 or 2. Processing builds an SDancing from the two values, wraps
 * it in a PDanceAllBattleMembers keyed by danceid, and submits that. The wire format matches
 * GDancing: a long, then an int.
 */
package ares.maplogic.msg;

import ares.logic.battle.PDanceAllBattleMembers;
import ares.logic.msg.SDancing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MDancing extends __MDancing__ {
	public static final int PROTOCOL_TYPE = 4331379;

	public long danceid;
	public int actionid;
	
	protected void process() {
        PDanceAllBattleMembers pDanceAllBattleMembers = new PDanceAllBattleMembers(danceid, new SDancing(danceid, actionid));
        pDanceAllBattleMembers.submit();
	}
	
	public int getType(){
		return PROTOCOL_TYPE;
	}

	public MDancing() {
	}

	public MDancing(long _danceid_, int _actionid_) {
		this.danceid = _danceid_;
		this.actionid = _actionid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public  OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(danceid);
		_os_.marshal(actionid);
		return _os_;
	}

	public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		danceid = _os_.unmarshal_long();
		actionid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MDancing) {
			MDancing _o_ = (MDancing)_o1_;
			if (danceid != _o_.danceid) return false;
			if (actionid != _o_.actionid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// As in GDancing, the id's low 32 bits and the action id are summed, so equal objects hash
		// equal.
		_h_ += (int)danceid;
		_h_ += actionid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(danceid).append(",");
		_sb_.append(actionid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MDancing _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(danceid - _o_.danceid);
		if (0 != _c_) return _c_;
		// Action ids are compared by raw difference, so the result can exceed 1 in magnitude; 2
		// and 9 give -7.
		_c_ = actionid - _o_.actionid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
