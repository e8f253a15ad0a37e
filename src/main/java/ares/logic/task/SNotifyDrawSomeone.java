/*
 * Carries one network message, type 4399021, holding a role id, a status byte and a role name.
 * marshal writes these three fields to an OctetsStream and unmarshal reads them back in the same
 * order. The name is encoded as UTF-16LE both ways.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SNotifyDrawSomeone extends __SNotifyDrawSomeone__ {

	public static final int PROTOCOL_TYPE = 4399021;

	public long drawroleid;
	public byte drawstatus;
	public String drawingrolename;

	/**
	 * Starting the name at an empty string keeps equals, hashCode and toString from failing on a
	 * null name.
	 */
	public SNotifyDrawSomeone() {

		drawingrolename = "";
	}

	/**
	 * Stores the name as given; a null name would make equals, hashCode and toString throw.
	 */
	public SNotifyDrawSomeone(long _drawroleid_, byte _drawstatus_, String _drawingrolename_) {
		this.drawroleid = _drawroleid_;
		this.drawstatus = _drawstatus_;
		this.drawingrolename = _drawingrolename_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The write order long, byte, string must match the read order in unmarshal, or a receiver
	 * would misread every field after the first mismatch.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (_validator_()) {

			_os_.marshal(this.drawroleid);

			_os_.marshal(this.drawstatus);

			_os_.marshal(this.drawingrolename, "UTF-16LE");

			return _os_;
		} else {
			throw new VerifyError("validator failed");
		}
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.drawroleid = _os_.unmarshal_long();

		this.drawstatus = _os_.unmarshal_byte();

		this.drawingrolename = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SNotifyDrawSomeone) {
			SNotifyDrawSomeone _o_ = (SNotifyDrawSomeone) _o1_;
			if (this.drawroleid != _o_.drawroleid)
				return false;
			if (this.drawstatus != _o_.drawstatus)
				return false;
			if (!this.drawingrolename.equals(_o_.drawingrolename))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the role id.
		_h_ += (int) this.drawroleid;
		_h_ += this.drawstatus;
		_h_ += this.drawingrolename.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.drawroleid).append(",");
		_sb_.append(this.drawstatus).append(",");
		// Only the name's length is printed, after a T; for id 42, status 1 and name "Ann" the
		// result is (42,1,T3,).
		_sb_.append("T").append(this.drawingrolename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {

		return PROTOCOL_TYPE;
	}

	/**
	 * Empty body, so handling a received message of this type does nothing here.
	 */
	protected void process() {

	}

}
