/*
 * Bundles a ZuoyePanel, a byte iszuoye and a NormalStateBean as the message with type id 4399521.
 * marshal first checks that both nested objects validate and then writes all three in that order.
 * unmarshal decodes into the objects the fields already hold and then runs the same check. equals
 * and hashCode combine all three fields.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SResShifuPanel extends __SResShifuPanel__ {

	public static final int PROTOCOL_TYPE = 4399521;

	public ZuoyePanel zuoyepanel;
	public byte iszuoye;
	public NormalStateBean normalstatebean;

	protected void process() {
	}

	public int getType() {
		return 4399521;
	}

	/**
	 * Both nested objects are created here because unmarshal fills existing instances instead of
	 * making new ones; a null field would fail there and in the validator.
	 */
	public SResShifuPanel() {
		this.zuoyepanel = new ZuoyePanel();
		this.normalstatebean = new NormalStateBean();
	}

	/**
	 * Takes the nested objects as given, without copying, so they must be non-null before marshal
	 * is called.
	 */
	public SResShifuPanel(ZuoyePanel _zuoyepanel_, byte _iszuoye_, NormalStateBean _normalstatebean_) {
		this.zuoyepanel = _zuoyepanel_;
		this.iszuoye = _iszuoye_;
		this.normalstatebean = _normalstatebean_;
	}

	public final boolean _validator_() {
		if (!zuoyepanel._validator_())
			return false;
		if (!normalstatebean._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.zuoyepanel);
		_os_.marshal(this.iszuoye);
		_os_.marshal(this.normalstatebean);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		zuoyepanel.unmarshal(_os_);
		// Read between the two nested objects, matching where marshal writes it.
		iszuoye = _os_.unmarshal_byte();
		normalstatebean.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SResShifuPanel) {
			SResShifuPanel _o_ = (SResShifuPanel) _o1_;
			if (!zuoyepanel.equals(_o_.zuoyepanel))
				return false;
			if (iszuoye != _o_.iszuoye)
				return false;
			if (!normalstatebean.equals(_o_.normalstatebean))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += zuoyepanel.hashCode();
		_h_ += iszuoye;
		_h_ += normalstatebean.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoyepanel).append(",");
		_sb_.append(iszuoye).append(",");
		_sb_.append(normalstatebean).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
