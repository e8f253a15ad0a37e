/*
 * Carries a role id and an ordered list of integer ids as a network message. Marshal writes the
 * long id, then a compact count, then each int, and unmarshal reads the same layout back in that
 * order. Equality, hashing and text output all use both fields.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRoleLineUp extends __SRoleLineUp__ 
{
	public static final int PROTOCOL_TYPE = 4393546; 

	public long roleid;
	public LinkedList<Integer> xiakeids;
	
	public SRoleLineUp() {
		// Starts with an empty list because unmarshal adds into the existing list rather than
		// creating one.
		xiakeids = new LinkedList<Integer>();
	}
	
	public SRoleLineUp(long _roleid_, LinkedList<Integer> _xiakeids_) {
		this.roleid = _roleid_;
		this.xiakeids = _xiakeids_;
	}
	
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.roleid);
		os.compact_uint32(this.xiakeids.size());
		for (Integer _v_ : this.xiakeids) {
			os.marshal(_v_.intValue());
		}
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.roleid = os.unmarshal_long();

		{
			int size = os.uncompact_uint32();

			// Reads exactly the announced count of ints. A count of zero leaves the list
			// untouched, and decoded ids are appended after any already present.
			for (; size > 0; --size) {
				int _v_;
				_v_ = os.unmarshal_int();
				this.xiakeids.add(_v_);
			}
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SRoleLineUp) {
			SRoleLineUp _o_ = (SRoleLineUp) o;

			if (this.roleid != _o_.roleid) {
				return false;
			}

			if (!this.xiakeids.equals(_o_.xiakeids)) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		// The compound addition narrows the long to int, keeping only its low 32 bits, so a roleid
		// of 4294967301 adds 5.
		_h_ += this.roleid;

		_h_ += this.xiakeids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.xiakeids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE; 
	}
	
	protected void process() {
	}
	
}
