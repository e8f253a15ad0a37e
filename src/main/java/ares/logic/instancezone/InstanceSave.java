/*
 * Serializable record of one saved step: an id, a status byte that moves from INACTIVE to ACTIVE
 * to COMPLETE, and an int-to-int data map. The map is written as a compact count followed by
 * key/value int pairs, and it is read back the same way.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class InstanceSave implements Marshal
{
	// 未激活：表示未执行或者未做任何操作
	public static final int INACTIVE = 1;
	// 激活：表示开始执行，但是未全部完成
	public static final int ACTIVE   = 2;
	// 完成：表示全部执行完成
	public static final int COMPLETE = 3;

	// 需要保存的步骤信息
	public int saveid;
	
	// 状态：未激活，激活，完成
	// 1-->2-->3
	public byte status;

	// 保存的数据: 依次为：key-->value<key>
	public HashMap<Integer, Integer> savedatas;

	public InstanceSave()
	{
		savedatas = new HashMap<Integer, Integer>();
	}

	public InstanceSave(
		int _saveid_,
		byte _status_,
		HashMap<Integer, Integer> _savedatas_
	) {
		this.saveid = _saveid_;
		this.status = _status_;
		this.savedatas = _savedatas_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(saveid);
		_os_.marshal(status);
		// Entries follow HashMap iteration order, so equal maps may produce bytes in different
		// orders; unmarshal rebuilds by key, so the order does not change the result.
		_os_.compact_uint32(savedatas.size());
		for (Map.Entry<Integer, Integer> _e_ : savedatas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.saveid = _os_.unmarshal_int();
		this.status = _os_.unmarshal_byte();
		// Entries are put into the existing map without clearing it, so keys already present are
		// overwritten and other keys are kept; a count of 0 leaves the map unchanged.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			this.savedatas.put(_k_, _v_);
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof InstanceSave) {
			InstanceSave _o_ = (InstanceSave)_o1_;
			if (saveid != _o_.saveid) return false;
			if (status != _o_.status) return false;
			if (!savedatas.equals(_o_.savedatas)) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += saveid;
		_h_ += status;
		// Adds the map's content hash, so two saves with equal fields and equal maps hash alike.
		_h_ += savedatas.hashCode();
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(saveid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(savedatas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
