/*
 * Carries two maps from integer keys to float values as a protocol message and converts them to
 * and from an OctetsStream. marshal writes effects then firsteffects, each as a compact count
 * followed by its key/value pairs. unmarshal reads them back in that same order into the maps the
 * object already holds. equals, hashCode and toString all work from the two maps together, and
 * _validator_ always returns true, so neither direction throws VerifyError.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SPointProject extends __SPointProject__ {
	public static final int PROTOCOL_TYPE = 4392216;

	/**
	 * Every value must be non-null, because marshal unboxes each one and a null would throw
	 * NullPointerException.
	 */
	public HashMap<Integer, Float> effects; // 属性
	public HashMap<Integer, Float> firsteffects;// 属性
	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SPointProject() {
		// The no-arg constructor creates empty maps so that unmarshal has somewhere to put what it
		// reads.
		effects = new HashMap();
		firsteffects = new HashMap();
	}

	/**
	 * Stores the given maps themselves, so changes the caller makes to them later show up in this
	 * message.
	 */
	public SPointProject(HashMap<Integer, Float> _effects_, HashMap<Integer, Float> _firsteffects_) {
		this.effects = _effects_;
		this.firsteffects = _firsteffects_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {//验证
			throw new VerifyError("validator failed");
		}
		// A HashMap has no fixed iteration order, so two equal maps may write their pairs in a
		// different byte order.
		_os_.compact_uint32(effects.size());//数组长度
		Iterator _itr_ = effects.entrySet().iterator();//迭代器
		while (_itr_.hasNext()) {
			Map.Entry<Integer, Float> _e_ = (Map.Entry) _itr_.next();//实体
			_os_.marshal(((Integer) _e_.getKey()).intValue());//数值
			_os_.marshal(((Float) _e_.getValue()).floatValue());
		}
		_os_.compact_uint32(firsteffects.size());
		_itr_ = firsteffects.entrySet().iterator();
		while (_itr_.hasNext()) {
			Map.Entry<Integer, Float> _e_ = (Map.Entry) _itr_.next();
			_os_.marshal(((Integer) _e_.getKey()).intValue());
			_os_.marshal(((Float) _e_.getValue()).floatValue());
		}
		return _os_;
	}

	/**
	 * Entries are added with put onto whatever the maps already hold, so a reused message keeps
	 * its old keys and a repeated key keeps the last value read.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {//转换为当前数据
		int size = _os_.uncompact_uint32();//数组长度
		for (; size > 0; size--) {
			int _k_ = _os_.unmarshal_int();//数值
			float _v_ = _os_.unmarshal_float();
			this.effects.put(Integer.valueOf(_k_), Float.valueOf(_v_));
		}
		size = _os_.uncompact_uint32();
		for (; size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			this.firsteffects.put(Integer.valueOf(_k_), Float.valueOf(_v_));
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)//判断是否同一个对象
			return true;
		if ((_o1_ instanceof SPointProject)) {//判断是否属于SPointProject
			SPointProject _o_ = (SPointProject) _o1_;//属于就强转
			if (!this.effects.equals(_o_.effects)) {
				return false;
			}
			if (!this.firsteffects.equals(_o_.firsteffects)) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {//计算整数散列码
		int _h_ = 0;
		// Sums the two map hashes, which keeps equal messages on equal hashes because equals
		// compares the same two maps.
		_h_ += this.effects.hashCode();
		_h_ += this.firsteffects.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// For effects {1=2.0} and an empty firsteffects the result is "({1=2.0},{},)".
		_sb_.append("(");
		_sb_.append(this.effects).append(",");
		_sb_.append(this.firsteffects).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
