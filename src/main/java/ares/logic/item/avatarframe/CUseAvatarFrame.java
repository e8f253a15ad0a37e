/*
 * Carries one frame id that a role asks to put in use, or 0 to take its frame off. On receipt,
 * process finds the sender's role and submits a Procedure. That Procedure loads the role's frame
 * record for writing and calls useAvatarFrame, which stores the id on a change and replies with
 * SUseAvatarFrame. On the wire it is a single int.
 */
package ares.logic.item.avatarframe;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * @Desc: 使用头像框
 */
public class CUseAvatarFrame extends __CUseAvatarFrame__ {
	public int frameid; // 需要使用的
	public static final int PROTOCOL_TYPE = 4392124;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means the connection has no online role, so the request is dropped.
		if (roleId <= 0) {
			return;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				AvatarFrameRole avatarFrameRole = AvatarFrameRole.getAvatarFrameRole(roleId, false);
				// The procedure returns false when the id is not owned or is already in use.
				return avatarFrameRole.useAvatarFrame(frameid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		// This must stay equal to PROTOCOL_TYPE.
		return 4392124;
	}

	public CUseAvatarFrame() {
	}

	public CUseAvatarFrame(int _frameid_) {
		this.frameid = _frameid_;
	}

	public final boolean _validator_() {
		// This always returns true, so marshal and unmarshal never throw VerifyError.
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
		if (_o1_ instanceof CUseAvatarFrame) {
            CUseAvatarFrame _o_ = (CUseAvatarFrame) _o1_;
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

	public int compareTo(CUseAvatarFrame _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.frameid - _o_.frameid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
