// Stand-in for the GM-tool service interface's YuanbaoInfoBean: a small working replacement written from its
// callers. Fields are boxed: a value the game does not have stays null.
package com.goldhuman.service.mhsdinterfaces;

public class YuanbaoInfoBean implements java.io.Serializable {
	public Long platformyuanbao, yuanbaonum, yuanbaobindnum, totalbuyyuanbao, totalconsumeyuanbao;
}
