/*
 * Protocol with type number 4393228 carrying the member counts of team 1 and team 2 as two ints,
 * written and read in that order.
 */
package ares.logic.msg.topic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class STopicTeamNum extends __STopicTeamNum__  { 

    public static final int PROTOCOL_TYPE = 4393228;

	public int getType() { return PROTOCOL_TYPE; }
	public STopicTeamNum() { 
}

    public STopicTeamNum(int _teamnum1_,int _teamnum2_) { 
 this.teamnum1 = _teamnum1_;this.teamnum2 = _teamnum2_;}

 	
	/**
	 * Always returns true, so marshal and unmarshal never throw VerifyError here.
	 */
	final public boolean _validator_() { 
		boolean _v_ = true; 
		return _v_; } 


    @Override
	public OctetsStream marshal(OctetsStream _os_) { 
 if(!_validator_()) throw new VerifyError("validator failed");
 _os_.marshal(teamnum1);_os_.marshal(teamnum2);return _os_;
 }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
 teamnum1= _os_.unmarshal_int();teamnum2= _os_.unmarshal_int();if(!_validator_()) throw new VerifyError("validator failed");return _os_;
 }


    @Override
	public boolean equals(Object _o1_) { 
 if (_o1_ == this) return true;
 if (_o1_ instanceof STopicTeamNum) { 
STopicTeamNum _o_ = (STopicTeamNum)_o1_;
if(teamnum1 != _o_.teamnum1) return false;
if(teamnum2 != _o_.teamnum2) return false;
return true;
} 
return false;
}

    @Override
	public int hashCode() { 
int _h_ = 0;
 // The counts are summed, so (1,2) and (2,1) share hash 3.
 _h_ += teamnum1;
 _h_ += teamnum2;
return _h_;
}

    @Override
	public String toString() { 
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(teamnum1).append(",");
_sb_.append(teamnum2).append(",");
_sb_.append(")");
return _sb_.toString();
}

	/**
	 * Orders by team 1 count, then by team 2 count, returning the first nonzero difference: (3,5)
	 * against (3,2) gives 3.
	 */
	public int compareTo(STopicTeamNum _o_) { 
 if (_o_ == this) return 0;
int _c_ = 0;
 _c_ = teamnum1 - _o_.teamnum1; if (0 != _c_) return _c_;
 _c_ = teamnum2 - _o_.teamnum2; if (0 != _c_) return _c_;
return _c_;
}

    public int teamnum1;
    public int teamnum2;
	protected void process() {}

}
