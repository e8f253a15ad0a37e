/*
 * Carries a client request to change the battle list for a formation index. process looks up the
 * sender's role and, inside an xdb Procedure, asks that role's XiaKeColumn to apply the list
 * through changeFormationPlan. The wire layout is the formation index, then a compact count, then
 * one int per list entry in list order. canCross returns true for this protocol.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

public class CChangeXiakeBattleList extends __CChangeXiakeBattleList__ {
	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		} 
		// The column change runs in a submitted Procedure, and the boolean from
		// changeFormationPlan is returned as the procedure's outcome, so a false result marks the
		// procedure as failed.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleId, false); 
				return xiakecol.changeFormationPlan(myxiakebattlelist,formationindex);
			}
		}.submit();
		
	}
	public static final int PROTOCOL_TYPE = 4401018;
	@Override
	public int getType() {
		return 4401018;
	}

	@Override
	public boolean canCross() { return true; }

	public int formationindex; // 战斗阵形。
	public LinkedList<Integer> myxiakebattlelist; // 玩家的上阵列表。

	public CChangeXiakeBattleList() {
		myxiakebattlelist = new LinkedList<Integer>();
	}

	public CChangeXiakeBattleList(int _formationindex_, LinkedList<Integer> _myxiakebattlelist_) {
		formationindex = _formationindex_;
		myxiakebattlelist = _myxiakebattlelist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(formationindex);
		_os_.compact_uint32(myxiakebattlelist.size());
		for (Integer _v_ : myxiakebattlelist) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formationindex = _os_.unmarshal_int();
		// Elements are appended to whatever the list already holds, so a reused instance would
		// accumulate entries; the order matches the sender's.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			myxiakebattlelist.add(Integer.valueOf(_v_));
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChangeXiakeBattleList) {
			CChangeXiakeBattleList _o_ = (CChangeXiakeBattleList)_o1_;
			if (formationindex != _o_.formationindex) return false;
			if (!myxiakebattlelist.equals(_o_.myxiakebattlelist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of the index and the list's hash, which keeps it consistent with
		// equals comparing both fields.
		_h_ += formationindex;
		_h_ += myxiakebattlelist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formationindex).append(",");
		_sb_.append(myxiakebattlelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
