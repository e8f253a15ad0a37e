/*
 * Stores an ordered list of integer prices as a database bean and offers three other forms of it:
 * a read-only Const view, a detached Data copy, and a PoolData copy reused from a BeanPool. The
 * bean's getter wraps the list in change logging, while Data hands out its raw list. Every
 * conversion copies elements into a new or cleared LinkedList, so no two objects share one list.
 * Serialization writes a field count, a field tag and the list as a nested octets block; unmarshal
 * reads that back and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class WaresPriceInfo extends XBean implements xbean.WaresPriceInfo {
	/**
	 * Element order is kept, and duplicates are allowed; the list is never null after
	 * construction.
	 */
	protected LinkedList<Integer> prices;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears in place, so the list object stays the same one that loggers may already hold.
		prices.clear();
	}

	WaresPriceInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		prices = new LinkedList<Integer>();
	}

	public WaresPriceInfo() {
		this(0, null, null);
	}

	public WaresPriceInfo(WaresPriceInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Dispatches on the runtime kind of the source: a Const is unwrapped to its enclosing bean,
	 * and any other implementation throws.
	 */
	WaresPriceInfo(xbean.WaresPriceInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WaresPriceInfo)
			assign((WaresPriceInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(WaresPriceInfo _o_) {
		// Checks the source bean before its list is read; the elements are then copied, not the
		// list reference.
		_o_._xdb_verify_unsafe_();
		prices = new LinkedList<Integer>();
		prices.addAll(_o_.prices);
	}

	private void assign(Data _o_) {
		prices = new LinkedList<Integer>();
		prices.addAll(_o_.prices);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 1, then the field tag; the tag must match the case label in both
		// unmarshal methods.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			OctetsStream _tos_ = _os_;
			// The list goes to a separate stream first so it can be embedded as one octets block,
			// which lets a reader skip it whole. For prices [5, 7], the block holds the compact
			// count 2 followed by the two ints.
			_os_ = new OctetsStream();
			_os_.compact_uint32(prices.size());
			for (Integer _v_ : prices) {
				_os_.marshal(_v_.intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and its payload per field; a count of zero or less
		// reads no fields.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 20481:
			{
				OctetsStream _tos_ = _os_;
				// Unwraps the nested block into its own stream so the element reads cannot run
				// past it into the outer data.
				_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
				for (int _size_s_ = _os_.uncompact_uint32(); _size_s_ > 0; --_size_s_) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Appends to whatever is already in the list; unmarshalling into a non-empty
					// bean keeps the old entries ahead of the new ones.
					prices.add(_v_);
				}
				_os_ = _tos_;
			}
			break;
			// Unknown tags are skipped rather than rejected, so data that carries extra fields
			// still loads.
			default:
				//skip unknown
				XBean.skipUnknownField(_id_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.WaresPriceInfo copy() {
		_xdb_verify_unsafe_();
		return new WaresPriceInfo(this);
	}

	@Override
	public xbean.WaresPriceInfo toPoolData() {
		// Takes a reused instance from the shared pool instead of allocating a new one.
		return PoolData.newData(this);
	}

	@Override
	public xbean.WaresPriceInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WaresPriceInfo toBean() {
		_xdb_verify_unsafe_();
		return new WaresPriceInfo(this);
	}

	@Override
	public xbean.WaresPriceInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WaresPriceInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean without copying, unlike toDataIf, which always makes a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean: reads and conversions delegate to it, while both
	 * reset methods and unmarshal throw.
	 */
	private class Const implements xbean.WaresPriceInfo {
		WaresPriceInfo nThis() {
			return WaresPriceInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WaresPriceInfo copy() {
			return WaresPriceInfo.this.copy();
		}

		@Override
		public xbean.WaresPriceInfo toPoolData() {
			return WaresPriceInfo.this.toPoolData();
		}

		@Override
		public xbean.WaresPriceInfo toData() {
			return WaresPriceInfo.this.toData();
		}

		@Override
		public xbean.WaresPriceInfo toBean() {
			return WaresPriceInfo.this.toBean();
		}

		@Override
		public xbean.WaresPriceInfo toDataIf() {
			return WaresPriceInfo.this.toDataIf();
		}

		@Override
		public xbean.WaresPriceInfo toBeanIf() {
			return WaresPriceInfo.this.toBeanIf();
		}

		@Override
		public List<Integer> getPrices() {
			_xdb_verify_unsafe_();
			// Wraps the live list in a constant view, so later changes to the bean still show
			// through it.
			return Consts.constList(prices);
		}

		@Override
		public List<Integer> getPricesAsData() {
			_xdb_verify_unsafe_();
			WaresPriceInfo _o_ = WaresPriceInfo.this;
			// Returns an independent copy that callers may change freely.
			List<Integer> prices = new LinkedList<Integer>();
			prices.addAll(_o_.prices);
			return prices;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WaresPriceInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WaresPriceInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return WaresPriceInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return WaresPriceInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return WaresPriceInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return WaresPriceInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			// Equality is delegated, so a Const equals a bean, or another Const, with the same
			// prices.
			return WaresPriceInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return WaresPriceInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return WaresPriceInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no parent or transaction checks; the xdb accessors and toConst throw
	 * because it is not part of any bean tree.
	 */
	public static class Data implements xbean.WaresPriceInfo {
		protected LinkedList<Integer> prices;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			prices = new LinkedList<Integer>();
		}

		Data(xbean.WaresPriceInfo _o1_) {
			if (_o1_ instanceof WaresPriceInfo)
				assign((WaresPriceInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(WaresPriceInfo _o_) {
			prices = new LinkedList<Integer>();
			prices.addAll(_o_.prices);
		}

		private void assign(Data _o_) {
			prices = new LinkedList<Integer>();
			prices.addAll(_o_.prices);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(prices.size());
				for (Integer _v_ : prices) {
					_os_.marshal(_v_.intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 20481:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					for (int _size_s_ = _os_.uncompact_uint32(); _size_s_ > 0; --_size_s_) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						prices.add(_v_);
					}
					_os_ = _tos_;
				}
				break;
				default:
					//skip unknown
					XBean.skipUnknownField(_id_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.WaresPriceInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.WaresPriceInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WaresPriceInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.WaresPriceInfo toBean() {
			return new WaresPriceInfo(this, null, null);
		}

		@Override
		public xbean.WaresPriceInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.WaresPriceInfo toBeanIf() {
			return new WaresPriceInfo(this, null, null);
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

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public List<Integer> getPrices() {
			// Returns the raw list, so changes made through it are neither logged nor checked.
			return prices;
		}

		@Override
		public List<Integer> getPricesAsData() {
			Data _o_ = this;
			List<Integer> prices = new LinkedList<Integer>();
			prices.addAll(_o_.prices);
			return prices;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data or a PoolData can be equal here, so a Data never equals a WaresPriceInfo
			// bean with the same prices.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!prices.equals(_o_.prices)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += prices.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(prices);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Shared pool whose newBean supplies an empty PoolData when no reused instance is
		 * available.
		 */
		public static BeanPool<xbean.WaresPriceInfo> dataPool = new BeanPool<xbean.WaresPriceInfo>() {
			@Override
			protected xbean.WaresPriceInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.WaresPriceInfo bean) {
			// The pooled instance may hold leftover prices, and the assign overloads below clear
			// them before copying.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof WaresPriceInfo) {
				data.assign((WaresPriceInfo)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a transaction, the copy is registered with the current procedure through
			// paddData.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			prices.clear();
		}

		private void assign(WaresPriceInfo _o_) {
			// Clears and refills instead of reallocating, because a pooled instance keeps its list
			// object across uses.
			prices.clear();
			prices.addAll(_o_.prices);
		}

		private void assign(Data _o_) {
			prices.clear();
			prices.addAll(_o_.prices);
		}

		@Override
		public xbean.WaresPriceInfo copy() {
			// A copy of a pooled copy is itself taken from the pool.
			return newData(this);
		}
	}

	@Override
	public List<Integer> getPrices() {
		_xdb_verify_unsafe_();
		// Each call wraps the field in a logging list keyed by this bean and the name "prices", so
		// changes made through it are recorded.
		return Logs.logList(new LogKey(this, "prices"), prices);
	}

	@Override
	public List<Integer> getPricesAsData() {
		_xdb_verify_unsafe_();
		WaresPriceInfo _o_ = this;
		List<Integer> prices = new LinkedList<Integer>();
		prices.addAll(_o_.prices);
		return prices;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WaresPriceInfo _o_ = null;
		// Accepts either a bean or a Const view; a Data argument gives false.
		if (_o1_ instanceof WaresPriceInfo) _o_ = (WaresPriceInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!prices.equals(_o_.prices)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is just the list's hash, so an empty list hashes to the same value as an empty
		// list in Data.
		_h_ += prices.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the list inside parentheses, for example "([5, 7])".
		_sb_.append(prices);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean _b_ = new ListenableBean();
		// The listener's variable name must match the name used in the LogKey of getPrices for
		// changes to reach it.
		_b_.add(new ListenableChanged().setVarName("prices"));
		return _b_;
	}
}
