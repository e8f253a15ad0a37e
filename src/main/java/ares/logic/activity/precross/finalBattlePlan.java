/*
 * Same layout as the semifinal plan but with a single team: start time, running flag and one team
 * summary, serialized in that order. Here too, _validator_ only checks the team and is not called
 * by marshal or unmarshal.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class finalBattlePlan implements Marshal{

	
	public long starttime;
	
	public byte isrunning;
	
	public PreCrossSimpleTeamInfo groupateam;
	
	/**
	 * Allocates the team so unmarshal can fill it in place; starttime and isrunning start at 0.
	 */
	public finalBattlePlan(){
		groupateam = new PreCrossSimpleTeamInfo();
	}
	
	public finalBattlePlan(long _starttime_, byte _isrunning_, PreCrossSimpleTeamInfo _groupateam_){
		
		this.starttime = _starttime_;
		
		this.isrunning = _isrunning_;
		
		this.groupateam = _groupateam_;
	}
	
	final public boolean _validator_()
    {
		if (!groupateam._validator_()) return false;
        return true;
    }
	
	public OctetsStream marshal(OctetsStream _os_)
    {
        // Order must match unmarshal: long, byte, then the team record.
        _os_.marshal(starttime);
        _os_.marshal(isrunning);
        _os_.marshal(groupateam);
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        starttime = _os_.unmarshal_long();
        isrunning = _os_.unmarshal_byte();
        groupateam.unmarshal(_os_);
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof finalBattlePlan)
        {
        	finalBattlePlan _o_ = (finalBattlePlan)_o1_;
            if (starttime != _o_.starttime) return false;
            if (isrunning != _o_.isrunning) return false;
            if (!groupateam.equals(_o_.groupateam)) return false;
            return true;
        }
        return false;
    }
    public int hashCode()
    {
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so a starttime of 4294967297 contributes 1.
        _h_ += (int)starttime;
        _h_ += isrunning;
        _h_ += groupateam.hashCode();
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(starttime).append(",");
        _sb_.append(isrunning).append(",");
        _sb_.append(groupateam).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
	
}
