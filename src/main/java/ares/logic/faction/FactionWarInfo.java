/*
 * Holds six int battle counters, converts them to and from an OctetsStream and orders them by
 * comparing fields one after another. marshal and unmarshal use the same fixed field order, so
 * both must change together. equals, hashCode and compareTo look at all six fields, which keeps
 * equal objects comparing as zero.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*简述 帮派战役基础信息

    factionbattlewin 战役胜利批次
    factionbattlelose 战役失败批次
    pointsum 战斗积分
    factionsum 参战帮派数量
    membersum 参战人数
    killnum 杀人数量
*/
public class FactionWarInfo implements Marshal, Comparable<FactionWarInfo> {
	public int factionbattlewin;
	public int factionbattlelose;
	public int pointsum;
	public int factionsum;
	public int membersum;
	public int killnum;
	
	/**
	 * Leaves every counter at zero.
	 */
	public FactionWarInfo()
	{
	}
	
	public FactionWarInfo(int _factionbattlewin_, int _factionbattlelose_, int _pointsum_, int _factionsum_, int _membersum_, int _killnum_)
	{
		this.factionbattlewin = _factionbattlewin_;
		this.factionbattlelose = _factionbattlelose_;
		this.pointsum = _pointsum_;
		this.factionsum = _factionsum_;
		this.membersum = _membersum_;
		this.killnum = _killnum_;
	}
	
	/**
	 * Always true: none of the counters has a range check.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	
	/**
	 * Writes the six counters as ints in declaration order, matching unmarshal's reads.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(factionbattlewin);
		_os_.marshal(factionbattlelose);
		_os_.marshal(pointsum);
		_os_.marshal(factionsum);
		_os_.marshal(membersum);
		_os_.marshal(killnum);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionbattlewin = _os_.unmarshal_int();
		factionbattlelose = _os_.unmarshal_int();
		pointsum = _os_.unmarshal_int();
		factionsum = _os_.unmarshal_int();
		membersum = _os_.unmarshal_int();
		killnum = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if ( _o1_ == this ) return true;
		if ( _o1_ instanceof FactionWarInfo )
		{
			FactionWarInfo _o_ = (FactionWarInfo)_o1_;
			if ( factionbattlewin != _o_.factionbattlewin ) return false;
			if ( factionbattlelose != _o_.factionbattlelose ) return false;
			if ( pointsum != _o_.pointsum ) return false;
			if ( factionsum != _o_.factionsum ) return false;
			if ( membersum != _o_.membersum ) return false;
			if ( killnum != _o_.killnum ) return false;
			return true;
		}
		else return false;
	}
	
	
	/**
	 * Sums the six counters with wrapping int addition; equal objects get equal sums.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionbattlewin;
	    _h_ += factionbattlelose;
	    _h_ += pointsum;
	    _h_ += factionsum;
	    _h_ += membersum;
		_h_ += killnum;
	    return _h_;
	}

	/**
	 * A comma follows every value, including the last, so six counters of 1 print as
	 * (1,1,1,1,1,1,).
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionbattlewin).append(",");
		_sb_.append(factionbattlelose).append(",");
		_sb_.append(pointsum).append(",");
		_sb_.append(factionsum).append(",");
	    _sb_.append(membersum).append(",");
		_sb_.append(killnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in declaration order and returns the first nonzero difference; for
	 * example wins of 3 against 5 give -2, so this sorts first, and only when wins tie do losses
	 * decide, then points and so on. Returns 0 only when all six fields match, consistent with
	 * equals.
	 */
	public int compareTo(FactionWarInfo _o_)
	{
		if ( _o_ == this ) return 0;
		int _c_ = 0;
		_c_ = this.factionbattlewin - _o_.factionbattlewin;
		if ( 0 != _c_ ) return _c_;
		_c_ = this.factionbattlelose - _o_.factionbattlelose;
		if ( 0 != _c_ ) return _c_;
		_c_ = this.pointsum - _o_.pointsum;
		if ( 0 != _c_ ) return _c_;
		_c_ = this.factionsum - _o_.factionsum;
		if ( 0 != _c_ ) return _c_;
		_c_ = this.membersum - _o_.membersum;
		if ( 0 != _c_ ) return _c_;
		_c_ = this.killnum - _o_.killnum;
		if ( 0 != _c_ ) return _c_;
		return _c_;
	}
}
