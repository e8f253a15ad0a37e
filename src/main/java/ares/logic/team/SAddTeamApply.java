/*
 * Server message that carries a list of TeamApplyBasic entries. marshal writes a compact count
 * followed by each entry; unmarshal reads that count and appends that many entries. process does
 * nothing on this side.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * Applications to the team, sent to its leader.
 */
public class SAddTeamApply extends __SAddTeamApply__ {
	public static final int PROTOCOL_TYPE = 4394230;

	/**
	 * The no-argument constructor starts this list empty, so unmarshal can append to it.
	 */
	public LinkedList<TeamApplyBasic> applylist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAddTeamApply() {
		applylist = new LinkedList<TeamApplyBasic>();
	}

	public SAddTeamApply(LinkedList<TeamApplyBasic> _applylist_) {
		this.applylist = _applylist_;
	}

	public final boolean _validator_() {
		// Passes only if every entry passes its own validator; an empty list passes.
		for (TeamApplyBasic _v_ : applylist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(applylist.size());
		for (TeamApplyBasic _v_ : applylist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended to whatever the list already holds. For example, a count of 2 reads
		// two entries and a count of 0 reads none.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TeamApplyBasic _v_ = new TeamApplyBasic();
			_v_.unmarshal(_os_);
			applylist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddTeamApply) {
			SAddTeamApply _o_ = (SAddTeamApply)_o1_;
			// Equality and hash follow the list's own element-by-element equals and hashCode.
			if (!applylist.equals(_o_.applylist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += applylist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(applylist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
