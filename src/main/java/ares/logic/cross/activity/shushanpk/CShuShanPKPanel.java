/*
 * Wire message with the PK type and season as ints, sent to request the PK panel. process finds
 * the sender's role, maps pktype to a ShuShanPKTypeEnum and submits PRefreshShuShanPKPanel with
 * that type and role. season goes over the wire and counts in equals, hashCode and compareTo, but
 * process does not pass it on.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/** 
 * 请求面板 
 */ 
public class CShuShanPKPanel extends __CShuShanPKPanel__ 
{

	public static final int PROTOCOL_TYPE = 4402538;
	
	public int pktype; 
	
	public int season;

	public int getType() 
	{
		// Same literal as PROTOCOL_TYPE, so keep the two equal.
		return 4402538;
	}
        
	public CShuShanPKPanel() {}

	public CShuShanPKPanel(int _pktype_, int _season_) 
	{
		pktype = _pktype_;
		season = _season_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream os) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Written as pktype then season, and unmarshal reads them back in the same order.
		os.marshal(pktype);
		os.marshal(season);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		pktype = os.unmarshal_int();
		season = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this)
			return true;
		
		if (_o1_ instanceof CShuShanPKPanel) 
		{ 
			CShuShanPKPanel _o_ = (CShuShanPKPanel) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (season != _o_.season)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += pktype;
		// The sum hash gives (3,5) and (5,3) the same value, and equals separates them.
		_h_ += season;
		return _h_;
	}

	public String toString() 
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(pktype).append(",");
		_s_.append(season).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CShuShanPKPanel _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by pktype, then by season when the types are equal.
		_c_ = pktype - _o_.pktype;
		if (0 != _c_) return _c_;
		_c_ = season - _o_.season;
		if (0 != _c_) return _c_;
		return _c_;
	}

    
    protected void process() {
        
        long roleId = Onlines.getInstance().findRoleid(this);
        // A non-positive id means no role was found, so no panel is sent.
        if (roleId <= 0) {
            return;
        }
        
        ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(pktype);
        if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
            return;
        }
        
        // The constructor takes the type first and the role id second, the reverse of PCancelMatch
        // and PJoinMatchList.
        new PRefreshShuShanPKPanel(pkTypeEnum, roleId).submit();
    }
}
