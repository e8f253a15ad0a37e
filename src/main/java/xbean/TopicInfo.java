/*
 * An xdb Bean for a topic with two teams and a topic name. Each team has a name and a List of Long
 * role ids.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface TopicInfo extends Bean {
	public TopicInfo copy();
	public TopicInfo toPoolData();
	public TopicInfo toData();
	public TopicInfo toBean();
	public TopicInfo toDataIf();
	public TopicInfo toBeanIf();


	// bean properties

	/**
	 * 阵营名1
	 * @return value
	 */
	public String getTeamname1();
	/**
	 * Each of the three names has a String form and an Octets form, and each form has its own
	 * setter.
	 */
	public Octets getTeamname1Octets();
	public String getTeamname2();
	public Octets getTeamname2Octets();
	/**
	 * The two role lists have no setters and are reached only through these getters and their
	 * AsData variants.
	 */
	public List<Long> getTeamroles1();
	public List<Long> getTeamroles1AsData();
	public List<Long> getTeamroles2();
	public List<Long> getTeamroles2AsData();
	public String getTopicname();
	public Octets getTopicnameOctets();

// java bean properties

	void setTeamname1(String _v_);
	void setTeamname1Octets(Octets _v_);
	void setTeamname2(String _v_);
	void setTeamname2Octets(Octets _v_);
	void setTopicname(String _v_);
	void setTopicnameOctets(Octets _v_);

}
