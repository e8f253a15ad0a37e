/*
 * Carries one battle-report entry, a config id plus its string parameters, across the wire inside
 * SBattleReport. BattleReport and BattleReportRole build these from stored BattleReportInfo beans.
 * marshal and unmarshal use the same field order, so a change to one needs the same change to the
 * other.
 */
package ares.logic.battle.battlereport;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class BattleReportBean implements Marshal {
    public int id;
	public LinkedList<String> params;

	public BattleReportBean() {
		params = new LinkedList<String>();
	}

	public BattleReportBean(int _id_, LinkedList<String> _params_) {
		this.id = _id_;
		this.params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes id as an int, then the parameter count as a compact unsigned int, then each string in
	 * UTF-16LE.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(id);
		_os_.compact_uint32(params.size());
		for (String _v_ : params) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		return _os_;
	}

	/**
	 * Appends the decoded strings to params without clearing it first, so it expects a freshly
	 * constructed bean.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			params.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BattleReportBean) {
			BattleReportBean _o_ = (BattleReportBean)_o1_;
			if (id != _o_.id) return false;
			if (!params.equals(_o_.params)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += id;
		_h_ += params.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("("); 
		_sb_.append(id).append(",");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
