/*
 * Wire form of a kill-monster task-chain step: the shared chain data, the monster's npcid and
 * npckey, and a map id with x, y and z position. marshal writes the fields in declaration order.
 * unmarshal reads them back in that same order with matching int and long widths, so adding or
 * moving a field means changing both methods alike. Validation delegates to commoninfo and runs
 * before writing and after reading, throwing VerifyError when it fails.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TaskChainKillMonster implements Marshal, Comparable<TaskChainKillMonster> {
	public TaskChainCommon commoninfo;
	public int npcid;
	public long npckey;
	public int mapid;
	public int posx;
	public int posy;
	public int posz;

	public TaskChainKillMonster() {
		this.commoninfo = new TaskChainCommon();
	}

	public TaskChainKillMonster(TaskChainCommon _commoninfo_, int _npcid_, long _npckey_, int _mapid_, int _posx_, int _posy_, int _posz_) {
		this.commoninfo = _commoninfo_;
		this.npcid = _npcid_;
		this.npckey = _npckey_;
		this.mapid = _mapid_;
		this.posx = _posx_;
		this.posy = _posy_;
		this.posz = _posz_;
	}

	public final boolean _validator_() {
		if (!this.commoninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.commoninfo);
		_os_.marshal(this.npcid);
		// npckey is the only 64-bit field; it is written with the long overload and read back with
		// unmarshal_long, and a width mismatch would shift every field after it.
		_os_.marshal(this.npckey);
		_os_.marshal(this.mapid);
		_os_.marshal(this.posx);
		_os_.marshal(this.posy);
		_os_.marshal(this.posz);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// commoninfo is read first because marshal writes it first; its own unmarshal consumes its
		// bytes before npcid is read.
		this.commoninfo.unmarshal(_os_);
		this.npcid = _os_.unmarshal_int();
		this.npckey = _os_.unmarshal_long();
		this.mapid = _os_.unmarshal_int();
		this.posx = _os_.unmarshal_int();
		this.posy = _os_.unmarshal_int();
		this.posz = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof TaskChainKillMonster) {
			TaskChainKillMonster _o_ = (TaskChainKillMonster) _o1_;
			if (!this.commoninfo.equals(_o_.commoninfo)) return false;
			if (this.npcid != _o_.npcid) return false;
			if (this.npckey != _o_.npckey) return false;
			if (this.mapid != _o_.mapid) return false;
			if (this.posx != _o_.posx) return false;
			if (this.posy != _o_.posy) return false;
			if (this.posz != _o_.posz) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.commoninfo.hashCode();
		_h_ += this.npcid;
		// The long is cut to its low 32 bits before it is added, so keys that differ only in the
		// high half hash alike while equals still tells them apart.
		_h_ += (int) this.npckey;
		_h_ += this.mapid;
		_h_ += this.posx;
		_h_ += this.posy;
		_h_ += this.posz;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.commoninfo).append(",");
		_sb_.append(this.npcid).append(",");
		_sb_.append(this.npckey).append(",");
		_sb_.append(this.mapid).append(",");
		_sb_.append(this.posx).append(",");
		_sb_.append(this.posy).append(",");
		_sb_.append(this.posz).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(TaskChainKillMonster _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		// Ties fall through in field order: commoninfo, then npcid, npckey, mapid and the three
		// coordinates, and the first nonzero step decides.
		_c_ = npcid - _o_.npcid;
		if (0 != _c_) return _c_;
		// Long.signum turns the 64-bit difference into -1, 0 or 1 so it fits the int result.
		_c_ = Long.signum(npckey - _o_.npckey);
		if (0 != _c_) return _c_;
		_c_ = mapid - _o_.mapid;
		if (0 != _c_) return _c_;
		_c_ = posx - _o_.posx;
		if (0 != _c_) return _c_;
		_c_ = posy - _o_.posy;
		if (0 != _c_) return _c_;
		_c_ = posz - _o_.posz;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
