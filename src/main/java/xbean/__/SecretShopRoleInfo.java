/*
 * Holds one record of four scalar fields and an Integer-to-Integer map in three forms that share
 * the xbean.SecretShopRoleInfo interface. The first is the xdb bean, whose reads call
 * _xdb_verify_unsafe_ and whose setters log the old value for rollback. The second is a read-only
 * Const view over a bean, and the third is a detached Data copy, with PoolData reusing Data
 * instances from a BeanPool. Conversions between the forms go through constructors and assign
 * overloads that copy each field and rebuild or refill the map entry by entry. All forms write the
 * same tagged binary layout through marshal, and unmarshal reads it back by tag, skipping tags it
 * does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class SecretShopRoleInfo extends XBean implements xbean.SecretShopRoleInfo {
	protected int discount;
	protected int discountactid;
	/**
	 * The code shown never sets this to null: constructors, assign and unmarshal only ever put a
	 * new HashMap here, and equals, hashCode and the copies read it directly.
	 */
	protected HashMap<Integer, Integer> buynum;
	protected int drawtimes;
	protected long cleartime;

    public void _reset_unsafe_add_() {

    }

    /**
     * Empties only the map; the four scalar fields keep their values.
     */
    public void _reset_unsafe_() {
        buynum.clear();
    }

	/**
	 * The unused int parameter only tells this constructor apart from the copying one below. It
	 * starts with an empty map and lets XBean record the parent and variable name, both null when
	 * reached from the public no-argument constructor.
	 */
	@SuppressWarnings("deprecation")
	SecretShopRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		buynum = new HashMap<Integer, Integer>();
	}

	public SecretShopRoleInfo() {
		this(0, null, null);
	}

	/**
	 * Copies through the three-argument constructor, so the new bean has no parent or variable
	 * name.
	 */
	public SecretShopRoleInfo(SecretShopRoleInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * A bean or Data is copied directly, a Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	@SuppressWarnings("deprecation")
	SecretShopRoleInfo(xbean.SecretShopRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SecretShopRoleInfo) assign((SecretShopRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it, then builds a new map so later changes to either
	 * bean's map do not reach the other.
	 */
	private void assign(SecretShopRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		discount = _o_.discount;
		discountactid = _o_.discountactid;
		buynum = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
			buynum.put(_e_.getKey(), _e_.getValue());
		drawtimes = _o_.drawtimes;
		cleartime = _o_.cleartime;
	}

	/**
	 * Same copy from a detached Data, which has no verification step.
	 */
	private void assign(Data _o_) {
		discount = _o_.discount;
		discountactid = _o_.discountactid;
		buynum = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
			buynum.put(_e_.getKey(), _e_.getValue());
		drawtimes = _o_.drawtimes;
		cleartime = _o_.cleartime;
	}

    @Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Count of tagged fields that follow; unmarshal uses it as its loop bound, so it must
		// match the five tag and value pairs written below.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);_os_.marshal(this.discount);
		_os_.marshal((short)8194);_os_.marshal(this.discountactid);
		// the map is written as a nested octets block
		_os_.marshal((short)22531);{ OctetsStream _os_a_ = _os_, _os_b_ = new OctetsStream(); _os_ = _os_b_;
			_os_.compact_uint32(buynum.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : buynum.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
		_os_ = _os_a_; _os_a_.marshal(_os_b_); }
		_os_.marshal((short)8196);_os_.marshal(this.drawtimes);
		_os_.marshal((short)10246);_os_.marshal(this.cleartime);
		return _os_;
	}

    @Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, not by position, so they may arrive in any order, and a tag
		// repeated in the stream overwrites the earlier value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193:
			this.discount=_os_.unmarshal_int(); break;
			case 8194:
			this.discountactid=_os_.unmarshal_int(); break;
			case 8196:
			this.drawtimes=_os_.unmarshal_int(); break;
			case 10246:
			this.cleartime=_os_.unmarshal_long(); break;
			case 22531:
			{ OctetsStream _os_a_ = _os_; _os_ = OctetsStream.wrap(_os_a_.unmarshal_Octets());
				int _x_ = _os_.uncompact_uint32();
				// With 12 or more entries, a new map with initial capacity twice the count
				// replaces the held one; for example, 20 entries give capacity 40.
				if (_x_ >= 12) buynum = new HashMap<Integer, Integer>(_x_*2);
				while (_x_ > 0) {
					--_x_;
					int _k_ = 0;
					_k_=_os_.unmarshal_int();
					int _v_ = 0;
					_v_=_os_.unmarshal_int();
					buynum.put(_k_, _v_);
				}
			_os_ = _os_a_; }
			break;
			default:
			// Unknown tags go to XBean.skipUnknownField, so streams carrying extra fields still
			// decode the known ones.
			XBean.skipUnknownField(_t_, _os_); break;
			}
		}
		return _os_;
	}

    @Override
	public xbean.SecretShopRoleInfo copy() {
		_xdb_verify_unsafe_();
		return new SecretShopRoleInfo(this);
	}

    @Override
	public xbean.SecretShopRoleInfo toPoolData() {
		// Takes an instance from the PoolData pool and fills it from this bean.
		return PoolData.newData(this);
	}

    @Override
	public xbean.SecretShopRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
	public xbean.SecretShopRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new SecretShopRoleInfo(this); // same as copy
	}

    @Override
	public xbean.SecretShopRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

    @Override
	public xbean.SecretShopRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so the same object is returned rather than a copy.
		return this;
	}

	/**
	 * The Const is an inner instance bound to this bean, so it shows later changes to the bean
	 * rather than a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

    @Override
	public int getDiscount() {
		_xdb_verify_unsafe_();
		return discount;
	}

    @Override
	public int getDiscountactid() {
		_xdb_verify_unsafe_();
		return discountactid;
	}

    @Override
	public Map<Integer, Integer> getBuynum() {
		_xdb_verify_unsafe_();
		// Passes the live map through xdb.Logs.logMap under the name "buynum", the same name
		// newListenable registers; getBuynumAsData below instead returns a separate HashMap filled
		// from the entries.
		return xdb.Logs.logMap(new xdb.LogKey(this, "buynum"), buynum);
	}

    @Override
	public Map<Integer, Integer> getBuynumAsData() {
		_xdb_verify_unsafe_();
		SecretShopRoleInfo _o_ = this;
		Map<Integer, Integer> _v_ = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
			_v_.put(_e_.getKey(), _e_.getValue());
		return _v_;
	}

    @Override
	public int getDrawtimes() {
		_xdb_verify_unsafe_();
		return drawtimes;
	}

    @Override
	public long getCleartime() {
		_xdb_verify_unsafe_();
		return cleartime;
	}

    @Override
	public void setDiscount(int _v_) {
		_xdb_verify_unsafe_();
		// The assignment comes after logIf so that a Log created there captures the value from
		// before the write, and its rollback puts that value back. The other three setters follow
		// the same pattern, with cleartime using LogLong.
		xdb.Logs.logIf(new xdb.LogKey(this, "discount") {
			protected xdb.Log create() { return new xdb.logs.LogInt(this, SecretShopRoleInfo.this.discount) { public void rollback() { discount = _xdb_saved; } }; }
		});
		discount = _v_;
	}

    @Override
	public void setDiscountactid(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "discountactid") {
			protected xdb.Log create() { return new xdb.logs.LogInt(this, SecretShopRoleInfo.this.discountactid) { public void rollback() { discountactid = _xdb_saved; } }; }
		});
		discountactid = _v_;
	}

    @Override
	public void setDrawtimes(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "drawtimes") {
			protected xdb.Log create() { return new xdb.logs.LogInt(this, SecretShopRoleInfo.this.drawtimes) { public void rollback() { drawtimes = _xdb_saved; } }; }
		});
		drawtimes = _v_;
	}

    @Override
	public void setCleartime(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "cleartime") {
			protected xdb.Log create() { return new xdb.logs.LogLong(this, SecretShopRoleInfo.this.cleartime) { public void rollback() { cleartime = _xdb_saved; } }; }
		});
		cleartime = _v_;
	}

    @SuppressWarnings("NonFinalFieldReferenceInEquals")
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SecretShopRoleInfo _o_ = null;
		// A Const is compared through the bean it views; a Data never equals a bean, even with the
		// same values.
		if (_o1_ instanceof SecretShopRoleInfo) _o_ = (SecretShopRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.discount != _o_.discount) return false;
		if (this.discountactid != _o_.discountactid) return false;
		if (!this.buynum.equals(_o_.buynum)) return false;
		if (this.drawtimes != _o_.drawtimes) return false;
		if (this.cleartime != _o_.cleartime) return false;
		return true;
	}

    @Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds the fields together, and the compound += narrows the long sum with cleartime back
		// to int. With discount 10, discountactid 3, an empty map (hash 0), drawtimes 2 and
		// cleartime 100, the hash is 115.
		int _h_ = 0;
		_h_ += this.discount;
		_h_ += this.discountactid;
		_h_ += this.buynum.hashCode();
		_h_ += this.drawtimes;
		_h_ += this.cleartime;
		return _h_;
	}

    @Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(discount).append(",");
		_sb_.append(discountactid).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(drawtimes).append(",");
		_sb_.append(cleartime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field under the names the setters and getBuynum log with: a map
	 * listener for the map and a change listener for each scalar.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("discount"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("discountactid"));
		lb.add(new xdb.logs.ListenableMap().setVarName("buynum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("drawtimes"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("cleartime"));
		return lb;
	}

	/**
	 * Read-only view that reads the enclosing bean's fields directly; every setter, unmarshal and
	 * both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.SecretShopRoleInfo {

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Unwraps to the viewed bean; the constructors, equals and newData use it to treat a Const
         * like its bean.
         */
        SecretShopRoleInfo nThis() {
			return SecretShopRoleInfo.this;
		}

        @Override
		public xbean.SecretShopRoleInfo copy() {
			return SecretShopRoleInfo.this.copy();
		}

        @Override
		public xbean.SecretShopRoleInfo toPoolData() {
			return SecretShopRoleInfo.this.toPoolData();
		}

        @Override
		public xbean.SecretShopRoleInfo toData() {
			return SecretShopRoleInfo.this.toData();
		}

        @Override
		public xbean.SecretShopRoleInfo toBean() {
			return SecretShopRoleInfo.this.toBean();
		}

        @Override
		public xbean.SecretShopRoleInfo toDataIf() {
			return SecretShopRoleInfo.this.toDataIf();
		}

        @Override
		public xbean.SecretShopRoleInfo toBeanIf() {
			return SecretShopRoleInfo.this.toBeanIf();
		}

        @Override
		public int getDiscount() {
			_xdb_verify_unsafe_();
			return discount;
		}

        @Override
		public int getDiscountactid() {
			_xdb_verify_unsafe_();
			return discountactid;
		}

        @Override
		public Map<Integer, Integer> getBuynum() {
			_xdb_verify_unsafe_();
			// Wraps the live map with xdb.Consts.constMap instead of the logging wrapper the bean
			// uses.
			return xdb.Consts.constMap(buynum);
		}

        @Override
		public Map<Integer, Integer> getBuynumAsData() {
			_xdb_verify_unsafe_();
			SecretShopRoleInfo _o_ = SecretShopRoleInfo.this;
			Map<Integer, Integer> _v_ = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				_v_.put(_e_.getKey(), _e_.getValue());
			return _v_;
		}

        @Override
		public int getDrawtimes() {
			_xdb_verify_unsafe_();
			return drawtimes;
		}

        @Override
		public long getCleartime() {
			_xdb_verify_unsafe_();
			return cleartime;
		}

        @Override
		public void setDiscount(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
		public void setDiscountactid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
		public void setDrawtimes(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
		public void setCleartime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() { _xdb_verify_unsafe_(); return this; }

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
        public boolean isData()
		{
			return SecretShopRoleInfo.this.isData();
		}

		@Override
        public OctetsStream marshal(OctetsStream os) {
			// Writes the bean's data, so a Const and its bean produce the same bytes.
			return SecretShopRoleInfo.this.marshal(os);
		}

		@Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_(); throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SecretShopRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SecretShopRoleInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return SecretShopRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SecretShopRoleInfo.this.xdbObjId();
		}

        @Override
		public boolean equals(Object _o1_) {
			// equals and hashCode both delegate, so a Const equals its bean and hashes the same.
			return SecretShopRoleInfo.this.equals(_o1_);
		}

        @Override
		public int hashCode() {
			return SecretShopRoleInfo.this.hashCode();
		}

        @Override
		public String toString() {
			return SecretShopRoleInfo.this.toString();
		}

	}

	/**
	 * Detached copy with no logging: setters assign directly, while the xdb parent methods and
	 * toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.SecretShopRoleInfo {

        public void _reset_unsafe_add_() {
	        throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
	        throw new UnsupportedOperationException();
        }

		protected int discount;
		protected int discountactid;
		protected HashMap<Integer, Integer> buynum;
		protected int drawtimes;
		protected long cleartime;

		public Data() {
			buynum = new HashMap<Integer, Integer>();
		}

		/**
		 * Same dispatch as the bean constructor; Data and PoolData instances both take the Data
		 * branch.
		 */
		@SuppressWarnings("deprecation")
		Data(xbean.SecretShopRoleInfo _o1_) {
			if (_o1_ instanceof SecretShopRoleInfo) assign((SecretShopRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without _xdb_verify_unsafe_; the bean's toData and toDataIf call
		 * it before constructing.
		 */
		private void assign(SecretShopRoleInfo _o_) {
			discount = _o_.discount;
			discountactid = _o_.discountactid;
			buynum = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				buynum.put(_e_.getKey(), _e_.getValue());
			drawtimes = _o_.drawtimes;
			cleartime = _o_.cleartime;
		}

		private void assign(Data _o_) {
			discount = _o_.discount;
			discountactid = _o_.discountactid;
			buynum = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				buynum.put(_e_.getKey(), _e_.getValue());
			drawtimes = _o_.drawtimes;
			cleartime = _o_.cleartime;
		}

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so bytes from either form decode into the other.
			_os_.marshal((short)5);
			_os_.marshal((short)8193);_os_.marshal(this.discount);
			_os_.marshal((short)8194);_os_.marshal(this.discountactid);
			// the map is written as a nested octets block
			_os_.marshal((short)22531);{ OctetsStream _os_a_ = _os_, _os_b_ = new OctetsStream(); _os_ = _os_b_;
				_os_.compact_uint32(buynum.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : buynum.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
			_os_ = _os_a_; _os_a_.marshal(_os_b_); }
			_os_.marshal((short)8196);_os_.marshal(this.drawtimes);
			_os_.marshal((short)10246);_os_.marshal(this.cleartime);
			return _os_;
		}

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193:
				this.discount=_os_.unmarshal_int(); break;
				case 8194:
				this.discountactid=_os_.unmarshal_int(); break;
				case 8196:
				this.drawtimes=_os_.unmarshal_int(); break;
				case 10246:
				this.cleartime=_os_.unmarshal_long(); break;
				case 22531:
				{ OctetsStream _os_a_ = _os_; _os_ = OctetsStream.wrap(_os_a_.unmarshal_Octets());
					int _x_ = _os_.uncompact_uint32();
					if (_x_ >= 12) buynum = new HashMap<Integer, Integer>(_x_*2);
					while (_x_ > 0) {
						--_x_;
						int _k_ = 0;
						_k_=_os_.unmarshal_int();
						int _v_ = 0;
						_v_=_os_.unmarshal_int();
						buynum.put(_k_, _v_);
					}
				_os_ = _os_a_; }
				break;
				default:
				XBean.skipUnknownField(_t_, _os_); break;
				}
			}
			return _os_;
		}

        @Override
        public xbean.SecretShopRoleInfo copy() {
			return new Data(this);
		}

        @Override
        public xbean.SecretShopRoleInfo toPoolData() { return PoolData.newData(this); }

        @Override
        public xbean.SecretShopRoleInfo toData() {
			return new Data(this); // same as copy
		}

        @Override
        public xbean.SecretShopRoleInfo toBean() {
			// Builds a new bean with null parent and variable name from this copy.
			return new SecretShopRoleInfo(this, null, null);
		}

        @Override
        public xbean.SecretShopRoleInfo toDataIf() {
			// Already data, so this object itself is returned.
			return this;
		}

        @Override
        public xbean.SecretShopRoleInfo toBeanIf() {
			return new SecretShopRoleInfo(this, null, null);
		}

        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

		@Override
        public boolean isData()
		{
			return true;
		}

        @Override
		public int getDiscount() {
			return discount;
		}

        @Override
		public int getDiscountactid() {
			return discountactid;
		}

        @Override
		public Map<Integer, Integer> getBuynum() {
			// Returns the field itself, so changes made through the result change this Data.
			return buynum;
		}

        @Override
		public Map<Integer, Integer> getBuynumAsData() {
			Data _o_ = this;
			Map<Integer, Integer> _v_ = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				_v_.put(_e_.getKey(), _e_.getValue());
			return _v_;
		}

        @Override
		public int getDrawtimes() {
			return drawtimes;
		}

        @Override
		public long getCleartime() {
			return cleartime;
		}

        @Override
		public void setDiscount(int _v_) {
			discount = _v_;
		}

        @Override
		public void setDiscountactid(int _v_) {
			discountactid = _v_;
		}

        @Override
		public void setDrawtimes(int _v_) {
			drawtimes = _v_;
		}

        @Override
		public void setCleartime(long _v_) {
			cleartime = _v_;
		}

        @SuppressWarnings("NonFinalFieldReferenceInEquals")
		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can compare equal; a bean or Const with the
			// same values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.discount != _o_.discount) return false;
				if (this.discountactid != _o_.discountactid) return false;
				if (!this.buynum.equals(_o_.buynum)) return false;
				if (this.drawtimes != _o_.drawtimes) return false;
				if (this.cleartime != _o_.cleartime) return false;
				return true;
			}
			return false;
		}

        @Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so a Data and a bean with equal values hash alike
			// even though equals tells them apart.
			int _h_ = 0;
			_h_ += this.discount;
			_h_ += this.discountactid;
			_h_ += this.buynum.hashCode();
			_h_ += this.drawtimes;
			_h_ += this.cleartime;
			return _h_;
		}

        @Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(discount).append(",");
			_sb_.append(discountactid).append(",");
			_sb_.append(buynum).append(",");
			_sb_.append(drawtimes).append(",");
			_sb_.append(cleartime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Reused Data: instances come from dataPool, and assign refills the map each one already holds
	 * instead of creating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SecretShopRoleInfo> dataPool = new BeanPool<xbean.SecretShopRoleInfo>() {
			@Override
            protected xbean.SecretShopRoleInfo newBean() { return new PoolData(); }
	    };

		/**
		 * Fills a pooled instance from any of the three forms; when a transaction is current, it
		 * is also passed to xdb.Procedure.paddData. A null argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.SecretShopRoleInfo _o1_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof SecretShopRoleInfo) data.assign((SecretShopRoleInfo)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
        public void _reset_unsafe_add_() {
			// Hands this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
	    }

        @Override
        public void _reset_unsafe_() {
	        // Clears only the map, as the bean's reset does.
	        buynum.clear();
        }

        private void assign(SecretShopRoleInfo _o_) {
			discount = _o_.discount;
			discountactid = _o_.discountactid;
			// Clearing rather than replacing keeps the one map this pooled object owns, and no
			// entries from its earlier use remain.
			buynum.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				buynum.put(_e_.getKey(), _e_.getValue());
			drawtimes = _o_.drawtimes;
			cleartime = _o_.cleartime;
		}

		private void assign(Data _o_) {
			discount = _o_.discount;
			discountactid = _o_.discountactid;
			buynum.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.buynum.entrySet())
				buynum.put(_e_.getKey(), _e_.getValue());
			drawtimes = _o_.drawtimes;
			cleartime = _o_.cleartime;
		}

        @Override
        public xbean.SecretShopRoleInfo copy() {
			// Copies also come from the pool, not from new Data.
			return newData(this);
		}

	}

}
