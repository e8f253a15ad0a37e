/*
 * An xdb Bean pairing an int team id with a name. The name can be read and set either as a String
 * or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface TopicRole extends Bean {
	public TopicRole copy();
	public TopicRole toPoolData();
	public TopicRole toData();
	public TopicRole toBean();
	public TopicRole toDataIf();
	public TopicRole toBeanIf();


	// bean properties

	public int getTeamid();
	public String getName();
	public Octets getNameOctets();

// java bean properties

	void setTeamid(int _v_);
	void setName(String _v_);
	void setNameOctets(Octets _v_);

}
