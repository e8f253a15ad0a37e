/*
 * Carries a protocol message with two ordered lists of StallWares, one for buys and one for sells,
 * sent as two count-prefixed sequences. Marshal validates before writing and unmarshal validates
 * after reading, so any entry that fails its own validator raises a VerifyError. Equality and
 * hashing compare both lists, including the order of their elements.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/*
 * 客户端成交日志信息返回
 */

public class STransactionLog extends __STransactionLog__ {
	public static final int PROTOCOL_TYPE = 4398121;

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public LinkedList<StallWares> transactionbuylogs;
	public LinkedList<StallWares> transactionselllogs;

	public STransactionLog() {
		transactionbuylogs = new LinkedList<StallWares>();
		transactionselllogs = new LinkedList<StallWares>();
	}

	public STransactionLog(LinkedList<StallWares> _transactionbuylogs_,
			LinkedList<StallWares> _transactionselllogs_) {
		this.transactionbuylogs = _transactionbuylogs_;
		this.transactionselllogs = _transactionselllogs_;
	}

	/**
	 * Checks the buy list before the sell list and returns false at the first failing entry. Empty
	 * lists pass.
	 */
	public final boolean _validator_() {
		for (StallWares _v_ : transactionbuylogs)
			if (!_v_._validator_())
				return false;
		for (StallWares _v_ : transactionselllogs)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Writes each list as a compact count followed by that many entries. For example, 2 buys
		// and 0 sells produce count 2, two entries, then count 0.
		_os_.compact_uint32(transactionbuylogs.size());
		for (StallWares _v_ : transactionbuylogs) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(transactionselllogs.size());
		for (StallWares _v_ : transactionselllogs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the existing lists instead of replacing them. A reused instance keeps its
		// earlier entries ahead of the decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			StallWares _v_ = new StallWares();
			_v_.unmarshal(_os_);
			transactionbuylogs.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			StallWares _v_ = new StallWares();
			_v_.unmarshal(_os_);
			transactionselllogs.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof STransactionLog) {
			STransactionLog _o_ = (STransactionLog) _o1_;
			if (!transactionbuylogs.equals(_o_.transactionbuylogs))
				return false;
			if (!transactionselllogs.equals(_o_.transactionselllogs))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// A list's hash depends on element order, so the same wares in a different order usually
		// hash differently.
		_h_ += transactionbuylogs.hashCode();
		_h_ += transactionselllogs.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(transactionbuylogs).append(",");
		_sb_.append(transactionselllogs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
	}
}
