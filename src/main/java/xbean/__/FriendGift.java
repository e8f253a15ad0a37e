/*
 * Holds a gift record made of a map of gift entries keyed by long, a received-gift count and a
 * last give time, in four forms. FriendGift is the transactional bean: its setters register
 * rollback logs, and its map getter returns a logged view. Const is a read-only view over a bean
 * that forwards reads and throws on writes. Data is a detached copy with plain fields, and
 * PoolData is a Data reused from a pool and tied to the current procedure. The conversion methods
 * deep-copy every map value into the matching form. marshal and unmarshal share a tagged format: a
 * short field count, then a short tag and value per field, with the map embedded as one octets
 * block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FriendGift extends XBean implements xbean.FriendGift {
	/**
	 * Does nothing for the bean; among these classes only PoolData gives this method a body,
	 * handing itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is cleared; the received count and last give time keep their values.
	 */
	public void _reset_unsafe_() {
		givefriendgift.clear();
	}

	/**
	 * Each value stored here is built as a GiveFriendGift bean with this bean as parent and
	 * "givefriendgift" as its var name, both in assign and in unmarshal.
	 */
	protected HashMap<Long, xbean.GiveFriendGift> givefriendgift;
	protected int receivegiftsnum;
	protected long lastgivetime;// 上一次赠送时间

	/**
	 * Starts with an empty map, with the count and time at zero, and passes parent and var name to
	 * XBean.
	 */
	FriendGift (int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
	}

	public FriendGift() {
		this(0, null, null);
	}

	public FriendGift(FriendGift _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by concrete type: a Const view is unwrapped to its bean first, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	FriendGift(xbean.FriendGift _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FriendGift) assign((FriendGift)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified first, then each entry value is rebuilt as a new GiveFriendGift
	 * parented to this bean, so the copy shares no entry objects with the source.
	 */
	private void assign(FriendGift _o_) {
		_o_._xdb_verify_unsafe_();
		givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
		for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
			givefriendgift.put(_e_.getKey(), new GiveFriendGift(_e_.getValue(), this, "givefriendgift"));
		receivegiftsnum = _o_.receivegiftsnum;
		lastgivetime = _o_.lastgivetime;
	}

	/**
	 * Same deep copy as the bean overload, but without a verify call, since Data has no
	 * _xdb_verify_unsafe_.
	 */
	private void assign(Data _o_) {
		givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
		for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
			givefriendgift.put(_e_.getKey(), new GiveFriendGift(_e_.getValue(), this, "givefriendgift"));
		receivegiftsnum = _o_.receivegiftsnum;
		lastgivetime = _o_.lastgivetime;
	}

	/**
	 * Writes the count 3 followed by three tagged fields; the count must equal the number of tags
	 * written, or unmarshal reads the wrong number of fields. For an empty map, a count of 5 and
	 * time T, the output is 3, tag 0x5801, an octets block holding the size 0, tag 0x2002, int 5,
	 * tag 0x2803, long T.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)0x5801);
		// the map is written into its own stream and then embedded as octets
		OctetsStream _temp_map_ = _os_;
		// Swapping _os_ makes the size and every entry, including each value's own marshal, land
		// in the temporary stream, so the map can be written as one length-prefixed block.
		_os_ = new OctetsStream();
		_os_.compact_uint32(givefriendgift.size());
		for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : givefriendgift.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restoring the outer stream is required; without it the two scalar fields would be
		// written into the discarded temporary stream.
		_os_ = _temp_map_;
		_os_.marshal((short)0x2002);
		_os_.marshal(receivegiftsnum);
		_os_.marshal((short)0x2803);
		_os_.marshal(lastgivetime);
		return _os_;
	}

	/**
	 * Reads a short field count and then that many tagged fields in any order. Unknown tags go to
	 * XBean.skipUnknownField. A field that is absent from the stream keeps whatever value this
	 * bean already held, because nothing is reset first.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			final short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x5801: { // givefriendgift
				OctetsStream _temp_map_ = _os_;
				// Map entries are read from a stream wrapping just the embedded octets, so reading
				// the map cannot run on into the fields that follow.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only sizes of 12 or more replace the map, using a presized HashMap of capacity
				// size * 2 (20 entries gives capacity 40), and that drops any existing entries.
				// Smaller sizes put entries into the current map, so earlier keys stay.
				if (size >= 12) {
					givefriendgift = new HashMap<Long, xbean.GiveFriendGift>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					xbean.GiveFriendGift _v_ = new GiveFriendGift(0, this, "givefriendgift");
					_v_.unmarshal(_os_);
					// A key that repeats in the stream overwrites the earlier entry, so the last
					// value read wins.
					givefriendgift.put(_k_, _v_);
				}
				// The next tag must be read from the outer stream, not from the exhausted map
				// block.
				_os_ = _temp_map_;
			}
			break;
			case 0x2002: { // receivegiftsnum
				receivegiftsnum = _os_.unmarshal_int();
			}
			break;
			case 0x2803: { // lastgivetime 上一次赠送时间
				lastgivetime = _os_.unmarshal_long();
			}
			break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FriendGift copy() {
		_xdb_verify_unsafe_();
		// Deep copy as a new bean with no parent and no var name.
		return new FriendGift(this);
	}

	@Override
	public xbean.FriendGift toPoolData() {
		// Returns a pooled detached copy; see PoolData.newData for how it is filled and
		// registered.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FriendGift toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FriendGift toBean() {
		_xdb_verify_unsafe_();
		return new FriendGift(this); // same as copy()
	}

	@Override
	public xbean.FriendGift toDataIf() {
		_xdb_verify_unsafe_();
		// Unlike Data.toDataIf, which returns itself, the bean always builds a new Data copy.
		return new Data(this);
	}

	@Override
	public xbean.FriendGift toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so this returns itself without copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call returns a new Const view that reads this bean's live fields.
		return new Const();
	}

	@Override
	public Map<Long, xbean.GiveFriendGift> getGivefriendgift() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap under this bean's "givefriendgift" key, not
		// a copy.
		return Logs.logMap(new LogKey(this, "givefriendgift"), givefriendgift);
	}

	@Override
	public Map<Long, xbean.GiveFriendGift> getGivefriendgiftAsData() {
		_xdb_verify_unsafe_();
		FriendGift _o_ = this;
		Map<Long, xbean.GiveFriendGift> givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
		for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
			givefriendgift.put(_e_.getKey(), new GiveFriendGift.Data(_e_.getValue()));
		return givefriendgift;
	}

	@Override
	public int getReceivegiftsnum() {
		_xdb_verify_unsafe_();
		return receivegiftsnum;
	}

	@Override
	public long getLastgivetime() {
		_xdb_verify_unsafe_();
		return lastgivetime;
	}

	@Override
	public void setReceivegiftsnum(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment below because LogInt is built from the
		// field's value at that moment, and rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "receivegiftsnum") {
			protected Log create() {
				return new LogInt(this, receivegiftsnum) {
					public void rollback() { receivegiftsnum = _xdb_saved; }
				};
			}
		});
		receivegiftsnum = _v_;
	}

	@Override
	public void setLastgivetime(long _v_) {
		_xdb_verify_unsafe_();
		// Same ordering as setReceivegiftsnum: LogLong must capture the old time before it is
		// overwritten.
		Logs.logIf(new LogKey(this, "lastgivetime") {
			protected Log create() {
				return new LogLong(this, lastgivetime) {
					public void rollback() { lastgivetime = _xdb_saved; }
				};
			}
		});
		lastgivetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FriendGift _o_ = null;
		if (_o1_ instanceof FriendGift) _o_ = (FriendGift)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!givefriendgift.equals(_o_.givefriendgift)) return false;
		if (receivegiftsnum != _o_.receivegiftsnum) return false;
		if (lastgivetime != _o_.lastgivetime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += givefriendgift.hashCode();
		_h_ += receivegiftsnum;
		_h_ += (int)lastgivetime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(givefriendgift).append(",");
		_sb_.append(receivegiftsnum).append(",");
		_sb_.append(lastgivetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The var names given here match the names used in the LogKeys of the getter and setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("givefriendgift"));
		lb.add(new ListenableChanged().setVarName("receivegiftsnum"));
		lb.add(new ListenableChanged().setVarName("lastgivetime"));
		return lb;
	}

	/**
	 * Read-only view that verifies the outer bean and then reads its fields directly. Setters,
	 * unmarshal and both resets throw UnsupportedOperationException, and the map is returned
	 * through Consts.constMap.
	 */
	private class Const implements xbean.FriendGift {
		FriendGift nThis() {
			return FriendGift.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FriendGift copy() {
			return FriendGift.this.copy();
		}

		@Override
		public xbean.FriendGift toPoolData() {
			return FriendGift.this.toPoolData();
		}

		@Override
		public xbean.FriendGift toData() {
			return FriendGift.this.toData();
		}

		@Override
		public xbean.FriendGift toBean() {
			return FriendGift.this.toBean();
		}

		@Override
		public xbean.FriendGift toDataIf() {
			return FriendGift.this.toDataIf();
		}

		@Override
		public xbean.FriendGift toBeanIf() {
			return FriendGift.this.toBeanIf();
		}

		@Override
		public Map<Long, xbean.GiveFriendGift> getGivefriendgift() {
			FriendGift.this._xdb_verify_unsafe_();
			return Consts.constMap(FriendGift.this.givefriendgift);
		}

		@Override
		public Map<Long, xbean.GiveFriendGift> getGivefriendgiftAsData() {
			FriendGift.this._xdb_verify_unsafe_();
			FriendGift _o_ = FriendGift.this;
			Map<Long, xbean.GiveFriendGift> givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), new GiveFriendGift.Data(_e_.getValue()));
			return givefriendgift;
		}

		@Override
		public int getReceivegiftsnum() {
			FriendGift.this._xdb_verify_unsafe_();
			return receivegiftsnum;
		}

		@Override
		public long getLastgivetime() {
			FriendGift.this._xdb_verify_unsafe_();
			return lastgivetime;
		}

		@Override
		public void setReceivegiftsnum(int _v_) {
			FriendGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastgivetime(long _v_) {
			FriendGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			FriendGift.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FriendGift.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FriendGift.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FriendGift.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FriendGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FriendGift.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FriendGift.this.xdbManaged();
		}

		public String xdbVarname() {
			return FriendGift.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FriendGift.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FriendGift.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FriendGift.this.hashCode();
		}

		@Override
		public String toString() {
			return FriendGift.this.toString();
		}
	}

	/**
	 * Detached plain copy with no verification and no logging: setters assign directly, and
	 * getGivefriendgift returns the live map itself. Map values are GiveFriendGift data objects
	 * rather than beans.
	 */
	public static class Data implements xbean.FriendGift {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected HashMap<Long, xbean.GiveFriendGift> givefriendgift;
		protected int receivegiftsnum;
		protected long lastgivetime;// 上一次赠送时间

		public Data() {
			givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but each value becomes a
		 * GiveFriendGift.Data.
		 */
		Data(xbean.FriendGift _o1_) {
			if (_o1_ instanceof FriendGift) assign((FriendGift)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FriendGift _o_) {
			givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), new GiveFriendGift.Data(_e_.getValue()));
			receivegiftsnum = _o_.receivegiftsnum;
			lastgivetime = _o_.lastgivetime;
		}

		private void assign(Data _o_) {
			givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), new GiveFriendGift.Data(_e_.getValue()));
			receivegiftsnum = _o_.receivegiftsnum;
			lastgivetime = _o_.lastgivetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)0x5801);
			// the map is written into its own stream and then embedded as octets
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(givefriendgift.size());
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : givefriendgift.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)0x2002);
			_os_.marshal(receivegiftsnum);
			_os_.marshal((short)0x2803);
			_os_.marshal(lastgivetime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x5801: { // givefriendgift
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						givefriendgift = new HashMap<Long, xbean.GiveFriendGift>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values are created through Pod.newGiveFriendGiftData instead of as
						// parented beans, so the decoded entries stay detached.
						xbean.GiveFriendGift _v_ = Pod.newGiveFriendGiftData();
						_v_.unmarshal(_os_);
						givefriendgift.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				case 0x2002: { // receivegiftsnum
					receivegiftsnum = _os_.unmarshal_int();
				}
				break;
				case 0x2803: { // lastgivetime 上一次赠送时间
					lastgivetime = _os_.unmarshal_long();
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FriendGift copy() {
			return new Data(this);
		}

		@Override
		public xbean.FriendGift toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FriendGift toData() {
			return new Data(this);
		}

		@Override
		public xbean.FriendGift toBean() {
			// Builds a new bean with no parent and no var name from this data.
			return new FriendGift(this, null, null);
		}

		@Override
		public xbean.FriendGift toDataIf() {
			// Already data, so this returns itself without copying.
			return this;
		}

		@Override
		public xbean.FriendGift toBeanIf() {
			return new FriendGift(this, null, null);
		}

		/**
		 * A Data has no parent, var name or object id, so these queries throw.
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

		@Override
		public Map<Long, xbean.GiveFriendGift> getGivefriendgift() {
			return givefriendgift;
		}

		@Override
		public Map<Long, xbean.GiveFriendGift> getGivefriendgiftAsData() {
			Data _o_ = this;
			Map<Long, xbean.GiveFriendGift> givefriendgift = new HashMap<Long, xbean.GiveFriendGift>();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), new GiveFriendGift.Data(_e_.getValue()));
			return givefriendgift;
		}

		@Override
		public int getReceivegiftsnum() {
			return receivegiftsnum;
		}

		@Override
		public long getLastgivetime() {
			return lastgivetime;
		}

		@Override
		public void setReceivegiftsnum(int _v_) {
			receivegiftsnum = _v_;
		}

		@Override
		public void setLastgivetime(long _v_) {
			lastgivetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Since PoolData extends Data, pooled and plain data compare by content. A bean or a
			// Const is never equal to a Data.
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (!givefriendgift.equals(_o_.givefriendgift)) return false;
			if (receivegiftsnum != _o_.receivegiftsnum) return false;
			if (lastgivetime != _o_.lastgivetime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += givefriendgift.hashCode();
			_h_ += receivegiftsnum;
			_h_ += (int)lastgivetime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(givefriendgift).append(",");
			_sb_.append(receivegiftsnum).append(",");
			_sb_.append(lastgivetime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects taken from dataPool and reused. newData gets an instance, fills it by deep
	 * copy, and registers it with Procedure.paddData when a transaction is current.
	 * _reset_unsafe_add_ returns the instance to the pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.FriendGift> dataPool = new BeanPool<xbean.FriendGift>() {
			@Override
			protected xbean.FriendGift newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FriendGift bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FriendGift) data.assign((FriendGift)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only inside a transaction; outside one, the caller keeps the
			// object.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			givefriendgift.clear();
		}

		private void assign(FriendGift _o_) {
			// A pooled instance keeps its map object between uses, so the map is cleared rather
			// than replaced, and every value is itself a pooled GiveFriendGift copy.
			givefriendgift.clear();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), GiveFriendGift.PoolData.newData(_e_.getValue()));
			receivegiftsnum = _o_.receivegiftsnum;
			lastgivetime = _o_.lastgivetime;
		}

		private void assign(Data _o_) {
			givefriendgift.clear();
			for (Map.Entry<Long, xbean.GiveFriendGift> _e_ : _o_.givefriendgift.entrySet())
				givefriendgift.put(_e_.getKey(), GiveFriendGift.PoolData.newData(_e_.getValue()));
			receivegiftsnum = _o_.receivegiftsnum;
			lastgivetime = _o_.lastgivetime;
		}

		@Override
		public xbean.FriendGift copy() {
			// Returns another pooled instance filled from this one, not this object.
			return newData(this);
		}
	}

}
