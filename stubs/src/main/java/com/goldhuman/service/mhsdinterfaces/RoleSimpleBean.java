// Stand-in for the GM-tool service interface's RoleSimpleBean: a small working replacement written from its
// callers.
package com.goldhuman.service.mhsdinterfaces;

public class RoleSimpleBean implements java.io.Serializable {
	public int userid;
	public long roleid;
	public int level;
	public String rolename;
}
