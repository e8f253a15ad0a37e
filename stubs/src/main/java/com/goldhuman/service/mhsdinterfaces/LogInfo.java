// Stand-in for the GM-tool service interface's LogInfo: a small working replacement written from its
// callers. Who asks for an operation: the operator's user id, a name and a description.
package com.goldhuman.service.mhsdinterfaces;

public class LogInfo implements java.io.Serializable {
	public Integer userId;
	public String userName;
	public String description;

	public LogInfo(Integer userId, String userName, String description) {
		this.userId = userId;
		this.userName = userName;
		this.description = description;
	}
}
