/*
 * Stores one offline message as an xdb.Bean. It holds a role id, content text, a list of Octets
 * details, a list of ShowInfoBean entries, the send time, a checkshiedmsg string, a url with its
 * url type, and a voicetime.
 */
package xbean;

public interface OfflineMsg extends xdb.Bean {
	public OfflineMsg copy();
	public OfflineMsg toPoolData();
	public OfflineMsg toData();
	public OfflineMsg toBean();
	public OfflineMsg toDataIf();
	public OfflineMsg toBeanIf();

	public long getRoleid();
	public String getContent();
	public com.goldhuman.Common.Octets getContentOctets();
	/**
	 * details holds raw Octets elements rather than strings. Like showinfos, it has getters only,
	 * so entries are added through the returned list.
	 */
	public java.util.List<com.goldhuman.Common.Octets> getDetails();
	public java.util.List<com.goldhuman.Common.Octets> getDetailsAsData();
	public java.util.List<ShowInfoBean> getShowinfos();
	public java.util.List<ShowInfoBean> getShowinfosAsData();
	public long getSendtime();
	public String getCheckshiedmsg();
	public com.goldhuman.Common.Octets getCheckshiedmsgOctets();
	public String getUrl();
	/**
	 * content, checkshiedmsg and url each have a String accessor pair and an Octets accessor pair.
	 */
	public com.goldhuman.Common.Octets getUrlOctets();
	public int getVoicetime();
	public int getUrltype();
	public void setRoleid(long _v_);
	public void setContent(String _v_);
	public void setContentOctets(com.goldhuman.Common.Octets _v_);
	public void setSendtime(long _v_);
	public void setCheckshiedmsg(String _v_);
	public void setCheckshiedmsgOctets(com.goldhuman.Common.Octets _v_);
	public void setUrl(String _v_);
	public void setUrlOctets(com.goldhuman.Common.Octets _v_);
	public void setVoicetime(int _v_);
	public void setUrltype(int _v_);
}
