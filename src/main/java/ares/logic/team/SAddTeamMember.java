/*
 * Carries a list of TeamMemberBasic entries as one message. marshal checks every entry through
 * _validator_, then writes the count followed by each entry. unmarshal reads the count, appends
 * that many freshly built entries, and validates again. equals, hashCode and toString all defer to
 * the list, so two messages match only when their entries match in the same order.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * Members added to the receiver's team view (the leader first when the whole team is sent).
 */
public class SAddTeamMember extends __SAddTeamMember__ {
	public static final int PROTOCOL_TYPE = 4394223;

	/**
	 * The no-argument constructor builds this empty so unmarshal can append to it. The other
	 * constructor keeps the caller's list object itself, so later changes to that list show up in
	 * the next marshal.
	 */
	public LinkedList<TeamMemberBasic> memberlist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAddTeamMember() {
		memberlist = new LinkedList<TeamMemberBasic>();
	}

	public SAddTeamMember(LinkedList<TeamMemberBasic> _memberlist_) {
		this.memberlist = _memberlist_;
	}

	public final boolean _validator_() {
		for (TeamMemberBasic _v_ : memberlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(memberlist.size());
		for (TeamMemberBasic _v_ : memberlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended and old ones are not cleared, so reading into a message that
		// already holds entries yields both sets; a count of zero leaves the list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TeamMemberBasic _v_ = new TeamMemberBasic();
			_v_.unmarshal(_os_);
			memberlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddTeamMember) {
			SAddTeamMember _o_ = (SAddTeamMember)_o1_;
			if (!memberlist.equals(_o_.memberlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += memberlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
