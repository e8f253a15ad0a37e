/*
 * Wire record for one account-book line: the giving role's name and the yuanbao amount, written as
 * a UTF-16LE string followed by an int. FactionBooty.getAccountBookInfos copies stored entries
 * into these records for SReqFactionAccountBook.
 */
package ares.logic.faction.booty;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionAccountBookInfo implements Marshal 
{
	public String  rolename; //角色名字
	public int     giveyuanbao; //赠送元宝数量
	
	public FactionAccountBookInfo()
	{
		// Starts as a non-null value because equals, hashCode and toString all call methods on
		// rolename.
		rolename = "";
	}

	public FactionAccountBookInfo(String _rolename_, int _giveyuanbao_)
	{
		this.rolename = _rolename_;
		this.giveyuanbao = _giveyuanbao_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) 
	{
		// unmarshal must read the fields in this same order and encoding, or the stream goes out
		// of alignment.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(giveyuanbao);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.giveyuanbao = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionAccountBookInfo) 
		{
			FactionAccountBookInfo _o_ = (FactionAccountBookInfo)_o1_;
			if (!rolename.equals(_o_.rolename)) return false;
			if (giveyuanbao != _o_.giveyuanbao) return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += rolename.hashCode();
		_h_ += giveyuanbao;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints T and the name's length instead of the name, so a four-character name appears as
		// T4.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(giveyuanbao).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
