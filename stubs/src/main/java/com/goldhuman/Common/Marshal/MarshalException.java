// Stand-in for the marshalling library's MarshalException: a small working replacement written
// from its callers. Thrown when a decode reads past the end or meets malformed data.
package com.goldhuman.Common.Marshal;

public class MarshalException extends Exception {
	private static final long serialVersionUID = 1L;

	public MarshalException() {
	}

	public MarshalException(String message) {
		super(message);
	}
}
