// Stand-in for the GM-tool service interface's PunishRecordBean: a small working replacement written from its
// callers. One ban or mute record; forbid_time is in minutes.
package com.goldhuman.service.mhsdinterfaces;

public class PunishRecordBean implements java.io.Serializable {
	public byte fbd_type;
	public int forbid_time;
	public long gmroleid;
	public LogInfo loginfo;
	public String op_time;
	public String reason;
	public long roleid;
	public String rolename;
	public int userid;
}
