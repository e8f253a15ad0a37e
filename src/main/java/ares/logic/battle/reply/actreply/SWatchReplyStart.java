/*
 * Announces the start of a replay with its id, a liked flag and an opaque block of recorded battle
 * data. marshal and unmarshal handle the three fields in one fixed order. equals compares all
 * three, and hashCode sums them.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * A replay starts: its id, whether the watcher liked it and the recorded battle start.
 */
public class SWatchReplyStart extends __SWatchReplyStart__ {
	public static final int PROTOCOL_TYPE = 4393715;

	/**
	 * Written first as a long; unmarshal must read in the same order: replyid, liked, pdata.
	 */
	public long replyid;
	public byte liked;
	public Octets pdata;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SWatchReplyStart() {
		// The default instance gets an empty Octets, so marshal and hashCode do not meet a null
		// pdata.
		pdata = new Octets();
	}

	public SWatchReplyStart(long _replyid_, byte _liked_, Octets _pdata_) {
		this.replyid = _replyid_;
		this.liked = _liked_;
		this.pdata = _pdata_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(replyid);
		_os_.marshal(liked);
		_os_.marshal(pdata);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		replyid = _os_.unmarshal_long();
		liked = _os_.unmarshal_byte();
		pdata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SWatchReplyStart) {
			SWatchReplyStart _o_ = (SWatchReplyStart) _o1_;
			if (replyid != _o_.replyid)
				return false;
			if (liked != _o_.liked)
				return false;
			if (!pdata.equals(_o_.pdata))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so replyid 4294967301 (2^32 + 5) adds the same as
		// replyid 5.
		_h_ += (int) replyid;
		_h_ += liked;
		_h_ += pdata.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyid).append(",");
		_sb_.append(liked).append(",");
		// pdata is shown as its size only: replyid 7, liked 1 and 20 bytes print as "(7,1,B20,)".
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
