/*
 * Handles a client report that a download has finished. The sending connection is mapped to a
 * role, and if one is found the five received values are written through a commit-time log entry.
 * On the wire the fields go in a fixed order: step, time, amount, desc as UTF-16LE text, then
 * eventcount. marshal and unmarshal must keep that order matching the peer.
 */
package ares.logic.activity;

import ares.log.LogDataType;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDownloadFinish extends __CDownloadFinish__ {
	public static final int PROTOCOL_TYPE = 4401625;
	public int step;
	public int time;
	public int amount;
	public String desc;
	public int eventcount;

	protected void process() {
	    long roleId = Onlines.getInstance().findRoleid(this);
        // A non-positive id means no role is bound to the sending connection, so nothing is
        // logged.
        if (roleId <= 0) return;
        LogDataType.CUSTOMIZE_DOWNLOAD_FINISH.logWhileCommit(roleId, step,time,amount,desc,eventcount); 
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CDownloadFinish() {
        // Starting desc as non-null keeps equals, hashCode and toString from throwing on a fresh
        // instance, since all three dereference it; the five-argument constructor needs a non-null
        // desc for the same reason.
        desc = ""; 
	}

	public CDownloadFinish(
	        int _step_, 
	        int _time_,
	        int _amount_, 
	        String _desc_, 
	        int _eventcount_
            ) {
		this.step = _step_;
		this.time = _time_;
		this.amount = _amount_;
		this.desc = _desc_;
		this.eventcount = _eventcount_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(step);
		_os_.marshal(time);
		_os_.marshal(amount);
		_os_.marshal(desc,"UTF-16LE");
		_os_.marshal(eventcount);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		step = _os_.unmarshal_int();
		time = _os_.unmarshal_int();
		amount = _os_.unmarshal_int();
		desc = _os_.unmarshal_String("UTF-16LE");
		eventcount = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CDownloadFinish) {
			CDownloadFinish _o_ = (CDownloadFinish) _o1_;
			if (step != _o_.step) return false;
			if (time != _o_.time) return false;
			if (amount != _o_.amount) return false;
			if (!desc.equals(_o_.desc)) return false;
			if (eventcount != _o_.eventcount) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += step;
		_h_ += time;
		_h_ += amount;
		// The hash is a plain sum of the fields and wraps on int overflow.
		_h_ += desc.hashCode();
		_h_ += eventcount;
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(step).append(",");
		_s_.append(time).append(",");
		_s_.append(amount).append(",");
		// Only the text length is printed, after a T: step 1, time 2, amount 3, desc "ab",
		// eventcount 4 gives (1,2,3,T2,4,).
		_s_.append("T").append(desc.length()).append(",");
		_s_.append(eventcount).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
