// Stand-in for the GM-tool service interface's ResultBean: a small working replacement written from its
// callers. The outcome of an operation, with a message on success or an error message on failure.
package com.goldhuman.service.mhsdinterfaces;

public class ResultBean implements java.io.Serializable {
	public boolean success;
	public String message;
	public String errmessage;

	public ResultBean(boolean success, String message, String errmessage) {
		this.success = success;
		this.message = message;
		this.errmessage = errmessage;
	}
}
