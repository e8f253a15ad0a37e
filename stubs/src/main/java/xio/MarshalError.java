// Stand-in for the network layer's MarshalError: a small working replacement written from its
// callers. The unchecked error a bean or protocol throws when it cannot be marshalled or decoded.
package xio;

public class MarshalError extends Error {
	private static final long serialVersionUID = 1L;

	public MarshalError() {
	}

	public MarshalError(String message) {
		super(message);
	}
}
