/*
 * A message that sendOpenPanel builds and sends to one role, carrying the end of its return window
 * and a red-marker flag. process is empty, so receiving it does nothing. marshal writes endtime
 * and then showredpos, and unmarshal reads them in that same order, so the two must change
 * together. equals, hashCode and compareTo use the same two fields, and compareTo checks endtime
 * first.
 */
package ares.logic.activity.returnaward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenReturnAwardPanel extends __SOpenReturnAwardPanel__
{
public static final int PROTOCOL_TYPE = 4402187;

	/**
	 * Milliseconds, as returned by getReturnEndTime.
	 */
	public long endtime;
	/**
	 * 1 for a freshly started return, 0 otherwise, as set by sendOpenPanel.
	 */
	public byte showredpos;

	protected void process() {
}

	@Override
	public int getType() {
return PROTOCOL_TYPE;
	}

	public SOpenReturnAwardPanel()
{
	}

	public SOpenReturnAwardPanel(long _endtime_, byte _showredpos_)
{
	this.endtime = _endtime_;
	this.showredpos = _showredpos_;
	}

	public final boolean _validator_(){
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_){
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(endtime);
		_os_.marshal(showredpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException{
		endtime = _os_.unmarshal_long();
		showredpos = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_){
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenReturnAwardPanel) {
			SOpenReturnAwardPanel _o_ = (SOpenReturnAwardPanel)_o1_;
			if (endtime != _o_.endtime) return false;
			if (showredpos != _o_.showredpos) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode(){
		int _h_ = 0;
		_h_ += (int)endtime;
		_h_ += showredpos;
		return _h_;
	}

	@Override
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(showredpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SOpenReturnAwardPanel _o_){
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		_c_ = showredpos - _o_.showredpos;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
