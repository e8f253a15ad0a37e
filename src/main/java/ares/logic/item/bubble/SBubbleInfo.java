/*
 * Server message listing bubbles with their expiry times as BubbleInfo entries. The server builds
 * it when a bubble is gained or a role enters the world, and its own process does nothing. On the
 * wire it is a compact unsigned count followed by each entry in list order.
 */
package ares.logic.item.bubble;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBubbleInfo extends __SBubbleInfo__ {
	public static final int PROTOCOL_TYPE = 4392120;
	public LinkedList<BubbleInfo> bubbleinfo;
	@Override
	protected void process() {
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	public SBubbleInfo() {
		bubbleinfo = new LinkedList<BubbleInfo>();
	}

	public SBubbleInfo(LinkedList<BubbleInfo> _bubbleinfo_) {
		this.bubbleinfo = _bubbleinfo_;
	}

	final public boolean _validator_() {
		for (BubbleInfo _v_ : bubbleinfo) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count goes first so that unmarshal knows how many entries to read.
		_os_.compact_uint32(bubbleinfo.size());
		for (BubbleInfo _v_ : bubbleinfo) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded entries are appended to the existing list, so an instance that already holds
		// entries keeps them. A count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			BubbleInfo _v_ = new BubbleInfo();
			_v_.unmarshal(_os_);
			bubbleinfo.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SBubbleInfo) {
			SBubbleInfo _o_ = (SBubbleInfo) _o1_;
			if (!bubbleinfo.equals(_o_.bubbleinfo))
				return false;

			return true;
		}

		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += bubbleinfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bubbleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
