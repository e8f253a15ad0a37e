/*
 * A protocol message that carries one YiJianZhongQingBean and reports PROTOCOL_TYPE through
 * getType. marshal checks the bean with _validator_ before writing it to the OctetsStream, and a
 * failed check throws VerifyError. equals, hashCode and toString delegate to the bean, and process
 * has an empty body.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SYiJianZhongQing extends __SYiJianZhongQing__ {
	public final static int PROTOCOL_TYPE = 4400548;



	protected void process() {
		
		
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
   public YiJianZhongQingBean showbean;

	public SYiJianZhongQing() {
		showbean = new YiJianZhongQingBean();
	}

	/**
	 * The bean is stored as given, so a null argument makes _validator_, marshal, unmarshal,
	 * equals and hashCode throw NullPointerException.
	 */
	public SYiJianZhongQing(YiJianZhongQingBean _showbean_) {
		this.showbean = _showbean_;
	}

public final boolean _validator_() {
		if (!showbean._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(showbean);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		showbean.unmarshal(_os_);
		// The check runs after the read, so when VerifyError is thrown the bad bean has already
		// consumed its bytes from the stream.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SYiJianZhongQing) {
			SYiJianZhongQing _o_ = (SYiJianZhongQing)_o1_;
			if (!showbean.equals(_o_.showbean)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += showbean.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// With a bean that prints as B, the result is "(B,)", trailing comma included.
		_sb_.append(showbean).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
