/*
 * Collects whether every part of a reload succeeded, together with the messages of the parts.
 * Parts are folded in through appendResult: the messages are concatenated in order, and a single
 * failing part makes the whole result fail.
 */
package ares.logic.main;

/**
 * The outcome of a reload: whether every part succeeded, and the messages of the parts.
 */
public class ReloadResult {
	private boolean success;
	private final StringBuilder msg = new StringBuilder();

	public ReloadResult(boolean success) {
		this.success = success;
	}

	public ReloadResult(boolean success, String msg) {
		this.success = success;
		appendMsg(msg);
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg.toString();
	}

	public void appendMsg(String m) {
		// A null message adds nothing.
		if (m != null)
			msg.append(m);
	}

	/** Adds another part: the whole succeeds only if every part does. */
	public void appendResult(ReloadResult r) {
		// One failure is enough: true combined with false gives false, and no later success can
		// turn it back to true.
		success &= r.isSuccess();
		appendMsg(r.getMsg());
	}
}
