// Stand-in for the GM-tool service interface's PetDetailBean: a small working replacement written from its
// callers. skills starts empty and callers append to it.
package com.goldhuman.service.mhsdinterfaces;

public class PetDetailBean implements java.io.Serializable {
	public String petname;
	public long uniqueid;
	public long roleid;
	public int columntype;
	public String pettype;
	public int level;
	public int xuemai;
	public String skills = "";
}
