/*
 * Wire message announcing a match, with its pktype, a list of opponent roles and an
 * opponentformid. The wire layout is pktype, a compact unsigned count, each
 * ShuShanMatchSuccessRole in list order, then opponentformid. unmarshal reads that exact order and
 * appends the roles to the list. Validation checks each opponent through its own validator.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SShuShanPKMatchSuccess extends __SShuShanPKMatchSuccess__ {

	public static final int PROTOCOL_TYPE = 4402542;
	
	public int pktype;
	public LinkedList<ShuShanMatchSuccessRole> opponents;
	public int opponentformid;

	public SShuShanPKMatchSuccess() {
		// Starts with an empty list so that unmarshal can append to it.
		this.opponents = new LinkedList<ShuShanMatchSuccessRole>();
	}

	public SShuShanPKMatchSuccess(int _pktype_, LinkedList<ShuShanMatchSuccessRole> _opponents_, int _opponentformid_) {
		this.pktype = _pktype_;
		this.opponents = _opponents_;
		this.opponentformid = _opponentformid_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402542;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		// An empty list passes; after one opponent fails, the short-circuit && skips the
		// validators of the rest.
		for (ShuShanMatchSuccessRole _v_ : opponents) {
			_success_ = _success_ && _v_._validator_();
		}
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		// The count goes first so the reader knows how many roles follow; with 3 opponents, 3 is
		// written before the three role records.
		_os_.compact_uint32(opponents.size());
		for (ShuShanMatchSuccessRole _v_ : opponents) {
			_os_.marshal(_v_);
		}
		_os_.marshal(this.opponentformid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		// Decoded roles are added after whatever the list already holds, so unmarshalling into a
		// reused instance keeps the old entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			ShuShanMatchSuccessRole _v_ = new ShuShanMatchSuccessRole();
			_v_.unmarshal(_os_);
			this.opponents.add(_v_);
		}
		this.opponentformid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SShuShanPKMatchSuccess) {
			SShuShanPKMatchSuccess _o_ = (SShuShanPKMatchSuccess) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (!opponents.equals(_o_.opponents))
				return false;
			if (opponentformid != _o_.opponentformid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pktype;
		// LinkedList hashing and equality depend on element order, so the same opponents in
		// another order compare unequal.
		_h_ += opponents.hashCode();
		_h_ += opponentformid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(opponents).append(",");
		_sb_.append(opponentformid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
