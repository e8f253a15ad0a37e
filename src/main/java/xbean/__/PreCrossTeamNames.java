/*
 * Holds a configured team-name id and the list of names already used, in three interchangeable
 * forms. The live bean checks itself through _xdb_verify_unsafe_ on each access and records
 * changes through Logs. The inner Const is a read-only view onto the same live fields, and Data is
 * a detached copy with no checks or logging. PoolData is a Data that is reused from a BeanPool.
 * Any form can be copied into another through the assign overloads, and all forms share one wire
 * layout, so a stream marshalled by one can be unmarshalled by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class PreCrossTeamNames extends XBean implements xbean.PreCrossTeamNames {
	protected int configid; // 配置的队名id
	/**
	 * Insertion order is kept. assign replaces this list with a fresh one, and _reset_unsafe_
	 * empties it in place.
	 */
	protected LinkedList<String> usednames; // 已经使用的队名列表

	public void _reset_unsafe_add_() {
		 
	} 

	/**
	 * Only the name list is emptied; configid keeps its value.
	 */
	public void _reset_unsafe_() {
		 
		usednames.clear();
	} 

	/**
	 * Read-only view bound to the enclosing bean: reads verify the outer bean and return its
	 * current fields, and every mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.PreCrossTeamNames {

		/**
		 * Exposes the enclosing bean so that the copy constructors, assign and equals can unwrap a
		 * Const to its source.
		 */
		PreCrossTeamNames nThis() {
			return PreCrossTeamNames.this;
		} 

		public void _reset_unsafe_add_() {
			 
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			 
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PreCrossTeamNames copy() {
			 
			return PreCrossTeamNames.this.copy();
		}

		@Override
		public xbean.PreCrossTeamNames toPoolData() {
			 
			return PreCrossTeamNames.this.toPoolData();
		}

		@Override
		public xbean.PreCrossTeamNames toData() {
			 
			return PreCrossTeamNames.this.toData();
		}

		public xbean.PreCrossTeamNames toBean() {
			 
			return PreCrossTeamNames.this.toBean();
		}

		@Override
		public xbean.PreCrossTeamNames toDataIf() {
			 
			return PreCrossTeamNames.this.toDataIf();
		}

		public xbean.PreCrossTeamNames toBeanIf() {
			 
			return PreCrossTeamNames.this.toBeanIf();
		}

		public int getConfigid() {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			return configid;
		}

		public List<String> getUsednames() {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			return Consts.constList(usednames);
		}

		@Override
		public List<String> getUsednamesAsData() {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			PreCrossTeamNames _o_ = PreCrossTeamNames.this;
			// Builds a fresh LinkedList, so the caller can change it without touching the bean's
			// list.
			List<String> usednames = new LinkedList<String>();
			usednames.addAll(_o_.usednames);
			return usednames;
		}

		public void setConfigid(int _v_) {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			 
			return PreCrossTeamNames.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			 
			return PreCrossTeamNames.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			 
			PreCrossTeamNames.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			 
			return PreCrossTeamNames.this.xdbParent();
		}

		public boolean xdbManaged() {
			 
			return PreCrossTeamNames.this.xdbManaged();
		}

		public String xdbVarname() {
			 
			return PreCrossTeamNames.this.xdbVarname();
		}

		public Long xdbObjId() {
			 
			return PreCrossTeamNames.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			 
			return PreCrossTeamNames.this.equals(obj);
		}

		@Override
		public int hashCode() {
			 
			return PreCrossTeamNames.this.hashCode();
		}

		@Override
		public String toString() {
			 
			return PreCrossTeamNames.this.toString();
		}

	}

	/**
	 * Plain value copy with the same two fields. It has no transaction checks or logging, and the
	 * xdb-management queries and toConst all throw.
	 */
	public static class Data implements xbean.PreCrossTeamNames {
		protected int configid; // 配置的队名id
		protected LinkedList<String> usednames; // 已经使用的队名列表

		public void _reset_unsafe_add_() {
			 
			throw new UnsupportedOperationException();
		} 

		public void _reset_unsafe_() {
			 
			throw new UnsupportedOperationException();
		} 

		public Data() {
			 
			usednames = new LinkedList<String>();
		}

		/**
		 * Accepts any of the three forms, unwrapping a Const through nThis. Any other
		 * implementation of the interface throws.
		 */
		Data(xbean.PreCrossTeamNames _o1_) {
			 
			if (_o1_ instanceof PreCrossTeamNames) assign((PreCrossTeamNames)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		public xbean.PreCrossTeamNames copy() {
			 
			return new Data(this);
		}

		@Override
		public xbean.PreCrossTeamNames toPoolData() {
			 
			return PoolData.newData(this);
		}

		public xbean.PreCrossTeamNames toData() {
			 
			return new Data(this);
		}

		public xbean.PreCrossTeamNames toBean() {
			 
			// The new bean has no parent and no variable name.
			return new PreCrossTeamNames(this, null, null);
		}

		/**
		 * Already a data form, so no copy is made; toBeanIf, by contrast, always builds a new
		 * bean.
		 */
		public xbean.PreCrossTeamNames toDataIf() {
			 
			return this;
		}

		public xbean.PreCrossTeamNames toBeanIf() {
			 
			return new PreCrossTeamNames(this, null, null);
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

		private void assign(PreCrossTeamNames _o_) {
			 
			configid = _o_.configid;
			// A new list is built so the copy and the source never share one; adding a name to
			// either leaves the other unchanged.
			usednames = new LinkedList<String>();
			usednames.addAll(_o_.usednames);
		}

		private void assign(Data _o_) {
			 
			configid = _o_.configid;
			usednames = new LinkedList<String>();
			usednames.addAll(_o_.usednames);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			 
			// Layout: a short field count of 2, then each field as a short tag followed by its
			// value. Tag 8193 carries the int configid and tag 20482 carries the name list.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);_os_.marshal(this.configid);
			_os_.marshal((short)20482);
			// The list is first written into a separate stream and then appended to the outer
			// stream as one octets value. unmarshal reads it back as a single block with
			// unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			// For example, two names produce a compact count of 2 followed by the two strings,
			// each encoded as UTF-16LE.
			_os_.compact_uint32(usednames.size());
			for (String _v_ : usednames)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			 
			// Reads the field count, then that many tagged fields. XBean.skipUnknownField passes
			// over unknown tags, and a field missing from the stream keeps its current value.
			for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: {
					this.configid = _os_.unmarshal_int();
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_;
					// Reading switches to a stream wrapped around the nested block and then
					// returns to the outer stream, so the next tag is read from after the block.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						// Names are appended to whatever the list already holds; it is not cleared
						// first.
						this.usednames.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				} }
			}
			return _os_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			 
			// Matches only another Data, which includes a PoolData. A live bean or a Const with
			// equal values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (configid != _o_.configid) return false;
				if (!usednames.equals(_o_.usednames)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			 
			// Sum of configid and the list hash, which wraps on int overflow. For example,
			// configid 3 with an empty list gives 3 + 1 = 4.
			int _h_ = 0;
			_h_ += configid;
			_h_ += usednames.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			 
			// Each value is followed by a comma, and the last comma is then replaced by ')'.
			// configid 7 with names [a] gives "(7,[a])".
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(configid).append(",");
			_sb_.append(usednames).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}

		public int getConfigid() {
			 
			return configid;
		}

		public List<String> getUsednames() {
			 
			// Returns the field itself, so edits go straight into this copy.
			return usednames;
		}

		@Override
		public List<String> getUsednamesAsData() {
			 
			Data _o_ = this;
			List<String> usednames = new LinkedList<String>();
			usednames.addAll(_o_.usednames);
			return usednames;
		}

		public void setConfigid(int _v_) {
			 
			configid = _v_;
		}

	}

	/**
	 * The int parameter only separates this constructor from the copying one and is not read. The
	 * parent and variable name go to XBean.
	 */
	PreCrossTeamNames(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		 
		this.usednames = new LinkedList<String>();
	}

	public PreCrossTeamNames() {
		this(0, null, null);
	}

	public PreCrossTeamNames(PreCrossTeamNames _o_) {
		this(_o_, null, null);
	}

	PreCrossTeamNames(xbean.PreCrossTeamNames _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		 
		if (_o1_ instanceof PreCrossTeamNames) assign((PreCrossTeamNames)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	@Override
	public xbean.PreCrossTeamNames copy() {
		 
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new PreCrossTeamNames(this);
	}

	@Override
	public xbean.PreCrossTeamNames toPoolData() {
		 
		return PoolData.newData(this);
	}

	@Override
	public xbean.PreCrossTeamNames toData() {
		 
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossTeamNames toBean() {
		 
		_xdb_verify_unsafe_();
		return new PreCrossTeamNames(this);
	}

	@Override
	public xbean.PreCrossTeamNames toDataIf() {
		 
		_xdb_verify_unsafe_();
		// The live bean always copies into a new Data, while toBeanIf returns the bean itself.
		return new Data(this);
	}

	@Override
	public xbean.PreCrossTeamNames toBeanIf() {
		 
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		 
		_xdb_verify_unsafe_();
		// A new Const is created on each call. Because it reads the outer fields directly, it
		// shows later changes made to this bean.
		return new Const();
	}

	private void assign(PreCrossTeamNames _o_) {
		 
		// The source bean is verified as well as this one before its fields are read.
		_o_._xdb_verify_unsafe_();
		configid = _o_.configid;
		usednames = new LinkedList<String>();
		usednames.addAll(_o_.usednames);
	}

	private void assign(Data _o_) {
		 
		configid = _o_.configid;
		usednames = new LinkedList<String>();
		usednames.addAll(_o_.usednames);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		 
		// Verified first; after that the bytes match Data.marshal exactly.
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);_os_.marshal(this.configid);
		_os_.marshal((short)20482);
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(usednames.size());
		for (String _v_ : usednames)
			_os_.marshal(_v_, "UTF-16LE");
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		 
		// Fields are assigned directly, not through Logs, so these changes get no rollback entry
		// like the one setConfigid creates.
		_xdb_verify_unsafe_();
		for (int _var_num_=_os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: {
				this.configid = _os_.unmarshal_int();
				break;
			}
			case 20482: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size)
				{
					String _v_ = "";
					_v_ = _os_.unmarshal_String("UTF-16LE");
					this.usednames.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			} }
		}
		return _os_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		 
		_xdb_verify_unsafe_();
		// A Const is unwrapped to its bean before comparing. A Data is rejected even when its
		// values are equal.
		PreCrossTeamNames _o_ = null;
		if (_o1_ instanceof PreCrossTeamNames) _o_ = (PreCrossTeamNames)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.configid != _o_.configid) return false;
		if (!this.usednames.equals(_o_.usednames)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		 
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.configid;
		_h_ += this.usednames.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		 
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.configid).append(",");
		_sb_.append(this.usednames).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	@Override
	public int getConfigid() {
		 
		_xdb_verify_unsafe_();
		return this.configid;
	}

	@Override
	public List<String> getUsednames() {
		 
		_xdb_verify_unsafe_();
		// The list is handed out through Logs.logList under a LogKey for this bean and
		// "usednames", rather than as the raw field that Data returns.
		return Logs.logList(new LogKey(this, "usednames"), this.usednames);
	}

	@Override
	public List<String> getUsednamesAsData() {
		 
		_xdb_verify_unsafe_();
		PreCrossTeamNames _o_ = this;
		List<String> usednames = new LinkedList<String>();
		usednames.addAll(_o_.usednames);
		return usednames;
	}

	@Override
	public void setConfigid(int _v_) {
		 
		_xdb_verify_unsafe_();
		// The LogInt is created with the current configid before the assignment below, so the
		// saved value is the old one, and rollback writes it back into configid.
		Logs.logIf(new LogKey(this, "configid")
		{
				@Override
				protected Log create()
				{
					return new LogInt(this, configid) {
						@Override
						public void rollback() { configid = _xdb_saved; }
					};
				}
			}
		);
		this.configid = _v_;
	}

	/**
	 * One change entry per field, using the same names as the LogKey strings in setConfigid and
	 * getUsednames.
	 */
	public Listenable newListenable() {
		 
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("usednames"));
		return lb;
	}


	/**
	 * Data instances reused through dataPool. A pooled instance keeps its list object and is
	 * refilled in place.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PreCrossTeamNames> dataPool =
			new BeanPool<xbean.PreCrossTeamNames>() {
				@Override
				protected xbean.PreCrossTeamNames newBean() {
					 
					return new PoolData();
				}
			};

		public static PoolData newData(xbean.PreCrossTeamNames bean) { 
			// The bean's values are copied into a pooled instance. When a transaction is current,
			// the instance is also registered with Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PreCrossTeamNames) data.assign((PreCrossTeamNames)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		} 

		@Override
		public void _reset_unsafe_add_() {
			 
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		} 

		@Override
		public void _reset_unsafe_() {
			 
			// Only the names are cleared; configid is left as it is.
			usednames.clear();
		} 

		@Override
		public xbean.PreCrossTeamNames copy() {
			 
			// The copy is another pooled instance, not a plain Data.
			return newData(this);
		} 

		private void assign(PreCrossTeamNames _o_) {
			 
			configid = _o_.configid;
			// Clearing and refilling keeps the same list object, because a pooled instance's list
			// stays with it across uses.
			usednames.clear();
			usednames.addAll(_o_.usednames);
		}

		private void assign(Data _o_) {
			 
			configid = _o_.configid;
			usednames.clear();
			usednames.addAll(_o_.usednames);
		}

	}

}
