/*
 * Carries a newly created role's base info, the account id, two timestamps and a region string
 * through an OctetsStream. marshal first checks _validator_, which defers entirely to the nested
 * RoleInfo, then writes the five fields in a fixed order. unmarshal reads them back in that same
 * order, fills the existing RoleInfo in place, and validates only at the end. equals, hashCode and
 * toString all walk the same five fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCreateRole extends __SCreateRole__
{
	public static final int PROTOCOL_TYPE = 4390916;

	public RoleInfo newinfo;//新建的角色基础信息
	public int userid;//userid
	public long createroletime;//创角时间	
	public long lastleveluptime;//上次升级时间	
	public String gameregion;//	区标
	
	//创角结果
	public static final int CREATE_OK = 1;//创角成功
	public static final int CREATE_ERROR = 2;//未知错误
	public static final int CREATE_INVALID = 3;//非法角色名
	public static final int CREATE_DUPLICATED = 4;//重名
	public static final int CREATE_OVERCOUNT = 5;//帐号下角色数已满
	public static final int CREATE_OVERLEN = 6;//角色名字超过限制长度
    public static final int CREATE_SHORTLEN = 7; //角色名字不能太短
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Pre-fills newinfo and gameregion so that equals, hashCode, toString and marshal never meet a
	 * null, and so that unmarshal has a RoleInfo to fill in place.
	 */
	public SCreateRole()
	{
		newinfo = new RoleInfo();
		gameregion = "";
	}

	/**
	 * Stores the given references as they are, with no copy or null check; newinfo and gameregion
	 * must be non-null, since every other method dereferences them.
	 */
	public SCreateRole(RoleInfo _newinfo_, int _userid_, long _createroletime_, long _lastleveluptime_, String _gameregion_)
	{
		this.newinfo = _newinfo_;
		this.userid = _userid_;
		this.createroletime = _createroletime_;
		this.lastleveluptime = _lastleveluptime_;
		this.gameregion = _gameregion_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		if (!newinfo._validator_()) return false;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Reading depends on this order: unmarshal reads the fields back in exactly this sequence,
		// so reordering a write here without doing the same there shifts every later field.
		_os_.marshal(newinfo);
		_os_.marshal(userid);
		_os_.marshal(createroletime);
		_os_.marshal(lastleveluptime);
		_os_.marshal(gameregion, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		newinfo.unmarshal(_os_);
		userid = _os_.unmarshal_int();
		createroletime = _os_.unmarshal_long();
		lastleveluptime = _os_.unmarshal_long();
		gameregion = _os_.unmarshal_String("UTF-16LE");
		// Validation runs only after all fields have been read, so when VerifyError is thrown the
		// stream has already moved past this message.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCreateRole)
		{
			SCreateRole _o_ = (SCreateRole)_o1_;
			if (!newinfo.equals(_o_.newinfo)) return false;
			if (userid != _o_.userid) return false;
			if (createroletime != _o_.createroletime) return false;
			if (lastleveluptime != _o_.lastleveluptime) return false;
			if (!gameregion.equals(_o_.gameregion)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += newinfo.hashCode();
		_h_ += userid;
		// The casts keep only the low 32 bits: a createroletime of 4294967297 (2^32 + 1) adds just
		// 1.
		_h_ += (int)createroletime;
		_h_ += (int)lastleveluptime;
		_h_ += gameregion.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(newinfo).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(createroletime).append(",");
		_sb_.append(lastleveluptime).append(",");
		// Prints the region's length after T, not its text, so "ab" shows as T2.
		_sb_.append("T").append(gameregion.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
