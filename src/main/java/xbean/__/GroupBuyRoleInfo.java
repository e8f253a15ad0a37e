/*
 * Holds one record made of a set of long ids, a long time value and an int count, in four forms.
 * The managed bean records each change so it can be rolled back. Const is a read-only view over
 * that same bean. Data is a detached plain copy, and PoolData is a Data drawn from a reusable
 * pool. Converting between forms copies the id set, so no two forms share one collection. Every
 * form writes the same tagged stream: a short field count, then for each field a short tag and its
 * value, with the set nested as one octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.SetX;

public final class GroupBuyRoleInfo extends XBean implements xbean.GroupBuyRoleInfo {
	/**
	 * Set of ids owned by this bean; assign gives it a fresh SetX rather than sharing the source's
	 * set, and getChargeroleids hands it out only through a logging wrapper.
	 */
	protected SetX<Long> chargeroleids;
	protected long cleardatatime;
	protected int rolenums;
	

	
	
	public void _reset_unsafe_add_() {
	}

    /**
     * Only the set is emptied here; cleardatatime and rolenums keep their current values.
     */
    public void _reset_unsafe_() {
        chargeroleids.clear();
    }

	/**
	 * Starts with an empty id set and zero scalars; the parent bean and variable name go to XBean.
	 */
	GroupBuyRoleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		this.chargeroleids = new SetX<Long>();
	}

	public GroupBuyRoleInfo() {
		this(0,null,null);
	}

	public GroupBuyRoleInfo(GroupBuyRoleInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms: a Const is unwrapped to its outer bean through nThis, and
	 * any other implementation is rejected with UnsupportedOperationException.
	 */
	GroupBuyRoleInfo(xbean.GroupBuyRoleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof GroupBuyRoleInfo) assign((GroupBuyRoleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source first, then copies the set's elements into a new SetX so later edits to
	 * either bean do not show in the other.
	 */
	private void assign(GroupBuyRoleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		this.chargeroleids = new SetX<Long>();
		this.chargeroleids.addAll(_o_.chargeroleids);
		this.cleardatatime = _o_.cleardatatime;
		this.rolenums = _o_.rolenums;
	}

	private void assign(Data _o_) {
		this.chargeroleids = new SetX<Long>();
		this.chargeroleids.addAll(_o_.chargeroleids);
		this.cleardatatime = _o_.cleardatatime;
		this.rolenums = _o_.rolenums;
	}

	/**
	 * Writes 3 as the field count, then tag 20481 with the set, tag 10242 with cleardatatime and
	 * tag 8195 with rolenums; unmarshal must use the same tags.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)20481);
		{
		// The set is built in a separate stream and then written into the outer one as a single
		// octets value, which unmarshal reads back whole with unmarshal_Octets.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		// The element count goes first so the reader knows how many longs follow; for the set {5,
		// 7} the block holds a compact 2 and then the two longs.
		_os_.compact_uint32(this.chargeroleids.size());
		for (java.lang.Long _v_ : this.chargeroleids)
		{
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		// Switches back to the caller's stream so the remaining fields land after the set block.
		_os_ = _temp_col_;
		}
		_os_.marshal((short)10242);
		_os_.marshal(this.cleardatatime);
		_os_.marshal((short)8195);
		_os_.marshal(this.rolenums);
		return _os_;
	}

	/**
	 * Fields missing from the stream keep their current values, and ids read from the stream are
	 * added to the existing set rather than replacing it. So unmarshalling into a bean that
	 * already holds ids merges the two, and duplicate ids collapse.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481:
			{
				OctetsStream _temp_col_ = _os_;
				// The whole block is consumed from the outer stream before its contents are
				// parsed, so the outer position ends after the block however many ids it holds.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size =_os_.uncompact_uint32(); size > 0; size--)
				{
					long _v_ = 0L;
					_v_ = _os_.unmarshal_long();
					this.chargeroleids.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10242:
			{
				this.cleardatatime = _os_.unmarshal_long();
				break;
			}
			case 8195:
			{
				this.rolenums = _os_.unmarshal_int();
				break;
			}
			default:
				// Tags not handled above are skipped through XBean.skipUnknownField, so a stream
				// carrying extra fields still loads the known ones.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	public xbean.GroupBuyRoleInfo copy() {
		_xdb_verify_unsafe_();
		return new GroupBuyRoleInfo(this);
	}

	/**
	 * Returns a pooled detached copy; see PoolData.newData.
	 */
	public xbean.GroupBuyRoleInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.GroupBuyRoleInfo toData() {
		_xdb_verify_unsafe_();
		return new xbean.__.GroupBuyRoleInfo.Data(this);
	}

	public xbean.GroupBuyRoleInfo toBean() {
		_xdb_verify_unsafe_();
		return new xbean.__.GroupBuyRoleInfo(this);
	}

	/**
	 * Always builds a new detached copy, while toBeanIf returns this because the object is already
	 * a bean.
	 */
	public xbean.GroupBuyRoleInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new xbean.__.GroupBuyRoleInfo.Data(this);
	}

	public xbean.GroupBuyRoleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns a wrapper keyed on "chargeroleids" through Logs.logSet, so changes made through it
	 * are written to the transaction log; getChargeroleidsAsData instead returns an unlogged copy.
	 */
	public java.util.Set<Long> getChargeroleids() {
		_xdb_verify_unsafe_();
		return Logs.logSet(new LogKey(this, "chargeroleids"), this.chargeroleids);
	}

	public java.util.Set<java.lang.Long> getChargeroleidsAsData() {
		_xdb_verify_unsafe_();
		GroupBuyRoleInfo _o_ = this;
		java.util.Set<java.lang.Long> chargeroleids = new SetX<java.lang.Long>();
		chargeroleids.addAll(_o_.chargeroleids);
		return chargeroleids;
	}

	public long getCleardatatime() {
		_xdb_verify_unsafe_();
		return this.cleardatatime;
	}

	public int getRolenums() {
		_xdb_verify_unsafe_();
		return this.rolenums;
	}

	/**
	 * Registers a LogLong holding the old value before assigning, so that rollback restores the
	 * time as it was before this call.
	 */
	public void setCleardatatime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cleardatatime") {
			@Override protected Log create() { return new LogLong(this, cleardatatime) {
				@Override public void rollback() { cleardatatime = _xdb_saved; }
			}; }});
		this.cleardatatime = _v_;
	}

	/**
	 * Same pattern as setCleardatatime: the old count is captured in a LogInt whose rollback
	 * writes it back.
	 */
	public void setRolenums(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rolenums") {
			@Override protected Log create() { return new LogInt(this, rolenums) {
				@Override public void rollback() { rolenums = _xdb_saved; }
			}; }});
		this.rolenums = _v_;
	}

	/**
	 * Compares with a bean or a Const (unwrapped to its bean), but a Data argument returns false,
	 * so a bean and its Data copy are never equal even when their contents match.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GroupBuyRoleInfo _o_ = null;
		if (_o1_ instanceof GroupBuyRoleInfo) _o_ = (GroupBuyRoleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.chargeroleids.equals(_o_.chargeroleids)) return false;
		if (this.cleardatatime != _o_.cleardatatime) return false;
		if (this.rolenums != _o_.rolenums) return false;
		return true;
	}

	/**
	 * Sums three parts and lets overflow wrap; the cast keeps only the low 32 bits of the time.
	 * For example, an empty set (hash 0), time 4294967297 and count 2 give 0 + 1 + 2 = 3.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.chargeroleids.hashCode();
		_h_ += (int)this.cleardatatime;
		_h_ += this.rolenums;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.chargeroleids);
		_sb_.append(",");
		_sb_.append(this.cleardatatime);
		_sb_.append(",");
		_sb_.append(this.rolenums);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The variable names registered here match the LogKey names used in the getter and setters:
	 * the set is watched as a set, and the two scalars as changed values.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("chargeroleids"));
		lb.add(new ListenableChanged().setVarName("cleardatatime"));
		lb.add(new ListenableChanged().setVarName("rolenums"));
		return lb;
	}


	/**
	 * Read-only view over the outer bean with no state of its own. Reads and conversions delegate
	 * to the bean, the set is returned through xdb.Consts.constSet, and setters, unmarshal and the
	 * resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GroupBuyRoleInfo {
		GroupBuyRoleInfo nThis() {
			return GroupBuyRoleInfo.this;
		}
		

		
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.GroupBuyRoleInfo copy() {
			return GroupBuyRoleInfo.this.copy();
		}

		public xbean.GroupBuyRoleInfo toPoolData() {
			return GroupBuyRoleInfo.this.toPoolData();
		}

		public xbean.GroupBuyRoleInfo toData() {
			return GroupBuyRoleInfo.this.toData();
		}

		public xbean.GroupBuyRoleInfo toBean() {
			return GroupBuyRoleInfo.this.toBean();
		}

		public xbean.GroupBuyRoleInfo toDataIf() {
			return GroupBuyRoleInfo.this.toDataIf();
		}

		public xbean.GroupBuyRoleInfo toBeanIf() {
			return GroupBuyRoleInfo.this.toBeanIf();
		}

		/**
		 * Returns this view rather than creating another, after the outer bean's verification.
		 */
		public Bean toConst() {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public java.util.Set<java.lang.Long> getChargeroleids() {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			return xdb.Consts.constSet(GroupBuyRoleInfo.this.chargeroleids);
		}

		public java.util.Set<java.lang.Long> getChargeroleidsAsData() {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			GroupBuyRoleInfo _o_ = GroupBuyRoleInfo.this;
			java.util.Set<java.lang.Long> chargeroleids = new SetX<java.lang.Long>();
			chargeroleids.addAll(_o_.chargeroleids);
			return chargeroleids;
		}

		public long getCleardatatime() {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			return GroupBuyRoleInfo.this.cleardatatime;
		}

		public int getRolenums() {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			return GroupBuyRoleInfo.this.rolenums;
		}

		public void setCleardatatime(long _v_) {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRolenums(int _v_) {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Runs the outer bean's verification before reporting itself as a const view.
		 */
		public boolean isConst() { GroupBuyRoleInfo.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() {
			return GroupBuyRoleInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return GroupBuyRoleInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GroupBuyRoleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GroupBuyRoleInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GroupBuyRoleInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return GroupBuyRoleInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GroupBuyRoleInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return GroupBuyRoleInfo.this.equals(obj);
		}

		public int hashCode() {
			return GroupBuyRoleInfo.this.hashCode();
		}

		public String toString() {
			return GroupBuyRoleInfo.this.toString();
		}
	}

	/**
	 * Detached copy backed by a plain HashSet. It does no verification and no logging, so setters
	 * write directly and getChargeroleids exposes the live set. The xdb parent, name and id
	 * queries throw because the object is not attached to any bean.
	 */
	public static class Data implements xbean.GroupBuyRoleInfo {
		protected HashSet<Long> chargeroleids;
		protected long cleardatatime;
		protected int rolenums;
		

		
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.chargeroleids = new HashSet<Long>();
		}

		/**
		 * Accepts the same three forms as the bean's copy constructor, unwrapping a Const to its
		 * outer bean.
		 */
		Data(xbean.GroupBuyRoleInfo _o1_) {
			if (_o1_ instanceof GroupBuyRoleInfo) assign((GroupBuyRoleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GroupBuyRoleInfo _o_) {
			this.chargeroleids = new HashSet<Long>();
			this.chargeroleids.addAll(_o_.chargeroleids);
			this.cleardatatime = _o_.cleardatatime;
			this.rolenums = _o_.rolenums;
		}

		private void assign(Data _o_) {
			this.chargeroleids = new HashSet<Long>();
			this.chargeroleids.addAll(_o_.chargeroleids);
			this.cleardatatime = _o_.cleardatatime;
			this.rolenums = _o_.rolenums;
		}

		/**
		 * Same layout and tags as the bean's marshal, so a stream written by either form can be
		 * read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)20481);
			{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.chargeroleids.size());
			for (java.lang.Long _v_ : this.chargeroleids)
			{
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			}
			_os_.marshal((short)10242);
			_os_.marshal(this.cleardatatime);
			_os_.marshal((short)8195);
			_os_.marshal(this.rolenums);
			return _os_;
		}

		/**
		 * As in the bean, the stream's ids are added to whatever the set already holds.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size =_os_.uncompact_uint32(); size > 0; size--)
					{
						long _v_ = 0L;
						_v_ = _os_.unmarshal_long();
						this.chargeroleids.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10242:
				{
					this.cleardatatime = _os_.unmarshal_long();
					break;
				}
				case 8195:
				{
					this.rolenums = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.GroupBuyRoleInfo copy() {
			return new Data(this);
		}

		public xbean.GroupBuyRoleInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.GroupBuyRoleInfo toData() {
			return new xbean.__.GroupBuyRoleInfo.Data(this);
		}

		/**
		 * Builds a new unattached bean with a null parent and variable name; toBeanIf does the
		 * same, since a Data is never itself a bean.
		 */
		public xbean.GroupBuyRoleInfo toBean() {
			return new xbean.__.GroupBuyRoleInfo(this, null, null);
		}

		public xbean.GroupBuyRoleInfo toDataIf() {
			return this;
		}

		public xbean.GroupBuyRoleInfo toBeanIf() {
			return new xbean.__.GroupBuyRoleInfo(this, null, null);
		}

		public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() { return false; }

		@Override
		public boolean isData() {
			return true;
		}

		public java.util.Set<java.lang.Long> getChargeroleids() {
			return this.chargeroleids;
		}

		public java.util.Set<java.lang.Long> getChargeroleidsAsData() {
			Data _o_ = this;
			java.util.Set<java.lang.Long> chargeroleids = new HashSet<java.lang.Long>();
			chargeroleids.addAll(_o_.chargeroleids);
			return chargeroleids;
		}

		public long getCleardatatime() {
			return this.cleardatatime;
		}

		public int getRolenums() {
			return this.rolenums;
		}

		public void setCleardatatime(long _v_) {
			this.cleardatatime = _v_;
		}

		public void setRolenums(int _v_) {
			this.rolenums = _v_;
		}

		/**
		 * Only another Data can be equal, which includes a PoolData because it extends Data.
		 */
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (!this.chargeroleids.equals(_o_.chargeroleids)) return false;
			if (this.cleardatatime != _o_.cleardatatime) return false;
			if (this.rolenums != _o_.rolenums) return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.chargeroleids.hashCode();
			_h_ += (int)this.cleardatatime;
			_h_ += this.rolenums;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.chargeroleids);
			_sb_.append(",");
			_sb_.append(this.cleardatatime);
			_sb_.append(",");
			_sb_.append(this.rolenums);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are reused through dataPool; its assign methods clear and refill the
	 * existing set instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.GroupBuyRoleInfo> dataPool = new xdb.util.BeanPool<xbean.GroupBuyRoleInfo>() { 
				protected xbean.GroupBuyRoleInfo newBean() { return new PoolData(); } };

		/**
		 * Takes an instance from the pool and then copies the source into it; a null source throws
		 * NullPointerException after the instance is taken. Inside a running transaction the copy
		 * is passed to xdb.Procedure.paddData.
		 */
		public static PoolData newData(xbean.GroupBuyRoleInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GroupBuyRoleInfo) data.assign((GroupBuyRoleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			chargeroleids.clear();
		}

		/**
		 * Reuses the pooled set, clearing it first so that ids left from a previous use do not
		 * remain.
		 */
		private void assign(GroupBuyRoleInfo _o_) {
			this.chargeroleids.clear();
			this.chargeroleids.addAll(_o_.chargeroleids);
			this.cleardatatime = _o_.cleardatatime;
			this.rolenums = _o_.rolenums;
		}

		private void assign(Data _o_) {
			this.chargeroleids.clear();
			this.chargeroleids.addAll(_o_.chargeroleids);
			this.cleardatatime = _o_.cleardatatime;
			this.rolenums = _o_.rolenums;
		}

		/**
		 * Another pooled instance rather than a plain Data, so copies of pooled data also come
		 * from the pool.
		 */
		public xbean.GroupBuyRoleInfo copy() {
			return newData(this);
		}
	}

}
