/*
 * Message carrying the faction account book entries and the current vault balance, identified by
 * PROTOCOL_TYPE. marshal writes a compact entry count, each entry and then factionbooty; unmarshal
 * reads them back in that same order. _validator_ checks every entry, and a failure throws
 * VerifyError in either direction. process does nothing when the message is received.
 */
package ares.logic.faction.booty;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqFactionAccountBook extends __SReqFactionAccountBook__
{
	protected void process()
	{

	}
	public static final int PROTOCOL_TYPE = 4400279;
	
    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }
	public java.util.LinkedList<FactionAccountBookInfo> factionaccountbook; // 帮派流水账簿列表
	public int factionbooty;   // 当前帮派金库魂玉数

	/**
	 * The empty list lets unmarshal append entries directly.
	 */
	public SReqFactionAccountBook() {
		factionaccountbook = new java.util.LinkedList<FactionAccountBookInfo>();
	}

	/**
	 * The list is kept by reference, not copied.
	 */
	public SReqFactionAccountBook(java.util.LinkedList<FactionAccountBookInfo> _factionaccountbook_, int _factionbooty_) {
		this.factionaccountbook = _factionaccountbook_;
		this.factionbooty = _factionbooty_;
	}

	public final boolean _validator_() {
		for (FactionAccountBookInfo _v_ : factionaccountbook)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// Checking before writing means an invalid entry stops the whole message, with nothing
		// partly written.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(factionaccountbook.size());
		for (FactionAccountBookInfo _v_ : factionaccountbook)
			_os_.marshal(_v_);
		_os_.marshal(factionbooty);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		// Reads the count first, then exactly that many entries; entries are added after any
		// already present.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FactionAccountBookInfo _v_ = new FactionAccountBookInfo();
			_v_.unmarshal(_os_);
			factionaccountbook.add(_v_);
		}
		this.factionbooty = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqFactionAccountBook) {
			SReqFactionAccountBook _o_ = (SReqFactionAccountBook)_o1_;
			if (!factionaccountbook.equals(_o_.factionaccountbook)) return false;
			if (factionbooty != _o_.factionbooty) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the same two fields that equals compares, so equal messages share a hash.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionaccountbook.hashCode();
		_h_ += factionbooty;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionaccountbook).append(",");
		_sb_.append(factionbooty).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
