/*
 * Wire message for filtered ware results: two bytes, cls and status, then a count-prefixed list of
 * StallWares. marshal writes in that order and unmarshal reads it back in the same order. The
 * message counts as valid only when every list entry passes its own validator, and both directions
 * throw VerifyError otherwise.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFilterWares extends __SFilterWares__ {
	
	public static final int PROTOCOL_TYPE = 4398143;

	public byte cls;
	public byte status;
	public LinkedList<StallWares> wares;

	public SFilterWares() {
		this.wares = new LinkedList<StallWares>();
	}

	public SFilterWares(byte _cls_, byte _status_, LinkedList<StallWares> _wares_) {
		this.cls = _cls_;
		this.status = _status_;
		this.wares = _wares_;
	}

	public final boolean _validator_() {
		// An empty list passes.
		for (StallWares _v_ : this.wares) {
			if (!_v_._validator_()) {
				return false;
			}
		}

		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.cls);
		_os_.marshal(this.status);
		// The count prefix tells unmarshal how many entries follow; an empty list writes only the
		// count 0.
		_os_.compact_uint32(this.wares.size());
		for (StallWares _v_ : this.wares) {
			_os_.marshal(_v_);
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.cls = _os_.unmarshal_byte();
		this.status = _os_.unmarshal_byte();
		// Entries are appended to the existing list, so an instance from the default constructor
		// reads back exactly the count sent.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			StallWares _v_ = new StallWares();
			_v_.unmarshal(_os_);
			this.wares.add(_v_);
		}

		// Validation runs only after all entries are read, so a bad entry throws VerifyError once
		// its bytes have been consumed.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SFilterWares)) {
			SFilterWares _o_ = (SFilterWares) _o1_;
			if (this.cls != _o_.cls)
				return false;
			if (this.status != _o_.status)
				return false;
			if (!this.wares.equals(_o_.wares))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The byte fields are added as signed values, so for example cls -1 lowers the hash by 1.
		_h_ += this.cls;
		_h_ += this.status;
		_h_ += this.wares.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.cls).append(",");
		_sb_.append(this.status).append(",");
		_sb_.append(this.wares).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
}
