/*
 * Carries three ints, id, skilltype and times, from a client and, when processed, hands them with
 * the sender's role id to a PLearnPracticeSkillProc that is submitted for execution. The wire form
 * is the three ints in that order, and marshal and unmarshal must keep the same order or the
 * fields shift.
 */
package ares.logic.skill;

import ares.logic.faction.PLearnPracticeSkillProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUpdateFactionSkill extends __CUpdateFactionSkill__ {
	public static final int PROTOCOL_TYPE = 4397623;
	public static final int NORMAL = 0;
	public static final int MEDCINE = 1;
	
	public int id;
	public int skilltype;
	public int times;
	protected void process() {
		// Only a negative role id stops the request here; the three values go on unchecked to the
		// procedure.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		
		new PLearnPracticeSkillProc(roleid, id, skilltype, times).submit();
	}
	@Override
	public int getType() {
		return CUpdateFactionSkill.PROTOCOL_TYPE;
	}

	public CUpdateFactionSkill() {
	}

	public CUpdateFactionSkill(int _id_, int _skilltype_, int _times_) {
		id = _id_;
		skilltype = _skilltype_;
		times = _times_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!this._validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(id);
		_os_.marshal(skilltype);
		_os_.marshal(times);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_int();
		skilltype = _os_.unmarshal_int();
		times = _os_.unmarshal_int();
		if (!this._validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateFactionSkill) {
			CUpdateFactionSkill _o_ = (CUpdateFactionSkill)_o1_;
			if (id != _o_.id)
			{
				return false;
			}
			if (skilltype != _o_.skilltype)
			{
				return false;
			}
			if (times != _o_.times)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum, so (1,2,3) and (3,2,1) share hash 6; equals still tells them
		// apart.
		_h_ += id;
		_h_ += skilltype;
		_h_ += times;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(skilltype).append(",");
		// Every value is followed by a comma, so the values 5, 0, 2 print as "(5,0,2,)".
		_sb_.append(times).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares id first, then skilltype, then times: (1,5,0) sorts before (2,0,0) because 1 - 2 =
	 * -1.
	 */
	public int compareTo(CUpdateFactionSkill _o_) {
	    if (_o_ == this) return 0;
	    int _c_ = 0;
	    _c_ = id - _o_.id;
	    if (0 != _c_) return _c_;
	    _c_ = skilltype - _o_.skilltype;
	    if (0 != _c_) return _c_;
	    _c_ = times - _o_.times;
	    if (0 != _c_) return _c_;
	    return _c_;
	}
}
