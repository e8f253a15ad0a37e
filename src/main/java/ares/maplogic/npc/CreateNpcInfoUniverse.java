/*
 * Pairs a CreateNpcInfo template with a birth position and a count. Per the field comment, the
 * same info is used over and over to create several NPCs. Serialisation writes template, position
 * and count in that order and reads them back the same way, filling the nested objects in place.
 */
package ares.maplogic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 创建一个通配的NPC的信息：
 * 一、创建一个NPC的信息
 */
public class CreateNpcInfoUniverse implements Marshal {
	public CreateNpcInfo commoninfo;// 一、创建一个NPC的信息，多个NPC的创建可以看出在这个信息上不断的重复创建就好了
	public Pos pos;// 出生点
	public int num;//生成的个数


	/**
	 * Nested objects are created up front because unmarshal fills them rather than assigning new
	 * ones.
	 */
	public CreateNpcInfoUniverse() {
		commoninfo = new CreateNpcInfo();
		pos = new Pos();
	}

	public CreateNpcInfoUniverse(CreateNpcInfo commoninfo, Pos pos, int num) {
		this.commoninfo = commoninfo;
		this.pos = pos;
		this.num = num;
	}

	public final boolean _validator_() {
		if (!commoninfo._validator_()) {
			return false;
		}
		if (!pos._validator_()) {
			return false;
		}
		// A count of zero or less fails validation even when both nested objects pass.
		if(num <= 0){
			return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(commoninfo);
		_os_.marshal(pos);
		_os_.marshal(num);	
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads straight into the existing template, so its map keeps any entries it already had.
		commoninfo.unmarshal(_os_);
		pos.unmarshal(_os_);
		num = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CreateNpcInfoUniverse) {
			CreateNpcInfoUniverse _o_ = (CreateNpcInfoUniverse) _o1_;
			if (!commoninfo.equals(_o_.commoninfo))
				return false;
			if (!pos.equals(_o_.pos))
				return false;
			if (num != _o_.num)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += commoninfo.hashCode();
		_h_ += pos.hashCode();
		_h_ += num;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commoninfo).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
