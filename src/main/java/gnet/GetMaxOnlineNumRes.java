/*
 * Holds the three user counts that the delivery server reports: users online, the user limit, and
 * the point where the server counts as full. The three ints are written and read in the same
 * order, and they are nested inside GetMaxOnlineNum.
 */
package gnet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The delivery server's user numbers: online now, the limit, and where it counts as full.
 */
public class GetMaxOnlineNumRes implements Marshal
{
	/**
	 * Unlike the protocols, this class does not check _validator_ in marshal or unmarshal;
	 * GetMaxOnlineNum calls it.
	 */
	public int online_num;
	public int maxnum;
	public int fake_maxnum;

	public GetMaxOnlineNumRes()
	{
	}

	public GetMaxOnlineNumRes(int _online_num_, int _maxnum_, int _fake_maxnum_)
	{
		online_num = _online_num_;
		maxnum = _maxnum_;
		fake_maxnum = _fake_maxnum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Order online_num, maxnum, fake_maxnum; unmarshal must read them in the same order or the
	 * counts are swapped.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(online_num);
		_os_.marshal(maxnum);
		_os_.marshal(fake_maxnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The default constructor leaves all three at 0, and decoding here overwrites them.
		online_num = _os_.unmarshal_int();
		maxnum = _os_.unmarshal_int();
		fake_maxnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GetMaxOnlineNumRes) {
			GetMaxOnlineNumRes _o_ = (GetMaxOnlineNumRes)_o1_;
			if (online_num != _o_.online_num) return false;
			if (maxnum != _o_.maxnum) return false;
			if (fake_maxnum != _o_.fake_maxnum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += online_num;
		_h_ += maxnum;
		_h_ += fake_maxnum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(online_num).append(",");
		_sb_.append(maxnum).append(",");
		_sb_.append(fake_maxnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
