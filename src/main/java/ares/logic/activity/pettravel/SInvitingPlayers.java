/*
 * Lists the players a role can invite, tagged by membertype, whose existing comment gives 0 and 1
 * as friends and faction members. marshal writes the byte tag, then a compact count, then each
 * SingleCharacterBasic; unmarshal reverses that and appends each decoded member. Both directions
 * run _validator_, which asks every member to validate itself.
 */
package ares.logic.activity.pettravel;

import ares.logic.team.SingleCharacterBasic;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * The online friends or faction members the role can invite.
 */
public class SInvitingPlayers extends __SInvitingPlayers__ {
	public static final int PROTOCOL_TYPE = 4402361;

	public byte membertype; // 0 好友, 1 仙盟
	public ArrayList<SingleCharacterBasic> members;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SInvitingPlayers() {
		members = new ArrayList<SingleCharacterBasic>();
	}

	public SInvitingPlayers(byte _membertype_, ArrayList<SingleCharacterBasic> _members_) {
		this.membertype = _membertype_;
		this.members = _members_;
	}

	/**
	 * Fails as soon as any member's own check fails; an empty list passes.
	 */
	public final boolean _validator_() {
		for (SingleCharacterBasic _v_ : members)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(membertype);
		// The count comes before the entries so the reader knows how many SingleCharacterBasic
		// records follow.
		_os_.compact_uint32(members.size());
		for (SingleCharacterBasic _v_ : members) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		membertype = _os_.unmarshal_byte();
		// Counts down from the decoded size, so a size of zero adds nothing. Entries are appended,
		// so decoding expects the empty list that the no-arg constructor makes.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			SingleCharacterBasic _v_ = new SingleCharacterBasic();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SInvitingPlayers) {
			SInvitingPlayers _o_ = (SInvitingPlayers)_o1_;
			if (membertype != _o_.membertype) return false;
			if (!members.equals(_o_.members)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += membertype;
		_h_ += members.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(membertype).append(",");
		_sb_.append(members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
