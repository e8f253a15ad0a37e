/*
 * Server protocol of type 4399718 carrying the relations of a fixed team's members.
 * RelationNetManager.checkFixedTeamMembers fills it with the non-leaders and sends it to the
 * viewing role. The wire form is a compact unsigned count followed by each Relation in list order.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCheckFixedTeam
	extends __SCheckFixedTeam__
{
	public LinkedList<Relation> teammembers;

	public static final int PROTOCOL_TYPE = 4399718;

	protected void process()
	{
		// protocol handle
	}

	public int getType()
	{
		// Returns the same value as PROTOCOL_TYPE.
		return 4399718;
	}

	public SCheckFixedTeam()
	{
		teammembers = new LinkedList<Relation>();
	}

	public SCheckFixedTeam(
		LinkedList<Relation> _teammembers_
	) {
		teammembers = _teammembers_;
	}

	public final boolean _validator_()
	{
		for (Relation _v_ : teammembers)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Throws VerifyError, an Error rather than a checked exception, though with Relation's
		// validator this check cannot fail.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(teammembers.size());
		for (Relation _v_ : teammembers) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// A zero count leaves teammembers unchanged, and entries are appended to the existing list
		// rather than replacing it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Relation _v_ = new Relation();
			_v_.unmarshal(_os_);
			teammembers.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCheckFixedTeam) {
			SCheckFixedTeam _o_ = (SCheckFixedTeam)_o1_;
			if (!teammembers.equals(_o_.teammembers)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += teammembers.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teammembers).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}

// END OF FILE
