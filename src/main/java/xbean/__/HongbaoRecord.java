/*
 * Holds a record made of two nested parts, a sent part and a received part, in several forms
 * behind one interface: the managed bean itself, a detached Data snapshot, a pooled PoolData
 * snapshot, and a read-only Const view over the bean. Conversions between forms check the runtime
 * type of the source and copy each nested part through that part's own matching constructor or
 * pool. Marshalling writes a field count and then each field as a tag followed by its nested
 * bytes. Unmarshalling reads tags in any order. Most bean methods call _xdb_verify_unsafe_ before
 * they touch the fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class HongbaoRecord extends XBean implements xbean.HongbaoRecord {
	protected xbean.SentHongbao senthongbao;
	protected xbean.ReceivedHongbao receivedhongbao;

	/**
	 * Does nothing on the managed bean; only PoolData overrides this to hand itself back to a
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Drops both nested references; after this the getters return null until the fields are
	 * assigned again.
	 */
	public void _reset_unsafe_() {
		this.senthongbao = null;
		this.receivedhongbao = null;
	}

	/**
	 * The int argument is ignored and only separates this signature from the copy constructor.
	 * Each new nested bean gets this as its parent and carries the same variable name that
	 * newListenable registers.
	 */
	HongbaoRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.senthongbao = new SentHongbao(0, this, "senthongbao");
		this.receivedhongbao = new ReceivedHongbao(0, this, "receivedhongbao");
	}

	public HongbaoRecord() {
		this(0, (XBean)null, (String)null);
	}

	public HongbaoRecord(HongbaoRecord _o_) {
		this(_o_, (XBean)null, (String)null);
	}

	/**
	 * A Const is unwrapped to the bean it views before copying. A null source or any other
	 * implementation fails every instanceof test and throws UnsupportedOperationException.
	 */
	HongbaoRecord(xbean.HongbaoRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HongbaoRecord) {
			this.assign((HongbaoRecord)_o1_);
		} else if (_o1_ instanceof Data) {
			this.assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			this.assign(((Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The source is verified before its fields are read. The nested beans are newly built with
	 * this as their parent, not shared with the source.
	 */
	private void assign(HongbaoRecord _o_) {
		_o_._xdb_verify_unsafe_();
		this.senthongbao = new SentHongbao(_o_.senthongbao, this, "senthongbao");
		this.receivedhongbao = new ReceivedHongbao(_o_.receivedhongbao, this, "receivedhongbao");
	}

	private void assign(Data _o_) {
		this.senthongbao = new SentHongbao(_o_.senthongbao, this, "senthongbao");
		this.receivedhongbao = new ReceivedHongbao(_o_.receivedhongbao, this, "receivedhongbao");
	}

	/**
	 * The layout is a short field count of 2, then for each field a short tag and that field's
	 * bytes, written as one octets block that unmarshal reads back with unmarshal_Octets.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)24577);
		// _os_ briefly points at a fresh stream so that the nested bean writes only its own bytes;
		// the outer stream is then restored for the next tag.
		OctetsStream _temp_xbean_ = _os_;
		_os_ = new OctetsStream();
		this.senthongbao.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		_os_.marshal((short)24578);
		_temp_xbean_ = _os_;
		_os_ = new OctetsStream();
		this.receivedhongbao.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();

		// The loop runs as many times as the count read from the stream, so a count of zero reads
		// nothing. Fields whose tags never appear keep their current values.
		for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 24577:
					OctetsStream _temp_xbean_ = _os_;
					// Each field's block is wrapped as its own stream, which keeps the nested
					// unmarshal inside that block; reading then continues on the outer stream just
					// past it.
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					this.senthongbao.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				case 24578:
					_temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					this.receivedhongbao.unmarshal(_os_);
					_os_ = _temp_xbean_;
					break;
				default:
					// Any tag other than the two field tags is passed to skipUnknownField together
					// with the outer stream.
					skipUnknownField(_tid_, _os_);
			}
		}

		return _os_;
	}

	public xbean.HongbaoRecord copy() {
		this._xdb_verify_unsafe_();
		return new HongbaoRecord(this);
	}

	/**
	 * Fills an object taken from the PoolData pool, not a new Data.
	 */
	public xbean.HongbaoRecord toPoolData() {
		return xbean.__.HongbaoRecord.PoolData.newData(this);
	}

	public xbean.HongbaoRecord toData() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.HongbaoRecord toBean() {
		this._xdb_verify_unsafe_();
		return new HongbaoRecord(this);
	}

	/**
	 * Unlike toBeanIf, this always makes a new detached copy.
	 */
	public xbean.HongbaoRecord toDataIf() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns the live bean itself, so callers share it and see later changes.
	 */
	public xbean.HongbaoRecord toBeanIf() {
		this._xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps a new Const view around this bean without copying it, so changes to the bean
	 * show through the view.
	 */
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new Const();
	}

	public xbean.SentHongbao getSenthongbao() {
		this._xdb_verify_unsafe_();
		return this.senthongbao;
	}

	/**
	 * Returns the nested part's own detached copy rather than the live nested bean.
	 */
	public xbean.SentHongbao getSenthongbaoAsData() {
		return this.senthongbao.toData();
	}

	public xbean.ReceivedHongbao getReceivedhongbao() {
		this._xdb_verify_unsafe_();
		return this.receivedhongbao;
	}

	public xbean.ReceivedHongbao getReceivedhongbaoAsData() {
		return this.receivedhongbao.toData();
	}

	/**
	 * A Const view is compared through the bean it wraps. A Data snapshot or null is never equal
	 * here, even when its contents match.
	 */
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		HongbaoRecord _o_ = null;
		if (_o1_ instanceof HongbaoRecord) {
			_o_ = (HongbaoRecord)_o1_;
		} else {
			if (!(_o1_ instanceof Const)) {
				return false;
			}

			_o_ = ((Const)_o1_).nThis();
		}

		if (!this.senthongbao.equals(_o_.senthongbao)) {
			return false;
		} else if (!this.receivedhongbao.equals(_o_.receivedhongbao)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The sum of the nested hashes, so equal beans, and a Const and the bean it wraps, hash the
	 * same.
	 */
	public final int hashCode() {
		this._xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.senthongbao.hashCode();
		_h_ += this.receivedhongbao.hashCode();
		return _h_;
	}

	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.senthongbao);
		_sb_.append(",");
		_sb_.append(this.receivedhongbao);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry for each field, under the same variable names given to the nested
	 * beans.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("senthongbao"));
		lb.add(new ListenableChanged().setVarName("receivedhongbao"));
		return lb;
	}

	/**
	 * Read-only view. Reset and unmarshal throw, the nested getters hand out const views through
	 * Consts.toConst, and every other call is forwarded to the wrapped bean.
	 */
	private class Const implements xbean.HongbaoRecord {
		HongbaoRecord nThis() {
			return HongbaoRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Forwarded, so the copy is a new mutable bean, not another view.
		 */
		public xbean.HongbaoRecord copy() {
			return HongbaoRecord.this.copy();
		}

		public xbean.HongbaoRecord toPoolData() {
			return HongbaoRecord.this.toPoolData();
		}

		public xbean.HongbaoRecord toData() {
			return HongbaoRecord.this.toData();
		}

		public xbean.HongbaoRecord toBean() {
			return HongbaoRecord.this.toBean();
		}

		public xbean.HongbaoRecord toDataIf() {
			return HongbaoRecord.this.toDataIf();
		}

		public xbean.HongbaoRecord toBeanIf() {
			return HongbaoRecord.this.toBeanIf();
		}

		public xbean.SentHongbao getSenthongbao() {
			HongbaoRecord.this._xdb_verify_unsafe_();
			return (xbean.SentHongbao)Consts.toConst(HongbaoRecord.this.senthongbao);
		}

		public xbean.SentHongbao getSenthongbaoAsData() {
			return HongbaoRecord.this.senthongbao.toData();
		}

		public xbean.ReceivedHongbao getReceivedhongbao() {
			HongbaoRecord.this._xdb_verify_unsafe_();
			return (xbean.ReceivedHongbao)Consts.toConst(HongbaoRecord.this.receivedhongbao);
		}

		public xbean.ReceivedHongbao getReceivedhongbaoAsData() {
			return HongbaoRecord.this.receivedhongbao.toData();
		}

		/**
		 * A view returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			HongbaoRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			HongbaoRecord.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return HongbaoRecord.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return HongbaoRecord.this.marshal(_os_);
		}

		/**
		 * The bean is verified first, so a failing check is reported ahead of the
		 * UnsupportedOperationException.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			HongbaoRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return HongbaoRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return HongbaoRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return HongbaoRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return HongbaoRecord.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return HongbaoRecord.this.equals(obj);
		}

		public int hashCode() {
			return HongbaoRecord.this.hashCode();
		}

		public String toString() {
			return HongbaoRecord.this.toString();
		}
	}

	/**
	 * Detached snapshot with no parent. The xdb accessors and toConst throw
	 * UnsupportedOperationException, and isData reports true.
	 */
	public static class Data implements xbean.HongbaoRecord {
		protected xbean.SentHongbao senthongbao;
		protected xbean.ReceivedHongbao receivedhongbao;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The nested parts start as empty Data objects, not null, so marshal and the getters work
		 * on a fresh instance.
		 */
		public Data() {
			this.senthongbao = new SentHongbao.Data();
			this.receivedhongbao = new ReceivedHongbao.Data();
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor; null throws
		 * UnsupportedOperationException. The bean is not verified here, while HongbaoRecord.toData
		 * verifies before calling in.
		 */
		Data(xbean.HongbaoRecord _o1_) {
			if (_o1_ instanceof HongbaoRecord) {
				this.assign((HongbaoRecord)_o1_);
			} else if (_o1_ instanceof Data) {
				this.assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				this.assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(HongbaoRecord _o_) {
			this.senthongbao = new SentHongbao.Data(_o_.senthongbao);
			this.receivedhongbao = new ReceivedHongbao.Data(_o_.receivedhongbao);
		}

		private void assign(Data _o_) {
			this.senthongbao = new SentHongbao.Data(_o_.senthongbao);
			this.receivedhongbao = new ReceivedHongbao.Data(_o_.receivedhongbao);
		}

		/**
		 * Writes the same layout as the bean's marshal, so bytes from either form can be read into
		 * the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)24577);
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			this.senthongbao.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			_os_.marshal((short)24578);
			_temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			this.receivedhongbao.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 24577:
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						this.senthongbao.unmarshal(_os_);
						_os_ = _temp_xbean_;
						break;
					case 24578:
						_temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						this.receivedhongbao.unmarshal(_os_);
						_os_ = _temp_xbean_;
						break;
					default:
						skipUnknownField(_tid_, _os_);
				}
			}

			return _os_;
		}

		public xbean.HongbaoRecord copy() {
			return new Data(this);
		}

		public xbean.HongbaoRecord toPoolData() {
			return xbean.__.HongbaoRecord.PoolData.newData(this);
		}

		public xbean.HongbaoRecord toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name.
		 */
		public xbean.HongbaoRecord toBean() {
			return new HongbaoRecord(this, (XBean)null, (String)null);
		}

		/**
		 * Returns this snapshot itself, not a copy.
		 */
		public xbean.HongbaoRecord toDataIf() {
			return this;
		}

		public xbean.HongbaoRecord toBeanIf() {
			return new HongbaoRecord(this, (XBean)null, (String)null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public xbean.SentHongbao getSenthongbao() {
			return this.senthongbao;
		}

		public xbean.SentHongbao getSenthongbaoAsData() {
			return this.senthongbao.toData();
		}

		public xbean.ReceivedHongbao getReceivedhongbao() {
			return this.receivedhongbao;
		}

		public xbean.ReceivedHongbao getReceivedhongbaoAsData() {
			return this.receivedhongbao.toData();
		}

		/**
		 * Only a Data, including a PoolData, can be equal; a managed bean with the same contents
		 * compares false.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) {
				return false;
			} else {
				Data _o_ = (Data)_o1_;
				if (!this.senthongbao.equals(_o_.senthongbao)) {
					return false;
				} else if (!this.receivedhongbao.equals(_o_.receivedhongbao)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.senthongbao.hashCode();
			_h_ += this.receivedhongbao.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.senthongbao);
			_sb_.append(",");
			_sb_.append(this.receivedhongbao);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through dataPool. newData takes an instance from the pool
	 * and fills it, _reset_unsafe_add_ hands it back to the pool, and _reset_unsafe_ clears its
	 * references.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.HongbaoRecord> dataPool = new BeanPool<xbean.HongbaoRecord>() {
			protected xbean.HongbaoRecord newBean() {
				return new xbean.__.HongbaoRecord.PoolData();
			}
		};

		/**
		 * The source type decides which assign runs, and a Const is unwrapped to its bean. A null
		 * source throws NullPointerException. When a transaction is current, the filled object is
		 * also passed to Procedure.paddData.
		 */
		public static xbean.__.HongbaoRecord.PoolData newData(xbean.HongbaoRecord bean) {
			xbean.__.HongbaoRecord.PoolData data = (xbean.__.HongbaoRecord.PoolData)(dataPool.get());
			if (bean == null) {
				throw new NullPointerException();
			} else {
				if (bean instanceof xbean.__.HongbaoRecord) {
					data.assign((xbean.__.HongbaoRecord)bean);
				} else if (bean instanceof Data) {
					data.assign((Data)bean);
				} else {
					if (!(bean instanceof Const)) {
						throw new UnsupportedOperationException();
					}

					data.assign(((Const)bean).nThis());
				}

				if (Transaction.current() != null) {
					Procedure.paddData(data);
				}

				return data;
			}
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			this.senthongbao = null;
			this.receivedhongbao = null;
		}

		/**
		 * Unlike Data.assign, the nested parts are also taken from their own pools through each
		 * part's PoolData.newData.
		 */
		private void assign(xbean.__.HongbaoRecord _o_) {
			this.senthongbao = xbean.__.SentHongbao.PoolData.newData(_o_.senthongbao);
			this.receivedhongbao = xbean.__.ReceivedHongbao.PoolData.newData(_o_.receivedhongbao);
		}

		private void assign(Data _o_) {
			this.senthongbao = xbean.__.SentHongbao.PoolData.newData(_o_.senthongbao);
			this.receivedhongbao = xbean.__.ReceivedHongbao.PoolData.newData(_o_.receivedhongbao);
		}

		/**
		 * Goes through newData, so the copy comes from the pool and is passed to
		 * Procedure.paddData when a transaction is current.
		 */
		public xbean.HongbaoRecord copy() {
			return newData(this);
		}
	}
}
