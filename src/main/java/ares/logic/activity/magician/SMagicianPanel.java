/*
 * Message carrying an int curnum and a list of MagicianPanelData entries. The validator requires
 * every entry to pass its own validator. marshal checks it before writing and unmarshal checks it
 * after reading, throwing VerifyError on failure. On the wire it writes curnum, a compact uint32
 * count, then each entry in its own encoding, in list order.
 */
package ares.logic.activity.magician;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SMagicianPanel extends __SMagicianPanel__ {

	public static final int PROTOCOL_TYPE = 4402435;

	public int curnum;
	public LinkedList<MagicianPanelData> panels;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402435;
	}

	public SMagicianPanel() {
		// The list is allocated here because unmarshal appends into it.
		this.panels = new LinkedList<MagicianPanelData>();
	}

	public SMagicianPanel(int _curnum_, LinkedList<MagicianPanelData> _panels_) {
		this.curnum = _curnum_;
		this.panels = _panels_;
	}

	public final boolean _validator_() {
		// An empty list passes, and the first failing entry makes the whole message fail.
		for (MagicianPanelData _v_ : this.panels)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.curnum);
		_os_.compact_uint32(this.panels.size());
		// List order is kept on the wire, so the receiver sees the entries in the same order.
		for (MagicianPanelData _v_ : this.panels)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.curnum = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			// Each entry is a new object decoded in place; appending means that repeated
			// unmarshalling accumulates entries.
			MagicianPanelData _v_ = new MagicianPanelData();
			_v_.unmarshal(_os_);
			this.panels.add(_v_);
		}
		// This check comes after all entries are read, so a failure still leaves them in panels.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if ((_o1_ instanceof SMagicianPanel)) {
			SMagicianPanel _o_ = (SMagicianPanel) _o1_;
			if (this.curnum != _o_.curnum)
				return false;
			if (!this.panels.equals(_o_.panels))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the int sum of curnum and the list hash.
		_h_ += this.curnum;
		_h_ += this.panels.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.curnum).append(",");
		_sb_.append(this.panels).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
