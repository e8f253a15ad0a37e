/*
 * Carries a member id, that member's name and an int target. marshal writes them in that order,
 * with the name as UTF-16LE, and unmarshal reads them back in the same order. _validator_ always
 * returns true, so only the stream can fail a read. equals and hashCode use all three fields, and
 * toString hides the name behind its length.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * memberid asks the receiver to invite it into the receiver's team.
 */
public class SInviteJoinMyTeam extends __SInviteJoinMyTeam__ {
	public static final int PROTOCOL_TYPE = 4394253;

	public long memberid;
	/**
	 * The no-argument constructor makes this non-null, which equals, hashCode and toString rely on
	 * since they call its methods; the full constructor does not check its argument.
	 */
	public String membername;
	public int target;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SInviteJoinMyTeam() {
		membername = "";
	}

	public SInviteJoinMyTeam(long _memberid_, String _membername_, int _target_) {
		this.memberid = _memberid_;
		this.membername = _membername_;
		this.target = _target_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(memberid);
		_os_.marshal(membername, "UTF-16LE");
		_os_.marshal(target);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		memberid = _os_.unmarshal_long();
		membername = _os_.unmarshal_String("UTF-16LE");
		target = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SInviteJoinMyTeam) {
			SInviteJoinMyTeam _o_ = (SInviteJoinMyTeam)_o1_;
			if (memberid != _o_.memberid) return false;
			if (!membername.equals(_o_.membername)) return false;
			if (target != _o_.target) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// memberid contributes only its low 32 bits, so 0x200000003 and 3 hash alike.
		_h_ += (int)memberid;
		_h_ += membername.hashCode();
		_h_ += target;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberid).append(",");
		_sb_.append("T").append(membername.length()).append(",");
		_sb_.append(target).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
