/*
 * Value type holding five int point fields, serialized as five consecutive ints in declaration
 * order. It implements Marshal so protocols can embed it directly, and Comparable so instances
 * order field by field. equals, hashCode and toString cover the same five fields. _validator_
 * accepts every state, and unmarshal does not call it.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PointBean implements Marshal, Comparable<PointBean> {
		public int perstr;
		public int periq;
		public int perendu;
		public int percons;
		public int peragi;

		public PointBean() {
		}

		public PointBean(int _perstr_, int _periq_, int _perendu_, int _percons_, int _peragi_) {
			this.perstr = _perstr_;
			this.periq = _periq_;
			this.perendu = _perendu_;
			this.percons = _percons_;
			this.peragi = _peragi_;
		}

		public final boolean _validator_() {
			return true;
		}

		public OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal(this.perstr);
			_os_.marshal(this.periq);
			_os_.marshal(this.perendu);
			_os_.marshal(this.percons);
			_os_.marshal(this.peragi);
			return _os_;
		}

		/**
		 * This overwrites all five fields in place. It must read in the order marshal writes, or
		 * every later field of an enclosing message is misread.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			this.perstr = _os_.unmarshal_int();
			this.periq = _os_.unmarshal_int();
			this.perendu = _os_.unmarshal_int();
			this.percons = _os_.unmarshal_int();
			this.peragi = _os_.unmarshal_int();
			return _os_;
		}

		public boolean equals(Object _o1_) {
			if (_o1_ == this) {
				return true;
			}
			if (_o1_ instanceof PointBean) {
				PointBean _o_ = (PointBean) _o1_;
				if (this.perstr != _o_.perstr)
					return false;
				if (this.periq != _o_.periq)
					return false;
				if (this.perendu != _o_.perendu)
					return false;
				if (this.percons != _o_.percons)
					return false;
				if (this.peragi != _o_.peragi)
					return false;
				return true;
			}
			return false;
		}

		/**
		 * The hash is the sum of the five fields. Equal objects always share a hash because equals
		 * compares every summed field.
		 */
		public int hashCode() {
			int _h_ = 0;
			_h_ += this.perstr;
			_h_ += this.periq;
			_h_ += this.perendu;
			_h_ += this.percons;
			_h_ += this.peragi;
			return _h_;
		}

		/**
		 * Output looks like (1,2,3,4,5,), with a trailing comma before the closing parenthesis.
		 */
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.perstr).append(",");
			_sb_.append(this.periq).append(",");
			_sb_.append(this.perendu).append(",");
			_sb_.append(this.percons).append(",");
			_sb_.append(this.peragi).append(",");
			_sb_.append(")");
			return _sb_.toString();
		}

		/**
		 * This returns the difference of the first field that differs, in declaration order.
		 */
		public int compareTo(PointBean _o_) {
			if (_o_ == this) {
				return 0;
			}
			int _c_ = 0;
			_c_ = this.perstr - _o_.perstr;
			if (0 != _c_) {
				return _c_;
			}
			_c_ = this.periq - _o_.periq;
			if (0 != _c_) {
				return _c_;
			}
			_c_ = this.perendu - _o_.perendu;
			if (0 != _c_) {
				return _c_;
			}
			_c_ = this.percons - _o_.percons;
			if (0 != _c_) {
				return _c_;
			}
			_c_ = this.peragi - _o_.peragi;
			if (0 != _c_) {
				return _c_;
			}
			return _c_;
		}
	}
