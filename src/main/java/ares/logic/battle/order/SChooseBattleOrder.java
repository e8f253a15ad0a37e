/*
 * Server notice of a chosen battle order. It carries the index and name that CChooseBattleOrder
 * relays to each recipient. Its process is empty, so receiving it on this side does nothing.
 */
package ares.logic.battle.order;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChooseBattleOrder extends __SChooseBattleOrder__ {
	public static final int PROTOCOL_TYPE = 4393558;
	public int battleindex;
	public String ordername;
	
	protected void process() {
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SChooseBattleOrder() {
		ordername = "";
	}

	public SChooseBattleOrder(int _battleindex_, String _ordername_) {
		this.battleindex = _battleindex_;
		this.ordername = _ordername_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The layout is the index as an int, then the name in UTF-16LE, and unmarshal must read
		// them in the same order.
		_os_.marshal(battleindex);
		_os_.marshal(ordername, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		battleindex = _os_.unmarshal_int();
		ordername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChooseBattleOrder) {
			SChooseBattleOrder _o_ = (SChooseBattleOrder) _o1_;
			if (battleindex != _o_.battleindex)
				return false;
			if (!ordername.equals(_o_.ordername))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += battleindex;
		_h_ += ordername.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleindex).append(",");
		// The name is logged only as its length; for example, index 1 with a two-character name
		// prints "(1,T2,)".
		_sb_.append("T").append(ordername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
