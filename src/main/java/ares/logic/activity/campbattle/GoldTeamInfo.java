/*
 * Message row for one gold team: leader id, name, score and a cooldown time. The fields are
 * serialized through OctetsStream in that order, with the name as UTF-16LE. equals, hashCode and
 * toString cover the same four fields.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GoldTeamInfo implements Marshal {
	
	public long leaderid;
	public String name;
	public int  score;
	public int  time;// CD


	public GoldTeamInfo()
	{
		// Starting the name as empty keeps equals, hashCode and toString from dereferencing null.
		name = "";
	}


	public GoldTeamInfo(long leaderId, String name, int score, int time)
	{
		this.leaderid = leaderId;
		this.name = name;
		this.score = score;
		this.time = time;
	}


	/**
	 * Accepts every value.
	 */
	public final boolean _validator_() {
		return true;
	}


	/**
	 * 序列化
	 */
	public OctetsStream marshal(OctetsStream os)
	{
		// The field order here must match unmarshal exactly, because fields are read back by
		// position.
		os.marshal(leaderid);
		os.marshal(name, "UTF-16LE");
		os.marshal(score);
		os.marshal(time);
		return os;
	}


	/**
	 * 反序列化
	 */
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		leaderid = os.unmarshal_long();
		name = os.unmarshal_String("UTF-16LE");
		score = os.unmarshal_int();
		time = os.unmarshal_int();
		return os;
	}


	public boolean equals(Object o)
	{
		if(o == this) {
			return true;
		} else if(o instanceof GoldTeamInfo) {
			GoldTeamInfo _o_ = (GoldTeamInfo)o;
			if(leaderid != _o_.leaderid) return false;
			if(!name.equals(_o_.name)) return false;
			if(score != _o_.score) return false;
			if(time != _o_.time) return false;
			return true;
		}
		else return false;
	}


	public int hashCode() {
		int __h__ = 0;
		// Adds the fields together; the cast keeps only the low 32 bits of leaderid.
		__h__ += (int)leaderid;
		__h__ += name.hashCode();
		__h__ += score;
		__h__ += time;
		return __h__;
    }


	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(leaderid).append(",");
		// Prints the name's length after a T, not its text.
		_s_.append("T").append(name.length()).append(",");
		_s_.append(score).append(",");
		_s_.append(time).append(",");
		_s_.append(")");
		return _s_.toString();
	}
}
