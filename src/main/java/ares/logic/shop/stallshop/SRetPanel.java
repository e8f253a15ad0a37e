/*
 * Carries a protocol message that pairs a one-byte wares type with an integer-keyed map of
 * WaresDetailInfo entries, and encodes it to or decodes it from an OctetsStream. Both marshal and
 * unmarshal run the validator. So if any entry in the map fails its own validator, encoding or
 * decoding stops with a VerifyError.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SRetPanel extends __SRetPanel__ {
	public static final int PROTOCOL_TYPE = 4398127;

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte warestype;
	public HashMap<Integer, WaresDetailInfo> waresdetail;

	public SRetPanel() {
		waresdetail = new HashMap<Integer, WaresDetailInfo>();
	}

	public SRetPanel(byte _warestype_, HashMap<Integer, WaresDetailInfo> _waresdetail_) {
		this.warestype = _warestype_;
		this.waresdetail = _waresdetail_;
	}

	/**
	 * Returns true only when every value in the map validates, so an empty map passes.
	 */
	public final boolean _validator_() {
		for (Map.Entry<Integer, WaresDetailInfo> _e_ : waresdetail.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(warestype);
		// On the wire this is the type byte, then a compact entry count, then each int key
		// followed by its value. Unmarshal must read the fields in exactly this order.
		_os_.compact_uint32(waresdetail.size());
		for (Map.Entry<Integer, WaresDetailInfo> _e_ : waresdetail.entrySet()) {
			int _k_ = _e_.getKey();
			_os_.marshal(_k_);
			WaresDetailInfo _v_ = _e_.getValue();
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		warestype = _os_.unmarshal_byte();
		// Decoded entries are added to the existing map without clearing it first. Decoding into a
		// reused instance therefore merges with what the map already held, and a repeated key
		// keeps the last value read.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			WaresDetailInfo _v_ = new WaresDetailInfo();
			_v_.unmarshal(_os_);
			waresdetail.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRetPanel) {
			SRetPanel _o_ = (SRetPanel)_o1_;
			if (warestype != _o_.warestype) return false;
			if (!waresdetail.equals(_o_.waresdetail)) return false;
			return true;
		} else return false;
	}

	public int hashCode() {
		// Sums the type byte and the map's hash, which are the same two fields that equals
		// compares, so equal messages hash alike.
		int _h_ = 0;
		_h_ += warestype;
		_h_ += waresdetail.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(warestype).append(",");
		_sb_.append(waresdetail).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
	}
}
