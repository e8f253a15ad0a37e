/*
 * Holds a list of wheel entries in three forms that share one wire format: the transactional bean
 * itself, a read-only Const view over a bean, and detached Data copies, with PoolData as a pooled
 * Data. The three forms convert into one another through copy, toData, toBean and their "If"
 * variants, and each conversion rebuilds the list with elements of the matching kind. marshal
 * writes one tagged field whose list is a nested octets block, so unmarshal can read that block or
 * skip the unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WheelInfos extends XBean implements xbean.WheelInfos {
	// Elements are WheelInfo beans whose parent is this bean and whose field name is "wheellist";
	// the assign methods and unmarshal keep that rule.
	protected ArrayList<xbean.WheelInfo> wheellist;

	public void _reset_unsafe_add_() {
	}

	// Only empties the list; the list object itself is kept.
	public void _reset_unsafe_() {
		wheellist.clear();
	}

	// The unused int parameter keeps this constructor apart from the copying constructor below,
	// which has the same other parameters.
	WheelInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		wheellist = new ArrayList<xbean.WheelInfo>();
	}

	public WheelInfos() {
		this(0, null, null);
	}

	public WheelInfos(WheelInfos _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three forms, unwrapping a Const to its bean first; any other
	// implementation of the interface throws UnsupportedOperationException.
	WheelInfos(xbean.WheelInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WheelInfos) assign((WheelInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds a new WheelInfo for each source element, so the copy shares no element with the
	// source.
	private void assign(WheelInfos _o_) {
		_o_._xdb_verify_unsafe_();
		wheellist = new ArrayList<xbean.WheelInfo>();
		for (xbean.WheelInfo _v_ : _o_.wheellist)
			wheellist.add(new WheelInfo(_v_, this, "wheellist"));
	}

	private void assign(Data _o_) {
		wheellist = new ArrayList<xbean.WheelInfo>();
		for (xbean.WheelInfo _v_ : _o_.wheellist)
			wheellist.add(new WheelInfo(_v_, this, "wheellist"));
	}

	// Output layout: short 1 for the field count, short tag 20481, then the list as a nested
	// octets block holding a compact count and each element in turn.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The list goes into a temporary stream first, so it can be written as one
			// length-prefixed block; an empty list still writes a block holding just the count 0.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(wheellist.size());
			for (xbean.WheelInfo _v_ : wheellist)
				_v_.marshal(_os_);
			// Writes the inner stream into the saved outer one and puts the outer one back, so the
			// caller gets the stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow; input with zero fields
		// leaves the list unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// Reads the whole nested block and parses elements from it alone, so an element
				// that reads too little or too much cannot shift the outer stream.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Elements read back are beans parented to this one, the same as those made by
					// assign; they are appended after any entries already in the list.
					xbean.WheelInfo _v_ = new WheelInfo(0, this, "wheellist");
					_v_.unmarshal(_os_);
					wheellist.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Tags other than 20481 are skipped, so data with more fields than this class knows
			// still loads.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.WheelInfos copy() {
		_xdb_verify_unsafe_();
		return new WheelInfos(this);
	}

	@Override
	public xbean.WheelInfos toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.WheelInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelInfos toBean() {
		_xdb_verify_unsafe_();
		return new WheelInfos(this);
	}

	@Override
	public xbean.WheelInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// A bean is already a bean, so it returns itself; toDataIf, by contrast, always builds a new
	// Data.
	@Override
	public xbean.WheelInfos toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns Logs.logList over the live list with a LogKey naming this bean and the "wheellist"
	// field, not the raw list.
	@Override
	public List<xbean.WheelInfo> getWheellist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "wheellist"), wheellist);
	}

	// Each call returns a new list of WheelInfo.Data copies, so later changes to it do not reach
	// this bean.
	@Override
	public List<xbean.WheelInfo> getWheellistAsData() {
		_xdb_verify_unsafe_();
		WheelInfos _o_ = this;
		List<xbean.WheelInfo> wheellist = new ArrayList<xbean.WheelInfo>();
		for (xbean.WheelInfo _v_ : _o_.wheellist)
			wheellist.add(new WheelInfo.Data(_v_));
		return wheellist;
	}

	// A Const counts as its underlying bean, so a bean equals its own Const view; a Data is never
	// equal, even with the same entries.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WheelInfos _o_ = null;
		if (_o1_ instanceof WheelInfos) _o_ = (WheelInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!wheellist.equals(_o_.wheellist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += wheellist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wheellist);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change listener entry under the field name "wheellist", the bean's only field.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("wheellist"));
		return lb;
	}

	// Read-only view of the enclosing bean: reads and marshal go to that bean, and anything that
	// would change it throws UnsupportedOperationException.
	private class Const implements xbean.WheelInfos {
		WheelInfos nThis() {
			return WheelInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WheelInfos copy() {
			return WheelInfos.this.copy();
		}

		@Override
		public xbean.WheelInfos toPoolData() {
			return WheelInfos.this.toPoolData();
		}

		@Override
		public xbean.WheelInfos toData() {
			return WheelInfos.this.toData();
		}

		@Override
		public xbean.WheelInfos toBean() {
			return WheelInfos.this.toBean();
		}

		@Override
		public xbean.WheelInfos toDataIf() {
			return WheelInfos.this.toDataIf();
		}

		@Override
		public xbean.WheelInfos toBeanIf() {
			return WheelInfos.this.toBeanIf();
		}

		/**
		 * Wraps the live list with Consts.constList instead of copying it.
		 */
		@Override
		public List<xbean.WheelInfo> getWheellist() {
			WheelInfos.this._xdb_verify_unsafe_();
			return Consts.constList(wheellist);
		}

		@Override
		public List<xbean.WheelInfo> getWheellistAsData() {
			WheelInfos.this._xdb_verify_unsafe_();
			WheelInfos _o_ = WheelInfos.this;
			List<xbean.WheelInfo> wheellist = new ArrayList<xbean.WheelInfo>();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(new WheelInfo.Data(_v_));
			return wheellist;
		}

		public Bean toConst() {
			WheelInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WheelInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WheelInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WheelInfos.this.marshal(_os_);
		}

		/**
		 * Runs the enclosing bean's check first, then always throws.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WheelInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return WheelInfos.this.xdbParent(); }
		public boolean xdbManaged() { return WheelInfos.this.xdbManaged(); }
		public String xdbVarname() { return WheelInfos.this.xdbVarname(); }
		public Long xdbObjId() { return WheelInfos.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return WheelInfos.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WheelInfos.this.hashCode();
		}

		@Override
		public String toString() {
			return WheelInfos.this.toString();
		}
	}

	// Detached copy with no parent, name or object id; those accessors and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.WheelInfos {
		protected ArrayList<xbean.WheelInfo> wheellist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			wheellist = new ArrayList<xbean.WheelInfo>();
		}

		/**
		 * Like the bean's copying constructor, but the elements become WheelInfo.Data.
		 */
		Data(xbean.WheelInfos _o1_) {
			if (_o1_ instanceof WheelInfos) assign((WheelInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WheelInfos _o_) {
			wheellist = new ArrayList<xbean.WheelInfo>();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(new WheelInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			wheellist = new ArrayList<xbean.WheelInfo>();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(new WheelInfo.Data(_v_));
		}

		/**
		 * Writes the same bytes as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(wheellist.size());
				for (xbean.WheelInfo _v_ : wheellist)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Elements come from xbean.Pod.newWheelInfoData, not from a WheelInfo bean
						// constructor, because a Data has no bean to parent them.
						xbean.WheelInfo _v_ = xbean.Pod.newWheelInfoData();
						_v_.unmarshal(_os_);
						wheellist.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.WheelInfos copy() {
			return new Data(this);
		}

		@Override
		public xbean.WheelInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WheelInfos toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or name, whose elements are new WheelInfo beans
		 * parented to it.
		 */
		@Override
		public xbean.WheelInfos toBean() {
			return new WheelInfos(this, null, null);
		}

		@Override
		public xbean.WheelInfos toDataIf() {
			return this;
		}

		@Override
		public xbean.WheelInfos toBeanIf() {
			return new WheelInfos(this, null, null);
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

		/**
		 * Returns the backing list itself, so changes made through it change this Data directly.
		 */
		@Override
		public List<xbean.WheelInfo> getWheellist() {
			return wheellist;
		}

		@Override
		public List<xbean.WheelInfo> getWheellistAsData() {
			Data _o_ = this;
			List<xbean.WheelInfo> wheellist = new ArrayList<xbean.WheelInfo>();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(new WheelInfo.Data(_v_));
			return wheellist;
		}

		/**
		 * Only another Data, PoolData included, can be equal; the list equals compares the
		 * elements in order.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!wheellist.equals(_o_.wheellist)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += wheellist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(wheellist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Instances come from dataPool and are reused, so every field must be refilled in full each
	// time one is handed out.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WheelInfos> dataPool = new BeanPool<xbean.WheelInfos>() {
			protected xbean.WheelInfos newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance, fills it from the source, and registers it through
		 * Procedure.paddData when a transaction is current; with no transaction it is only
		 * returned.
		 */
		public static PoolData newData(xbean.WheelInfos bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof WheelInfos) data.assign((WheelInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Gives this instance back to dataPool so newData can hand it out again.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			wheellist.clear();
		}

		/**
		 * A pooled instance may still hold entries from its last use, so the list is cleared
		 * before the new elements are added.
		 */
		private void assign(WheelInfos _o_) {
			wheellist.clear();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(WheelInfo.PoolData.newData(_v_));
		}

		/**
		 * Elements are pooled WheelInfo copies taken from WheelInfo.PoolData.newData.
		 */
		private void assign(Data _o_) {
			wheellist.clear();
			for (xbean.WheelInfo _v_ : _o_.wheellist)
				wheellist.add(WheelInfo.PoolData.newData(_v_));
		}

		@Override
		public xbean.WheelInfos copy() {
			return newData(this);
		}
	}
}
