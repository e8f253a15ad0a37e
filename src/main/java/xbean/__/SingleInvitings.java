/*
 * Holds one map from long keys to long values inside the xdb bean framework, in four forms that
 * share one wire format. The outer bean is the live, parent-linked instance, and its getter hands
 * out a logged view of the map. Const is a read-only view over that same instance. Data is a
 * detached copy with no verification or logging, and PoolData is a Data recycled through a
 * BeanPool. Every assign copies entries into a fresh or cleared HashMap, so a copy never shares
 * its map with its source; only Const reads the outer bean's own map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleInvitings extends XBean implements xbean.SingleInvitings {
	// Keys and values are boxed Long; marshal unboxes each with longValue, so a null key or value
	// would throw a NullPointerException there.
	protected HashMap<Long, Long> invitingids;

	// Nothing to do for the live bean; only PoolData overrides this, handing itself back to its
	// pool.
	public void _reset_unsafe_add_() {
	}

	// Empties the map in place, keeping the same HashMap instance.
	public void _reset_unsafe_() {
		invitingids.clear();
	}

	// The int argument is ignored; it only picks this overload, which starts with an empty map,
	// over the copying constructor that takes a bean first.
	SingleInvitings(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		invitingids = new HashMap<Long, Long>();
	}

	// Empty bean with no parent and no variable name.
	public SingleInvitings() {
		this(0, null, null);
	}

	// Copies another live bean; the result has no parent or variable name.
	public SingleInvitings(SingleInvitings _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms, and a Const is unwrapped to the bean it views; any other
	// implementation of the interface throws UnsupportedOperationException.
	SingleInvitings(xbean.SingleInvitings _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SingleInvitings) assign((SingleInvitings)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Verifies the source before reading it, then copies the entries into a new map so later edits
	// to either bean stay apart.
	private void assign(SingleInvitings _o_) {
		_o_._xdb_verify_unsafe_();
		invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
	}

	// Data has no verification step, so its entries are copied straight across.
	private void assign(Data _o_) {
		invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
	}

	// Writes the field count, then each field as a tag followed by its value.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of tagged fields that follow; unmarshal loops that many
		// times, so it must match the tags written below.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The entries are built in a separate stream (compact_uint32 count, then key and value
			// as longs) and embedded as one block, which lets unmarshal read it back with
			// unmarshal_Octets or skip it whole. _os_ is pointed back at the outer stream, so the
			// method returns the stream it was given.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(invitingids.size());
			for (Map.Entry<Long, Long> _e_ : invitingids.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the field count, then for each field a tag; the tag chooses how the value is read.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// The map arrives as one nested block; its contents are read from a wrapped
				// stream, and the outer stream resumes after the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by one presized to twice the count,
				// e.g. 20 entries give capacity 40; with fewer, the entries are put into the map
				// the bean already holds.
				if (size >= 12) invitingids = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					invitingids.put(_k_, _v_);
				}
				// Restores the outer stream so the next tag is read after the nested block.
				_os_ = _temp_col_;
				break;
			}
			default:
				// A tag with no case here is passed to XBean.skipUnknownField, so a stream
				// carrying extra fields still decodes the known ones.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Returns a new parentless bean, not a Data.
	@Override
	public xbean.SingleInvitings copy() {
		_xdb_verify_unsafe_();
		return new SingleInvitings(this);
	}

	// Delegates to PoolData.newData, which takes an instance from the pool and fills it from this
	// bean.
	@Override
	public xbean.SingleInvitings toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SingleInvitings toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Always a fresh copy, even though this is already a bean; toBeanIf returns this instead.
	@Override
	public xbean.SingleInvitings toBean() {
		_xdb_verify_unsafe_();
		return new SingleInvitings(this);
	}

	// A live bean is never Data, so this always copies.
	@Override
	public xbean.SingleInvitings toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SingleInvitings toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call wraps this bean in a new Const view; no entries are copied, so later changes to
	// the bean show through it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Hands out the map wrapped by Logs.logMap under a LogKey naming this field; that name matches
	// the one registered in newListenable.
	@Override
	public Map<Long, Long> getInvitingids() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "invitingids"), invitingids);
	}

	// Returns an independent HashMap copy; changing it does not touch the bean.
	@Override
	public Map<Long, Long> getInvitingidsAsData() {
		_xdb_verify_unsafe_();
		SingleInvitings _o_ = this;
		Map<Long, Long> invitingids = new HashMap<Long, Long>();
		invitingids.putAll(_o_.invitingids);
		return invitingids;
	}

	// A Const is unwrapped to its bean, so a bean equals its own view; a Data with the same
	// entries is neither type and compares false.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SingleInvitings _o_ = null;
		if (_o1_ instanceof SingleInvitings) _o_ = (SingleInvitings)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!invitingids.equals(_o_.invitingids)) return false;
		return true;
	}

	// With one field, the result equals the map's own hash code.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += invitingids.hashCode();
		return _h_;
	}

	// Prints the map inside parentheses, for example ({1=2}).
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(invitingids);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers a map listener under the same name the getter uses in its LogKey.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("invitingids"));
		return lb;
	}

	// Read-only view of the enclosing bean: readers verify the bean and return its map through
	// Consts.constMap, conversions delegate to the bean, and every mutator throws
	// UnsupportedOperationException.
	private class Const implements xbean.SingleInvitings {
		SingleInvitings nThis() {
			return SingleInvitings.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SingleInvitings copy() {
			return SingleInvitings.this.copy();
		}

		@Override
		public xbean.SingleInvitings toPoolData() {
			return SingleInvitings.this.toPoolData();
		}

		@Override
		public xbean.SingleInvitings toData() {
			return SingleInvitings.this.toData();
		}

		@Override
		public xbean.SingleInvitings toBean() {
			return SingleInvitings.this.toBean();
		}

		@Override
		public xbean.SingleInvitings toDataIf() {
			return SingleInvitings.this.toDataIf();
		}

		@Override
		public xbean.SingleInvitings toBeanIf() {
			return SingleInvitings.this.toBeanIf();
		}

		/**
		 * Returns the bean's own map passed through Consts.constMap instead of a logged wrapper.
		 */
		@Override
		public Map<Long, Long> getInvitingids() {
			SingleInvitings.this._xdb_verify_unsafe_();
			return Consts.constMap(invitingids);
		}

		@Override
		public Map<Long, Long> getInvitingidsAsData() {
			SingleInvitings.this._xdb_verify_unsafe_();
			SingleInvitings _o_ = SingleInvitings.this;
			Map<Long, Long> invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			return invitingids;
		}

		public Bean toConst() {
			SingleInvitings.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SingleInvitings.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SingleInvitings.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SingleInvitings.this.marshal(_os_);
		}

		/**
		 * A read-only view cannot be filled from a stream, so this always throws after verifying.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SingleInvitings.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the viewed bean.
		 */
		public Bean xdbParent() { return SingleInvitings.this.xdbParent(); }
		public boolean xdbManaged() { return SingleInvitings.this.xdbManaged(); }
		public String xdbVarname() { return SingleInvitings.this.xdbVarname(); }
		public Long xdbObjId() { return SingleInvitings.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return SingleInvitings.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SingleInvitings.this.hashCode();
		}

		@Override
		public String toString() {
			return SingleInvitings.this.toString();
		}
	}

	// Detached value copy with no parent, no verification and no logging, so its getter returns
	// the map itself and edits go straight into it.
	public static class Data implements xbean.SingleInvitings {
		protected HashMap<Long, Long> invitingids;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			invitingids = new HashMap<Long, Long>();
		}

		/**
		 * Copies from any form; a Const is unwrapped first, and other implementations throw.
		 */
		Data(xbean.SingleInvitings _o1_) {
			if (_o1_ instanceof SingleInvitings) assign((SingleInvitings)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SingleInvitings _o_) {
			invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
		}

		private void assign(Data _o_) {
			invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
		}

		/**
		 * Same layout as the bean's marshal, so bytes written by either form can be read by the
		 * other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(invitingids.size());
				for (Map.Entry<Long, Long> _e_ : invitingids.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same decoding and presizing rule as the bean, without verification.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) invitingids = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						invitingids.put(_k_, _v_);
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
		public xbean.SingleInvitings copy() {
			return new Data(this);
		}

		@Override
		public xbean.SingleInvitings toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SingleInvitings toData() {
			return new Data(this);
		}

		/**
		 * Builds a new parentless bean from this data.
		 */
		@Override
		public xbean.SingleInvitings toBean() {
			return new SingleInvitings(this, null, null);
		}

		/**
		 * Data returns itself; only the bean form has to copy.
		 */
		@Override
		public xbean.SingleInvitings toDataIf() {
			return this;
		}

		@Override
		public xbean.SingleInvitings toBeanIf() {
			return new SingleInvitings(this, null, null);
		}

		/**
		 * Data has no place in a bean tree, so these tree queries throw.
		 */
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
		 * Returns the map itself; changes are neither logged nor copied.
		 */
		@Override
		public Map<Long, Long> getInvitingids() {
			return invitingids;
		}

		@Override
		public Map<Long, Long> getInvitingidsAsData() {
			Data _o_ = this;
			Map<Long, Long> invitingids = new HashMap<Long, Long>();
			invitingids.putAll(_o_.invitingids);
			return invitingids;
		}

		/**
		 * Only another Data can be equal; a bean or Const with the same entries gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!invitingids.equals(_o_.invitingids)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += invitingids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(invitingids);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances come from dataPool; assign clears and refills the existing map
	// instead of replacing it, so a reused instance keeps its HashMap.
	public static final class PoolData extends Data {
		/**
		 * Pool shared by all callers; newBean creates the PoolData instances it hands out.
		 */
		public static BeanPool<xbean.SingleInvitings> dataPool = new BeanPool<xbean.SingleInvitings>() {
			protected xbean.SingleInvitings newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets an instance from the pool, then rejects a null source, copies the source in and,
		 * when Transaction.current() is not null, passes the data to Procedure.paddData.
		 */
		public static PoolData newData(xbean.SingleInvitings bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof SingleInvitings) data.assign((SingleInvitings)bean);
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
			invitingids.clear();
		}

		/**
		 * Clearing first drops whatever an earlier use left in the recycled map.
		 */
		private void assign(SingleInvitings _o_) {
			invitingids.clear();
			invitingids.putAll(_o_.invitingids);
		}

		private void assign(Data _o_) {
			invitingids.clear();
			invitingids.putAll(_o_.invitingids);
		}

		/**
		 * Copies through newData, so the copy also comes from the pool.
		 */
		@Override
		public xbean.SingleInvitings copy() {
			return newData(this);
		}
	}
}
