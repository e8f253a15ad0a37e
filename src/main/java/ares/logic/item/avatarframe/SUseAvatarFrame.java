/*
 * Carries the id of the frame in use, with 0 meaning none. AvatarFrameRole sends it after a
 * change, and PFrameEnterWorld sends it on entering the world. On the wire it is one int, and
 * process does nothing here.
 */
package ares.logic.item.avatarframe;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**   												
* @Desc: 推送当前生效头像框ID
*/											
public class SUseAvatarFrame extends __SUseAvatarFrame__ {								
	public int frameid; 	// 框ID

	public static final int PROTOCOL_TYPE = 4392125;

	protected void process() {
	}

	@Override
	public int getType() {
		// This must stay equal to PROTOCOL_TYPE.
		return 4392125;
	}

	public SUseAvatarFrame() {
	}

	public SUseAvatarFrame(int _frameid_) {
		this.frameid = _frameid_;
	}

	public final boolean _validator_() {
		// This always returns true, so the VerifyError branches in marshal and unmarshal never
		// fire.
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.frameid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.frameid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUseAvatarFrame) {
			SUseAvatarFrame _o_ = (SUseAvatarFrame) _o1_;
			if (this.frameid != _o_.frameid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.frameid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.frameid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUseAvatarFrame _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Messages order by frame id.
		_c_ = this.frameid - _o_.frameid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
