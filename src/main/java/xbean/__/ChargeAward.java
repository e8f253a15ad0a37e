/*
 * Holds a map from int keys to ChargeAwardInfo values in three forms: a bean attached to an xdb
 * parent, a detached Data copy, and a pooled PoolData copy, plus a read-only Const view over a
 * bean. Conversions between them rebuild each value in the matching ChargeAwardInfo form: bean
 * children get this bean as parent under the name awards, Data children become
 * ChargeAwardInfo.Data, and pooled children come from the ChargeAwardInfo pool. The bean and Data
 * marshal and unmarshal with one shared wire layout, so each can read the other's output. Const
 * keeps no state of its own and forwards to the bean it was created from.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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

@SuppressWarnings("serial")
public final class ChargeAward extends XBean implements xbean.ChargeAward
{
	/**
	 * The key is the int written before each value on the wire; in a bean each value is a
	 * ChargeAwardInfo whose parent is this bean.
	 */
	protected HashMap<Integer, xbean.ChargeAwardInfo> awards;

	/**
	 * Left empty in the bean; only PoolData gives this a body, which returns the instance to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	@SuppressWarnings("deprecation")
	public void _reset_unsafe_() {
		// Empties the map in place, keeping the same HashMap instance.
		awards.clear();
	}

	@SuppressWarnings("deprecation")
	ChargeAward(int _xdb_uglycast_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
	}

	public ChargeAward() {
		this(0, null, null);
	}

	/**
	 * Copies into a new bean with no parent and no variable name.
	 */
	public ChargeAward(ChargeAward _o_) {
		this(_o_, null, null);
	}

	ChargeAward(xbean.ChargeAward _o_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		// Dispatches on the runtime type of the source; a Const is unwrapped to its bean, and any
		// other implementation is rejected with UnsupportedOperationException.
		if (_o_ instanceof ChargeAward) assign((ChargeAward)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof xbean.__.ChargeAward.Const) assign(((xbean.__.ChargeAward.Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	@SuppressWarnings("deprecation")
	private void assign(ChargeAward _o_) {
		// Each source value is passed to a new ChargeAwardInfo built with this bean as parent
		// under the name awards, rather than shared by reference.
		_o_._xdb_verify_unsafe_();
		// A fresh map replaces the one made by the constructor, so the result holds only the
		// source's keys.
		awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
			this.awards.put(_e_.getKey(), new ChargeAwardInfo(_e_.getValue(), this, "awards"));
	}

	private void assign(Data _o_) {
		awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
			this.awards.put(_e_.getKey(), new ChargeAwardInfo(_e_.getValue(), this, "awards"));
	}

	@Override
	@SuppressWarnings("deprecation")
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 1 and then the field tag 22529, which unmarshal matches in its
		// switch; both numbers must stay in step with the reader.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _inner_os_ = _os_;
		// The map goes into a separate stream first: the size as a compact uint32, then for each
		// entry the int key followed by the value's own encoding. For two entries that is size 2,
		// key, value, key, value.
		_os_ = new OctetsStream();
		_os_.compact_uint32(awards.size());
		for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : awards.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		// The inner buffer goes into the outer stream as one octets block, which unmarshal reads
		// back with unmarshal_Octets and wraps in its own stream.
		_inner_os_.marshal(_os_);
		// Restores the caller's stream, so the returned reference is the one passed in.
		_os_ = _inner_os_;
		return _os_;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; a tag other than 22529 is handed to
		// skipUnknownField instead of stopping the read.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529: {
				OctetsStream _inner_os_ = _os_;
				// The map block is read as octets and parsed from its own wrapped stream, so the
				// outer stream is already past the block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// For 12 or more entries a new map is allocated with capacity twice the count,
				// e.g. 20 entries give capacity 40; below 12 the current map is kept and entries
				// are put into it.
				if (_size_ >= 12) {
					awards = new HashMap<Integer, xbean.ChargeAwardInfo>(_size_ * 2);
				}
				for (; _size_ > 0; --_size_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean under the name awards before
					// it reads its own fields; a repeated key replaces the earlier value.
					xbean.ChargeAwardInfo _v_ = new ChargeAwardInfo(0, this, "awards");
					_v_.unmarshal(_os_);
					awards.put(_k_, _v_);
				}
				// Switches back to the outer stream so the next tag is read from it.
				_os_ = _inner_os_;
				break; 
			}
			default:
				skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward copy() {
		_xdb_verify_unsafe_();
		// copy and toBean both build a new parentless bean through the copy constructor.
		return new ChargeAward(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward toPoolData() {
		// Delegates to PoolData.newData, which takes a pooled instance and fills it from this
		// bean.
		return PoolData.newData(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward toBean() {
		_xdb_verify_unsafe_();
		return new ChargeAward(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward toDataIf() {
		_xdb_verify_unsafe_();
		// On a bean toDataIf always makes a new Data, while toBeanIf returns this unchanged.
		return new Data(this);
	}

	@Override
	@SuppressWarnings("deprecation")
	public xbean.ChargeAward toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	@SuppressWarnings("deprecation")
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	@SuppressWarnings("deprecation")
	public Map<Integer, xbean.ChargeAwardInfo> getAwards() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap with a LogKey for this bean and the field
		// awards, so writes go through that wrapper rather than straight into the field.
		return Logs.logMap(new LogKey(this, "awards"), awards);
	}

	@Override
	@SuppressWarnings("deprecation")
	public Map<Integer, xbean.ChargeAwardInfo> getAwardsAsData() {
		_xdb_verify_unsafe_();
		ChargeAward _o_ = this;
		// Builds a new HashMap of ChargeAwardInfo.Data copies; the local shadows the field, and
		// changes to the result do not touch this bean's map.
		Map<Integer, xbean.ChargeAwardInfo> awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
			awards.put(_e_.getKey(), new ChargeAwardInfo.Data(_e_.getValue()));
		return awards;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();

		ChargeAward _o_ = null;
		// Accepts a bean or a Const over one and compares only the awards maps; a Data with the
		// same entries is not equal to a bean.
		if ( _o1_ instanceof ChargeAward ) _o_ = (ChargeAward)_o1_;
		else if ( _o1_ instanceof xbean.__.ChargeAward.Const ) _o_ = ((xbean.__.ChargeAward.Const)_o1_).nThis();
		else return false;
		if (!awards.equals(_o_.awards)) return false;
		return true;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's hash added to 0, so it agrees with equals, which also compares
		// only awards.
		_h_ += awards.hashCode();
		return _h_;
	}

	@Override
	@SuppressWarnings("deprecation")
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The text is the map's own toString inside parentheses.
		_sb_.append("(");
		_sb_.append(awards);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Describes the single field to the listener framework as a map named awards, the same
		// name used in the LogKey of getAwards.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("awards"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: the reset methods and unmarshal throw
	 * UnsupportedOperationException, and the other methods forward to ChargeAward.this, so the
	 * view reflects the bean's current contents.
	 */
	private class Const implements xbean.ChargeAward
	{
		ChargeAward nThis() {
			return ChargeAward.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChargeAward copy() {
			return ChargeAward.this.copy();
		}

		@Override
		public xbean.ChargeAward toPoolData() {
			return ChargeAward.this.toPoolData();
		}

		@Override
		public xbean.ChargeAward toData() {
			return ChargeAward.this.toData();
		}

		@Override
		public xbean.ChargeAward toBean() {
			return ChargeAward.this.toBean();
		}

		@Override
		public xbean.ChargeAward toDataIf() {
			return ChargeAward.this.toDataIf();
		}

		@Override
		public xbean.ChargeAward toBeanIf() {
			return ChargeAward.this.toBeanIf();
		}

		@Override
		@SuppressWarnings("deprecation")
		public Map<Integer, xbean.ChargeAwardInfo> getAwards() {
			ChargeAward.this._xdb_verify_unsafe_();
			// Wraps the live field through Consts.constMap instead of the logging wrapper that the
			// bean's getAwards uses.
			return Consts.constMap(ChargeAward.this.awards);
		}

		@Override
		public Map<Integer, xbean.ChargeAwardInfo> getAwardsAsData() {
			ChargeAward.this._xdb_verify_unsafe_();
			ChargeAward _o_ = ChargeAward.this;
			Map<Integer, xbean.ChargeAwardInfo> awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new ChargeAwardInfo.Data(_e_.getValue()));
			return awards;
		}

		@Override
		public Bean toConst() {
			ChargeAward.this._xdb_verify_unsafe_();
			// Already a const view, so it returns itself rather than a new one.
			return this;
		}

		@Override
		public boolean isConst() { ChargeAward.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return ChargeAward.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeAward.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeAward.this._xdb_verify_unsafe_();
			// Runs the bean check first, then refuses: a Const never loads data.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return ChargeAward.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return ChargeAward.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return ChargeAward.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return ChargeAward.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return ChargeAward.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return ChargeAward.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeAward.this.toString();
		}

	}

		/**
		 * Detached copy with no xdb parent: the xdb identity methods and toConst throw
		 * UnsupportedOperationException, getAwards returns the field itself, and no method here
		 * calls _xdb_verify_unsafe_.
		 */
		public static class Data implements xbean.ChargeAward
	{
		protected HashMap<Integer, xbean.ChargeAwardInfo> awards;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
		}

		Data(xbean.ChargeAward _o_) {
			// Same dispatch as the bean constructor; a PoolData source takes the Data branch,
			// since it extends Data.
			if (_o_ instanceof xbean.__.ChargeAward) assign((xbean.__.ChargeAward)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof xbean.__.ChargeAward.Const) assign(((xbean.__.ChargeAward.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Values are copied as ChargeAwardInfo.Data, so the copy has no bean children.
		 */
		private void assign(xbean.__.ChargeAward _o_) {
			awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				this.awards.put(_e_.getKey(), new ChargeAwardInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				this.awards.put(_e_.getKey(), new ChargeAwardInfo.Data(_e_.getValue()));
		}

		@Override
		@SuppressWarnings("deprecation")
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _inner_os_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(awards.size());
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : awards.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_inner_os_.marshal(_os_);
			_os_ = _inner_os_;
			return _os_;
		}

		@Override
		@SuppressWarnings("deprecation")
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same layout as the bean reader, but values come from Pod.newChargeAwardInfoData and
			// unknown tags go to the static XBean.skipUnknownField.
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529: {
					OctetsStream _inner_os_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						awards = new HashMap<Integer, xbean.ChargeAwardInfo>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ChargeAwardInfo _v_ = Pod.newChargeAwardInfoData();
						_v_.unmarshal(_os_);
						awards.put(_k_, _v_);
					}
					_os_ = _inner_os_;
					break; 
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward copy() {
			return new Data(this);
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward toData() {
			return new Data(this);
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward toBean() {
			// Converting back builds a new parentless bean; toBeanIf does the same, since a Data
			// is never a bean itself.
			return new ChargeAward(this, null, null);
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward toDataIf() {
			return this;
		}

		@Override
		@SuppressWarnings("deprecation")
		public xbean.ChargeAward toBeanIf() {
			return new ChargeAward(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		@SuppressWarnings("deprecation")
		public Map<Integer, xbean.ChargeAwardInfo> getAwards() {
			// The field is returned directly, so callers edit this Data's map with no wrapper.
			return awards;
		}

		@Override
		@SuppressWarnings("deprecation")
		public Map<Integer, xbean.ChargeAwardInfo> getAwardsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.ChargeAwardInfo> awards = new HashMap<Integer, xbean.ChargeAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				awards.put(_e_.getKey(), new ChargeAwardInfo.Data(_e_.getValue()));
			return awards;
		}

		@Override
		@SuppressWarnings("deprecation")
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean with the same entries
			// compares false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!awards.equals(_o_.awards)) return false;
			return true;
		}

		@Override
		@SuppressWarnings("deprecation")
		public final int hashCode() {
			int _h_ = 0;
			_h_ += awards.hashCode();
			return _h_;
		}

		@Override
		@SuppressWarnings("deprecation")
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awards);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data: instances come from dataPool and are refilled in place by assign, so their maps
	 * are cleared rather than reallocated.
	 */
	public static final class PoolData extends Data 
	{
		public static BeanPool<xbean.ChargeAward> dataPool = new BeanPool<xbean.ChargeAward>(){
			@Override
			protected xbean.ChargeAward newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ChargeAward _o_) {
			PoolData _data_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof xbean.__.ChargeAward) _data_.assign((xbean.__.ChargeAward)_o_);
			else if (_o_ instanceof Data) _data_.assign((Data)_o_);
			else if (_o_ instanceof xbean.__.ChargeAward.Const) _data_.assign(((xbean.__.ChargeAward.Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the filled instance is registered with
			// Procedure.paddData; outside one it is simply returned.
			if (Transaction.current() != null) Procedure.paddData(_data_);
			return _data_;
		}

		@Override
		@SuppressWarnings("deprecation")
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		@SuppressWarnings("deprecation")
		public void _reset_unsafe_() {
			// Empties the map so a reused instance starts with no entries.
			awards.clear();
		}

		@SuppressWarnings("deprecation")
		private void assign(xbean.__.ChargeAward _o_) {
			// Clears whatever an earlier use left, then takes each value from the ChargeAwardInfo
			// pool, so nested values are pooled too.
			awards.clear();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				this.awards.put(_e_.getKey(), ChargeAwardInfo.PoolData.newData(_e_.getValue()));
		}

		@SuppressWarnings("deprecation")
		private void assign(Data _o_) {
			awards.clear();
			for (java.util.Map.Entry<Integer, xbean.ChargeAwardInfo> _e_ : _o_.awards.entrySet())
				this.awards.put(_e_.getKey(), ChargeAwardInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ChargeAward copy() {
			// The copy goes through newData, so it is also pooled and, inside a transaction,
			// registered.
			return newData(this);
		}

	}

}
