/*
 * Protocol message of type 4397622 carrying a list of AssistSkill plus two ints, factionlevel and
 * history. On the wire comes a compact uint32 count, the skills, then factionlevel and history.
 * Unmarshal reads them in that same order. The elements are checked before writing and after
 * reading.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFactionSkillList extends __SFactionSkillList__ {
	public static final int PROTOCOL_TYPE = 4397622;

	protected void process() {
		// protocol handle
	}

	public int getType() {
		return 4397622;
	}

	public ArrayList<AssistSkill> skilllist;

	public int factionlevel;

	public int history;

	/**
	 * The ints stay 0 until set or read from a stream.
	 */
	public SFactionSkillList() {
	this.skilllist = new ArrayList<AssistSkill>();
	}

	public SFactionSkillList(ArrayList<AssistSkill> _skilllist_, int _factionlevel_, int _history_) {
		this.skilllist = _skilllist_;
		this.factionlevel = _factionlevel_;
		this.history = _history_;
	}

	public final boolean _validator_() {
		for (AssistSkill _v_ : skilllist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	/**
	 * Writes the count, the skills, then factionlevel and history; unmarshal must read in this
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		{
			_os_.compact_uint32(skilllist.size());
			for (AssistSkill _v_ : skilllist)
				_os_.marshal(_v_);
		}
		_os_.marshal(factionlevel);
		_os_.marshal(history);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		{
			// Read skills are appended to the existing list, so an instance that already holds
			// entries keeps them.
			int _size_ = _os_.uncompact_uint32();
			for(; _size_ > 0; --_size_) {
				AssistSkill _v_ = new AssistSkill();
				_v_.unmarshal(_os_);
				skilllist.add(_v_);
			}
		}
		factionlevel = _os_.unmarshal_int();
		history = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

public boolean equals(Object _o1_) {
	if (_o1_ == this) return true;
	if (_o1_ instanceof SFactionSkillList) {
		SFactionSkillList _o_ = (SFactionSkillList) _o1_;
		if (!skilllist.equals(_o_.skilllist)) return false;
		if (factionlevel != _o_.factionlevel) return false;
		if (history != _o_.history) return false;
		return true;
	}
	return false;
}

/**
 * The hash is the list's hash plus both ints, so it matches equals, which compares all three
 * fields.
 */
public int hashCode() {
	int _h_ = 0;
	_h_ += skilllist.hashCode();
	_h_ += factionlevel;
	_h_ += history;
	return _h_;
}

public String toString() {
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	_sb_.append(skilllist).append(",");
	_sb_.append(factionlevel).append(",");
	_sb_.append(history).append(",");
	_sb_.append(")");
	return _sb_.toString();
}

}
