/*
 * Server protocol with type number 4393227 carrying the topic title, both team names and both team
 * member counts. marshal and unmarshal must keep the same field order: three UTF-16LE strings,
 * then two ints.
 */
package ares.logic.msg.topic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class STopicInfo extends __STopicInfo__  { 

    public static final int PROTOCOL_TYPE = 4393227;

	public int getType() { return PROTOCOL_TYPE; }
	public STopicInfo() { 
// The no-arg constructor sets the strings to empty because equals, hashCode and toString call
// methods on them and would throw on null.
title = "";teamname1 = "";teamname2 = "";}

    public STopicInfo(String _title_,String _teamname1_,String _teamname2_,int _teamnum1_,int _teamnum2_) { 
 this.title = _title_;this.teamname1 = _teamname1_;this.teamname2 = _teamname2_;this.teamnum1 = _teamnum1_;this.teamnum2 = _teamnum2_;}

 	
	/**
	 * Always true, so the VerifyError paths in marshal and unmarshal are never taken with this
	 * code.
	 */
	final public boolean _validator_() { 
		boolean _v_ = true; 
		return _v_; } 


    @Override
	public OctetsStream marshal(OctetsStream _os_) { 
 if(!_validator_()) throw new VerifyError("validator failed");
 _os_.marshal(title, "UTF-16LE");_os_.marshal(teamname1, "UTF-16LE");_os_.marshal(teamname2, "UTF-16LE");_os_.marshal(teamnum1);_os_.marshal(teamnum2);return _os_;
 }

    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
 title= _os_.unmarshal_String("UTF-16LE");teamname1= _os_.unmarshal_String("UTF-16LE");teamname2= _os_.unmarshal_String("UTF-16LE");teamnum1= _os_.unmarshal_int();teamnum2= _os_.unmarshal_int();if(!_validator_()) throw new VerifyError("validator failed");return _os_;
 }


    @Override
	public boolean equals(Object _o1_) { 
 if (_o1_ == this) return true;
 if (_o1_ instanceof STopicInfo) { 
STopicInfo _o_ = (STopicInfo)_o1_;
if(!title.equals(_o_.title)) return false;
if(!teamname1.equals(_o_.teamname1)) return false;
if(!teamname2.equals(_o_.teamname2)) return false;
if(teamnum1 != _o_.teamnum1) return false;
if(teamnum2 != _o_.teamnum2) return false;
return true;
} 
return false;
}

    @Override
	public int hashCode() { 
int _h_ = 0;
 // Field hashes are summed, so swapping the two team names leaves the hash unchanged.
 _h_ += title.hashCode();
 _h_ += teamname1.hashCode();
 _h_ += teamname2.hashCode();
 _h_ += teamnum1;
 _h_ += teamnum2;
return _h_;
}

    @Override
	public String toString() { 
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
// Strings print as T plus their length, not their content: a five-character title prints T5.
_sb_.append("T").append(title.length()).append(",");
_sb_.append("T").append(teamname1.length()).append(",");
_sb_.append("T").append(teamname2.length()).append(",");
_sb_.append(teamnum1).append(",");
_sb_.append(teamnum2).append(",");
_sb_.append(")");
return _sb_.toString();
}

    public String title;
    public String teamname1;
    public String teamname2;

    public int teamnum1;
    public int teamnum2;
	protected void process() {}

}
