// Stand-in for the GM-tool service interface's GameOnlineNumBean: a small working replacement written from
// its callers. zero counts the online roles of levels below 10.
package com.goldhuman.service.mhsdinterfaces;

public class GameOnlineNumBean implements java.io.Serializable {
	public int zero;
	public int curronlinenum;
}
