/*
 * Holds an ordered list of OfflineMsgProtocol records in three forms that convert into one
 * another. The first is the managed bean, which makes itself the parent of every element and hands
 * out its list through Logs.logList. The second is a read-only Const view over that same bean. The
 * third is a detached Data copy, with PoolData drawing reusable Data instances from a BeanPool.
 * Bean and Data write the same layout: a field count of 1, one tag, then the list packed into a
 * nested octets block. Either form can therefore read bytes the other wrote. Reads and writes on
 * the bean first call _xdb_verify_unsafe_, while Data and PoolData never do.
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
public final class OfflineMsgList extends XBean implements xbean.OfflineMsgList {
	// This list is never null. Every constructor and assign builds a fresh list, and
	// _reset_unsafe_ only clears it in place. Elements added by assign or unmarshal carry this
	// bean as parent under the name protocollist.
	protected ArrayList<xbean.OfflineMsgProtocol> protocollist;

	// Does nothing on the bean; only PoolData overrides it, to hand the instance back to its pool.
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		protocollist.clear();
	}

	// The int argument is ignored and only tells this overload apart from the copying one. It
	// builds an empty bean attached to the given parent and variable name, which is how unmarshal
	// creates each new element.
	OfflineMsgList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
	}

	public OfflineMsgList() {
		this(0, null, null);
	}

	public OfflineMsgList(OfflineMsgList _o_) {
		this(_o_, null, null);
	}

	// Copies from any of the three forms; a Const view is first unwrapped to its owning bean. Any
	// other implementation of the interface is rejected with UnsupportedOperationException.
	OfflineMsgList(xbean.OfflineMsgList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof OfflineMsgList) assign((OfflineMsgList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep-copies the source: each element becomes a new OfflineMsgProtocol owned by this bean, so
	// later edits to either side never reach the other.
	private void assign(OfflineMsgList _o_) {
		_o_._xdb_verify_unsafe_();
		protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
		for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
			protocollist.add(new OfflineMsgProtocol(_v_, this, "protocollist"));
	}

	// Makes the same deep copy from a detached Data, with no verify call because Data has no
	// managed state.
	private void assign(Data _o_) {
		protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
		for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
			protocollist.add(new OfflineMsgProtocol(_v_, this, "protocollist"));
	}

	// Writes the field count 1 and the list's tag, then the list as one octets block built in a
	// scratch stream. The block holds a compact element count followed by each element's own
	// encoding. For two elements, the block holds count 2 and then both records back to back.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// Swaps _os_ for a fresh stream so the count and elements land in the block. The
			// caller's stream is restored after the block has been written into it.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(protocollist.size());
			for (xbean.OfflineMsgProtocol _v_ : protocollist)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads a short field count, then that many tagged fields; any tag other than the list's goes
	// to XBean.skipUnknownField. Decoded elements are appended to the current list, so reading
	// into a non-empty bean keeps the elements it already held.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// Elements are read from a stream over the unwrapped block alone, while the outer
				// stream has already moved past the whole block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.OfflineMsgProtocol _v_ = new OfflineMsgProtocol(0, this, "protocollist");
					_v_.unmarshal(_os_);
					protocollist.add(_v_);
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

	// copy and toBean both return a new top-level bean, so the result has no parent even when this
	// bean has one.
	@Override
	public xbean.OfflineMsgList copy() {
		_xdb_verify_unsafe_();
		return new OfflineMsgList(this);
	}

	// Fills a pooled instance with pooled element copies; see PoolData.newData for how it is
	// registered with the current transaction.
	@Override
	public xbean.OfflineMsgList toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OfflineMsgList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsgList toBean() {
		_xdb_verify_unsafe_();
		return new OfflineMsgList(this);
	}

	// A bean always converts: toDataIf builds a new Data, while toBeanIf returns this bean
	// unchanged.
	@Override
	public xbean.OfflineMsgList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsgList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call makes a new Const view that copies nothing, so the view shows later changes to
	// this bean.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Hands out the live list wrapped by Logs.logList, keyed by this bean and the name
	// protocollist, the same name newListenable registers.
	@Override
	public List<xbean.OfflineMsgProtocol> getProtocollist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "protocollist"), protocollist);
	}

	// Builds a new ArrayList of OfflineMsgProtocol.Data copies; changing it or its elements never
	// touches this bean.
	@Override
	public List<xbean.OfflineMsgProtocol> getProtocollistAsData() {
		_xdb_verify_unsafe_();
		OfflineMsgList _o_ = this;
		List<xbean.OfflineMsgProtocol> protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
		for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
			protocollist.add(new OfflineMsgProtocol.Data(_v_));
		return protocollist;
	}

	// Accepts only another bean or its Const view, so a Data with the same elements is never
	// equal. Order matters, because ArrayList.equals compares the lists position by position.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OfflineMsgList _o_ = null;
		if (_o1_ instanceof OfflineMsgList) _o_ = (OfflineMsgList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!protocollist.equals(_o_.protocollist)) return false;
		return true;
	}

	// Equals the list's own hash, so an empty bean hashes to 1, as an empty ArrayList does.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += protocollist.hashCode();
		return _h_;
	}

	// Wraps the list's own text in parentheses; a one-element list gives ([(3,B4,'X',5)]).
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(protocollist);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("protocollist"));
		return lb;
	}

	// Read-only view over the enclosing bean. Reads and conversions go to the outer instance,
	// while both resets and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.OfflineMsgList {
		OfflineMsgList nThis() {
			return OfflineMsgList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OfflineMsgList copy() {
			return OfflineMsgList.this.copy();
		}

		@Override
		public xbean.OfflineMsgList toPoolData() {
			return OfflineMsgList.this.toPoolData();
		}

		@Override
		public xbean.OfflineMsgList toData() {
			return OfflineMsgList.this.toData();
		}

		@Override
		public xbean.OfflineMsgList toBean() {
			return OfflineMsgList.this.toBean();
		}

		@Override
		public xbean.OfflineMsgList toDataIf() {
			return OfflineMsgList.this.toDataIf();
		}

		@Override
		public xbean.OfflineMsgList toBeanIf() {
			return OfflineMsgList.this.toBeanIf();
		}

		/**
		 * Passes the raw list to Consts.constList rather than returning the logged wrapper that
		 * the bean's own getter gives.
		 */
		@Override
		public List<xbean.OfflineMsgProtocol> getProtocollist() {
			OfflineMsgList.this._xdb_verify_unsafe_();
			return Consts.constList(protocollist);
		}

		@Override
		public List<xbean.OfflineMsgProtocol> getProtocollistAsData() {
			OfflineMsgList.this._xdb_verify_unsafe_();
			OfflineMsgList _o_ = OfflineMsgList.this;
			List<xbean.OfflineMsgProtocol> protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(new OfflineMsgProtocol.Data(_v_));
			return protocollist;
		}

		/**
		 * Returns the view itself, so calling toConst on a view never stacks a second wrapper.
		 */
		public Bean toConst() {
			OfflineMsgList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			OfflineMsgList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OfflineMsgList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OfflineMsgList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			OfflineMsgList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return OfflineMsgList.this.xdbParent(); }
		public boolean xdbManaged() { return OfflineMsgList.this.xdbManaged(); }
		public String xdbVarname() { return OfflineMsgList.this.xdbVarname(); }
		public Long xdbObjId() { return OfflineMsgList.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return OfflineMsgList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OfflineMsgList.this.hashCode();
		}

		@Override
		public String toString() {
			return OfflineMsgList.this.toString();
		}
	}

	// Detached copy with no parent. It skips the verify calls, exposes its list directly, throws
	// on the xdb identity methods and toConst, and holds OfflineMsgProtocol.Data elements.
	public static class Data implements xbean.OfflineMsgList {
		protected ArrayList<xbean.OfflineMsgProtocol> protocollist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
		}

		Data(xbean.OfflineMsgList _o1_) {
			if (_o1_ instanceof OfflineMsgList) assign((OfflineMsgList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OfflineMsgList _o_) {
			protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(new OfflineMsgProtocol.Data(_v_));
		}

		private void assign(Data _o_) {
			protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(new OfflineMsgProtocol.Data(_v_));
		}

		/**
		 * Writes the same layout as the bean's marshal, so bytes from either form decode into the
		 * other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(protocollist.size());
				for (xbean.OfflineMsgProtocol _v_ : protocollist)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Appends like the bean's unmarshal, but each element comes from
		 * xbean.Pod.newOfflineMsgProtocolData instead of being a parented bean.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.OfflineMsgProtocol _v_ = xbean.Pod.newOfflineMsgProtocolData();
						_v_.unmarshal(_os_);
						protocollist.add(_v_);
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
		public xbean.OfflineMsgList copy() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineMsgList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OfflineMsgList toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless bean, while toDataIf returns this
		 * object.
		 */
		@Override
		public xbean.OfflineMsgList toBean() {
			return new OfflineMsgList(this, null, null);
		}

		@Override
		public xbean.OfflineMsgList toDataIf() {
			return this;
		}

		@Override
		public xbean.OfflineMsgList toBeanIf() {
			return new OfflineMsgList(this, null, null);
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
		 * Returns the backing list itself, so edits through it change this Data directly, with no
		 * logging.
		 */
		@Override
		public List<xbean.OfflineMsgProtocol> getProtocollist() {
			return protocollist;
		}

		@Override
		public List<xbean.OfflineMsgProtocol> getProtocollistAsData() {
			Data _o_ = this;
			List<xbean.OfflineMsgProtocol> protocollist = new ArrayList<xbean.OfflineMsgProtocol>();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(new OfflineMsgProtocol.Data(_v_));
			return protocollist;
		}

		/**
		 * Matches any Data, including PoolData because it is a subclass, but never a bean or its
		 * Const view.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!protocollist.equals(_o_.protocollist)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += protocollist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(protocollist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Reusable Data taken from the static dataPool; its list object is kept across reuses and
	// refilled in place.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.OfflineMsgList> dataPool = new BeanPool<xbean.OfflineMsgList>() {
			protected xbean.OfflineMsgList newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills it. Because data is typed PoolData, the
		 * PoolData overloads of assign run. They clear the reused list and fill it with pooled
		 * element copies. When a transaction is current, the result is also passed to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.OfflineMsgList bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof OfflineMsgList) data.assign((OfflineMsgList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			protocollist.clear();
		}

		/**
		 * Clears first, because a pooled instance may still hold elements from an earlier use.
		 */
		private void assign(OfflineMsgList _o_) {
			protocollist.clear();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(OfflineMsgProtocol.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			protocollist.clear();
			for (xbean.OfflineMsgProtocol _v_ : _o_.protocollist)
				protocollist.add(OfflineMsgProtocol.PoolData.newData(_v_));
		}

		/**
		 * Copies come from the pool too, not from new Data.
		 */
		@Override
		public xbean.OfflineMsgList copy() {
			return newData(this);
		}
	}
}
