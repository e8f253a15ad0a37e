/*
 * Client bullet comment. process finds the role behind the sending link and, when there is one,
 * submits a PWatchBattleDanMu with that role id and the text. The text travels as one string
 * encoded as UTF-16LE in both directions, and equals and hashCode use the text alone.
 */
package ares.logic.battle;

import ares.logic.battle.watch.PWatchBattleDanMu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * A bullet comment for the battle the role fights in or watches.
 */
public class CWatchBattleDanMu extends __CWatchBattleDanMu__ {
	public static final int PROTOCOL_TYPE = 4393632;

	public String danmumsg;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PWatchBattleDanMu(roleid, danmumsg).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CWatchBattleDanMu() {
		// Starts as an empty string, so equals, hashCode and toString work on a fresh instance
		// before unmarshal fills it.
		danmumsg = "";
	}

	public CWatchBattleDanMu(String _danmumsg_) {
		this.danmumsg = _danmumsg_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// unmarshal must use the same charset, or the text reads back garbled.
		_os_.marshal(danmumsg, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		danmumsg = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CWatchBattleDanMu) {
			CWatchBattleDanMu _o_ = (CWatchBattleDanMu) _o1_;
			if (!danmumsg.equals(_o_.danmumsg)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += danmumsg.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed, never the text itself: "hi" prints as (T2,).
		_sb_.append("T").append(danmumsg.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
