/*
 * Sends a list of FighterInfo entries as one message. The count goes out as a compact unsigned
 * int, followed by each entry's own encoding, and unmarshal rebuilds the entries one at a time
 * into the existing list. The message is valid only when every entry passes its own validator.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSendAddFighters extends __SSendAddFighters__ 
{
	public static final int PROTOCOL_TYPE = 4393514; 

	public LinkedList<FighterInfo> fighterlist;
	
	public SSendAddFighters() {
		fighterlist = new LinkedList<FighterInfo>();
	}
	
	public SSendAddFighters(LinkedList<FighterInfo> _fighterlist_) {
		this.fighterlist = _fighterlist_;
	}
	
	public final boolean _validator_() {
		// Stops at the first failing entry; an empty list passes.
		for (FighterInfo _v_ : fighterlist) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		// Checks all entries before writing, so a failure throws before any bytes reach the
		// stream.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.compact_uint32(this.fighterlist.size());
		for (FighterInfo _v_ : this.fighterlist) {
			os.marshal(_v_);
		}
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {

		{
			int size = os.uncompact_uint32();

			for (; size > 0; --size) {
				FighterInfo _v_;
				// Each entry gets a fresh FighterInfo that decodes itself from the current stream
				// position, so entries are read in the same order they were written.
				_v_ = new FighterInfo();
				_v_.unmarshal(os);
				fighterlist.add(_v_);
			}
		}
		// By this point the bytes are already consumed and the list already filled when the check
		// throws.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SSendAddFighters) {
			SSendAddFighters _o_ = (SSendAddFighters) o;

			if (!fighterlist.equals(_o_.fighterlist)) {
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

		_h_ += this.fighterlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.fighterlist).append(",");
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
