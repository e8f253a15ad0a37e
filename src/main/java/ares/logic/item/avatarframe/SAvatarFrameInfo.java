/*
 * Carries a list of frame entries, each an id and a deadline. AvatarFrameRole sends one entry when
 * a frame is added, and PFrameEnterWorld sends every owned entry on entering the world. On the
 * wire a compact unsigned count comes first, followed by each entry in list order. process does
 * nothing here.
 */
package ares.logic.item.avatarframe;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**   												
 * @Desc: 头像框列表
 */											
public class SAvatarFrameInfo extends __SAvatarFrameInfo__ {
	public LinkedList<AvatarFrameInfo> frameinfo; 	// 框列表
	public static final int PROTOCOL_TYPE = 4392123;

	protected void process() {
	}

	@Override
	public int getType() {
		// This must stay equal to PROTOCOL_TYPE.
		return 4392123;
	}

	public SAvatarFrameInfo() {
		frameinfo = new LinkedList<AvatarFrameInfo>();
	}

	public SAvatarFrameInfo(LinkedList<AvatarFrameInfo> _frameinfo_) {
		this.frameinfo = _frameinfo_;
	}

	public final boolean _validator_() {
		// Every entry's check returns true, so this never fails.
		for (AvatarFrameInfo _v_ : frameinfo)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count is written before the entries so that unmarshal knows how many to read.
		_os_.compact_uint32(frameinfo.size());
		for (AvatarFrameInfo _v_ : frameinfo)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded entries are appended to the current list, so a new instance ends up holding
		// exactly the sent entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			AvatarFrameInfo _v_ = new AvatarFrameInfo();
			_v_.unmarshal(_os_);
			frameinfo.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SAvatarFrameInfo) {
			SAvatarFrameInfo _o_ = (SAvatarFrameInfo) _o1_;
			if (!frameinfo.equals(_o_.frameinfo))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += frameinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(frameinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
