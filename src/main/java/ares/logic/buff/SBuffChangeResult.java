/*
 * Carries one set of buff changes to a client: who changed, the added buff ids with their times,
 * and the removed ids. marshal writes agenttype, id, a compact count with int/long pairs, then a
 * compact count with ints; unmarshal reads in the same order, so the two must change together.
 */
package ares.logic.buff;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Tells a client which buffs its role (agenttype 1, id = role id) or pet (agenttype 2, id = pet
 * key) gained, with the time each lasts (ms, -1 without a limit), and which it lost.
 */
public class SBuffChangeResult extends xio.Protocol {
	public static final int PROTOCOL_TYPE = 4397633;

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int agenttype;
	public long id;
	public java.util.HashMap<Integer, Long> addedbuffs;
	public java.util.LinkedList<Integer> deletedbuffs;

	public SBuffChangeResult() {
		this.addedbuffs = new java.util.HashMap<>();
		this.deletedbuffs = new java.util.LinkedList<>();
	}

	/**
	 * The given map and list are kept as they are, not copied.
	 */
	public SBuffChangeResult(int _agenttype_, long _id_, java.util.HashMap<Integer, Long> _addedbuffs_, java.util.LinkedList<Integer> _deletedbuffs_) {
		this.agenttype = _agenttype_;
		this.id = _id_;
		this.addedbuffs = _addedbuffs_;
		this.deletedbuffs = _deletedbuffs_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.agenttype);
		_os_.marshal(this.id);
		// HashMap order is not fixed, so the pairs may go out in any order; each pair carries its
		// own key.
		_os_.compact_uint32(this.addedbuffs.size());
		for (java.util.Map.Entry<Integer, Long> _e_ : this.addedbuffs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().longValue());
		}
		_os_.compact_uint32(this.deletedbuffs.size());
		for (Integer _v_ : this.deletedbuffs)
			_os_.marshal(_v_.intValue());
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.agenttype = _os_.unmarshal_int();
		this.id = _os_.unmarshal_long();
		// Entries are added to the existing map and list, so unmarshalling into a used object
		// merges with what it held.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _k_ = _os_.unmarshal_int();
			long _v_ = _os_.unmarshal_long();
			this.addedbuffs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
			this.deletedbuffs.add(_os_.unmarshal_int());
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBuffChangeResult) {
			SBuffChangeResult _o_ = (SBuffChangeResult) _o1_;
			if (this.agenttype != _o_.agenttype) return false;
			if (this.id != _o_.id) return false;
			// Equality covers all four fields; the deleted list compares in order, the added map
			// does not.
			if (!this.addedbuffs.equals(_o_.addedbuffs)) return false;
			if (!this.deletedbuffs.equals(_o_.deletedbuffs)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.agenttype;
		// The id is truncated to int before adding; equal objects still get equal hashes.
		_h_ += (int) this.id;
		_h_ += this.addedbuffs.hashCode();
		_h_ += this.deletedbuffs.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.agenttype).append(",");
		_sb_.append(this.id).append(",");
		_sb_.append(this.addedbuffs).append(",");
		_sb_.append(this.deletedbuffs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
