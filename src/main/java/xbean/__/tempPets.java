/*
 * Holds one record of three values for the xdb store: two ints (nextid, number) and a map from int
 * keys to PetInfo values (twistegginfo). There are three forms of it. The managed bean logs every
 * change so a transaction can roll it back. Const is a read-only view of a bean. Data is a plain
 * detached copy, and PoolData is a Data that is reused from a pool. Conversions between the forms
 * copy each PetInfo value into the matching form, and all forms marshal to the same tagged layout,
 * so bytes written by one form can be read by another.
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
import xdb.util.BeanPool;

public final class tempPets extends XBean implements xbean.tempPets {
	/**
	 * The three fields below are read and written only through the accessors, so bean changes go
	 * through the transaction log.
	 */
	protected int nextid;
	protected int number;
	protected HashMap<Integer, xbean.PetInfo> twistegginfo;

	/**
	 * Does nothing for the bean itself; only PoolData overrides it, to return an instance to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		twistegginfo.clear();
	}

	/**
	 * The int argument is never read. The map starts empty, so a new bean marshals with a count of
	 * zero entries.
	 */
	tempPets(int _xdb_unused_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		twistegginfo = new HashMap<Integer, xbean.PetInfo>();
	}

	public tempPets() {
		this(0, null, null);
	}

	public tempPets(tempPets _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the source's concrete kind. A Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws.
	 */
	tempPets(xbean.tempPets _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof tempPets) assign((tempPets)_o1_);
		else if (_o1_ instanceof tempPets.Data) assign((tempPets.Data)_o1_);
		else if (_o1_ instanceof tempPets.Const) assign(((tempPets.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep-copies the source. Each PetInfo is rebuilt with this bean as its parent and
	 * "twistegginfo" as its variable name, so the copy never shares a value object with the
	 * source.
	 */
	private void assign(tempPets _o_) {
		_o_._xdb_verify_unsafe_();
		nextid = _o_.nextid;
		number = _o_.number;
		twistegginfo = new HashMap<Integer, xbean.PetInfo>();
		for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
			twistegginfo.put(_e_.getKey(), new PetInfo(_e_.getValue(), this, "twistegginfo"));
	}

	private void assign(tempPets.Data _o_) {
		nextid = _o_.nextid;
		number = _o_.number;
		twistegginfo = new HashMap<Integer, xbean.PetInfo>();
		for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
			twistegginfo.put(_e_.getKey(), new PetInfo(_e_.getValue(), this, "twistegginfo"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(nextid);
		_os_.marshal((short)8194);
		_os_.marshal(number);
		_os_.marshal((short)22531);
		// The map is first built in a scratch stream and then written into the outer stream as a
		// single octets block. A reader can therefore take or skip the whole map as one unit.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// The entry count goes first in compact form, and then each key is followed by its
		// PetInfo's own marshalled bytes.
		_os_.compact_uint32(twistegginfo.size());
		for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : twistegginfo.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Restores the caller's stream, so the returned stream is the one passed in, now holding
		// all three fields.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says. A field whose tag never appears
		// keeps its current value, so a bean built with the no-argument constructor keeps zeros
		// and an empty map for missing fields.
		for (short _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case (short)8193: nextid = _os_.unmarshal_int(); break;
				case (short)8194: number = _os_.unmarshal_int(); break;
				case (short)22531: {
					OctetsStream _temp_map_ = _os_;
					// unmarshal_Octets takes the whole map block from the outer stream. Reading
					// inside the wrapped copy means the outer stream's position moves past exactly
					// that block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// presize a fresh map for larger entry counts
					if (size >= 12) {
						twistegginfo = new HashMap<Integer, xbean.PetInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_;
						_k_ = _os_.unmarshal_int();
						xbean.PetInfo _v_;
						// Each value is created as a managed PetInfo under this bean and then
						// filled from the stream. A repeated key replaces the earlier entry.
						_v_ = new PetInfo(0, this, "twistegginfo");
						_v_.unmarshal(_os_);
						twistegginfo.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				// Tags not listed here are skipped, so data that carries extra fields still loads.
				default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.tempPets copy() {
		_xdb_verify_unsafe_();
		return new tempPets(this);
	}

	@Override
	public xbean.tempPets toPoolData() {
		return tempPets.PoolData.newData(this);
	}

	@Override
	public xbean.tempPets toData() {
		_xdb_verify_unsafe_();
		return new tempPets.Data(this);
	}

	@Override
	public xbean.tempPets toBean() {
		_xdb_verify_unsafe_();
		return new tempPets(this);
	}

	@Override
	public xbean.tempPets toDataIf() {
		_xdb_verify_unsafe_();
		return new tempPets.Data(this);
	}

	/**
	 * Already a bean, so it returns itself rather than a copy, unlike toBean.
	 */
	@Override
	public xbean.tempPets toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view; the view shares this bean's fields and does not copy
	 * them.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * A read-only view of the enclosing bean. Getters read the outer bean's fields directly.
	 * Setters, reset and unmarshal throw UnsupportedOperationException; the setters and unmarshal
	 * first make the same _xdb_verify_unsafe_ call that the getters make.
	 */
	private class Const implements xbean.tempPets {
		tempPets nThis() {
			return tempPets.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.tempPets copy() {
			return tempPets.this.copy();
		}

		@Override
		public xbean.tempPets toPoolData() {
			return tempPets.this.toPoolData();
		}

		@Override
		public xbean.tempPets toData() {
			return tempPets.this.toData();
		}

		public xbean.tempPets toBean() {
			return tempPets.this.toBean();
		}

		public xbean.tempPets toDataIf() {
			return tempPets.this.toDataIf();
		}

		public xbean.tempPets toBeanIf() {
			return tempPets.this.toBeanIf();
		}

		public int getNextid() {
			tempPets.this._xdb_verify_unsafe_();
			return nextid;
		}

		public int getNumber() {
			tempPets.this._xdb_verify_unsafe_();
			return number;
		}

		public Map<Integer, xbean.PetInfo> getTwistegginfo() {
			tempPets.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap instead of copying it.
			return Consts.constMap(twistegginfo);
		}

		/**
		 * Returns a new HashMap of PetInfo.Data copies, so changing the result does not touch the
		 * bean.
		 */
		public Map<Integer, xbean.PetInfo> getTwistegginfoAsData() {
			tempPets.this._xdb_verify_unsafe_();
			tempPets _o_ = tempPets.this;
			java.util.Map<Integer, xbean.PetInfo> twistegginfo = new java.util.HashMap<Integer, xbean.PetInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
			return twistegginfo;
		}

		public void setNextid(int _v_) {
			tempPets.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setNumber(int _v_) {
			tempPets.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			tempPets.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			tempPets.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return tempPets.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return tempPets.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			tempPets.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return tempPets.this.xdbParent();
		}

		public boolean xdbManaged() {
			return tempPets.this.xdbManaged();
		}

		public String xdbVarname() {
			return tempPets.this.xdbVarname();
		}

		public Long xdbObjId() {
			return tempPets.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			// Equality, hashing and text all come from the outer bean, so a Const equals the bean
			// it views.
			return tempPets.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return tempPets.this.hashCode();
		}

		@Override
		public String toString() {
			return tempPets.this.toString();
		}
	}

	/**
	 * A detached copy with public setters and no change logging. The methods that ask about xdb
	 * management (parent, variable name, object id, managed flag, toConst) throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.tempPets {
		protected int nextid;
		protected int number;
		protected HashMap<Integer, xbean.PetInfo> twistegginfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			twistegginfo = new HashMap<Integer, xbean.PetInfo>();
		}

		Data(xbean.tempPets _o1_) {
			if (_o1_ instanceof tempPets) assign((tempPets)_o1_);
			else if (_o1_ instanceof tempPets.Data) assign((tempPets.Data)_o1_);
			else if (_o1_ instanceof tempPets.Const) assign(((tempPets.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each PetInfo is copied as a PetInfo.Data, so a Data never holds managed values.
		 */
		private void assign(tempPets _o_) {
			nextid = _o_.nextid;
			number = _o_.number;
			twistegginfo = new HashMap<Integer, xbean.PetInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
		}

		private void assign(tempPets.Data _o_) {
			nextid = _o_.nextid;
			number = _o_.number;
			twistegginfo = new HashMap<Integer, xbean.PetInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(nextid);
			_os_.marshal((short)8194);
			_os_.marshal(number);
			_os_.marshal((short)22531);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(twistegginfo.size());
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : twistegginfo.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (short _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) { 
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case (short)8193: nextid = _os_.unmarshal_int(); break;
					case (short)8194: number = _os_.unmarshal_int(); break;
					case (short)22531: {
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// presize a fresh map for larger entry counts
						if (size >= 12) {
							twistegginfo = new HashMap<Integer, xbean.PetInfo>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_;
							_k_ = _os_.unmarshal_int();
							xbean.PetInfo _v_;
							// Values are made through Pod.newPetInfoData rather than as managed
							// PetInfo beans, so the map stays detached.
							_v_ = Pod.newPetInfoData();
							_v_.unmarshal(_os_);
							twistegginfo.put(_k_, _v_);
						}
						_os_ = _temp_map_;
						break;
					}
					default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.tempPets copy() {
			return new tempPets.Data(this);
		}

		@Override
		public xbean.tempPets toPoolData() {
			return tempPets.PoolData.newData(this);
		}

		@Override
		public xbean.tempPets toData() {
			return new tempPets.Data(this);
		}

		@Override
		public xbean.tempPets toBean() {
			// Builds a new managed bean with no parent and no variable name from this data.
			return new tempPets(this, null, null);
		}

		@Override
		public xbean.tempPets toDataIf() {
			// Already data, so it returns itself, while toData always copies.
			return this;
		}

		@Override
		public xbean.tempPets toBeanIf() {
			return new tempPets(this, null, null);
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

		public int getNextid() {
			return nextid;
		}

		public int getNumber() {
			return number;
		}

		public Map<Integer, xbean.PetInfo> getTwistegginfo() {
			// Returns the live map, so callers can change this Data's entries through it.
			return twistegginfo;
		}

		public Map<Integer, xbean.PetInfo> getTwistegginfoAsData() {
			tempPets.Data _o_ = this;
			java.util.Map<Integer, xbean.PetInfo> twistegginfo = new java.util.HashMap<Integer, xbean.PetInfo>();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
			return twistegginfo;
		}

		public void setNextid(int _v_) {
			nextid = _v_;
		}

		public void setNumber(int _v_) {
			number = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can be equal; a bean or Const compares as
			// false here even when its values match.
			if (_o1_ instanceof tempPets.Data) {
				tempPets.Data _o_ = (tempPets.Data)_o1_;
				if (nextid != _o_.nextid) return false;
				if (number != _o_.number) return false;
				if (!twistegginfo.equals(_o_.twistegginfo)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Sums the two ints and the map's hash. For example, nextid 3, number 5 and an empty
			// map (hash 0) give 8.
			int _h_ = 0;
			_h_ += nextid;
			_h_ += number;
			_h_ += twistegginfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nextid);
			_sb_.append(",");
			_sb_.append(number);
			_sb_.append(",");
			_sb_.append(twistegginfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data taken from a shared BeanPool instead of newly allocated. It keeps its map between
	 * uses, which is why assign clears that map rather than replacing it.
	 */
	public static final class PoolData extends tempPets.Data {
		public static BeanPool<xbean.tempPets> dataPool = new BeanPool<xbean.tempPets>() {
			@Override
			protected xbean.tempPets newBean() {
				return new tempPets.PoolData();
			}
		};

		/**
		 * Takes a pooled instance, fills it from the source using the same kind dispatch as the
		 * constructors, and registers it with Procedure.paddData while a transaction is active.
		 */
		public static tempPets.PoolData newData(xbean.tempPets bean) {
			tempPets.PoolData data = (tempPets.PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof tempPets) data.assign((tempPets)bean);
			else if (bean instanceof tempPets.Data) data.assign((tempPets.Data)bean);
			else if (bean instanceof tempPets.Const) data.assign(((tempPets.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to the pool.
			tempPets.PoolData.dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map but leaves nextid and number as they are; the next assign overwrites
			// both.
			twistegginfo.clear();
		}

		private void assign(tempPets _o_) {
			nextid = _o_.nextid;
			number = _o_.number;
			twistegginfo.clear();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), PetInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(tempPets.Data _o_) {
			nextid = _o_.nextid;
			number = _o_.number;
			twistegginfo.clear();
			for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
				twistegginfo.put(_e_.getKey(), PetInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.tempPets copy() {
			// Copies come from the pool as well, not from new Data.
			return tempPets.PoolData.newData(this);
		}
	}

	@Override
	public int getNextid() {
		_xdb_verify_unsafe_();
		return nextid;
	}

	@Override
	public int getNumber() {
		_xdb_verify_unsafe_();
		return number;
	}

	@Override
	public Map<Integer, xbean.PetInfo> getTwistegginfo() {
		_xdb_verify_unsafe_();
		// Returns a wrapper from Logs.logMap over the live map, so puts and removes made through
		// it are logged under this bean and "twistegginfo".
		return Logs.logMap(new LogKey(this, "twistegginfo"), twistegginfo);
	}

	@Override
	public Map<Integer, xbean.PetInfo> getTwistegginfoAsData() {
		_xdb_verify_unsafe_();
		tempPets _o_ = this;
		java.util.Map<Integer, xbean.PetInfo> twistegginfo = new java.util.HashMap<Integer, xbean.PetInfo>();
		for (java.util.Map.Entry<Integer, xbean.PetInfo> _e_ : _o_.twistegginfo.entrySet())
			twistegginfo.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
		return twistegginfo;
	}

	@Override
	public void setNextid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is created before the field is assigned, so LogInt stores the old value.
		// On rollback that saved value is written back. logIf is keyed by bean and field, so the
		// create method is only used when logIf needs a new entry.
		Logs.logIf(new LogKey(this, "nextid") {
			protected Log create() {
				return new LogInt(this, tempPets.this.nextid) {
					@Override
					public void rollback() {
						tempPets.this.nextid = _xdb_saved;
					}
				};
			}
		});
		nextid = _v_;
	}

	@Override
	public void setNumber(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "number") {
			protected Log create() {
				return new LogInt(this, tempPets.this.number) {
					@Override
					public void rollback() {
						tempPets.this.number = _xdb_saved;
					}
				};
			}
		});
		number = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		tempPets _o_ = null;
		if (_o1_ instanceof tempPets) _o_ = (tempPets)_o1_;
		else if (_o1_ instanceof tempPets.Const) _o_ = ((tempPets.Const)_o1_).nThis();
		else return false;
		if (nextid != _o_.nextid) return false;
		if (number != _o_.number) return false;
		if (!twistegginfo.equals(_o_.twistegginfo)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += nextid;
		_h_ += number;
		_h_ += twistegginfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nextid);
		_sb_.append(",");
		_sb_.append(number);
		_sb_.append(",");
		_sb_.append(twistegginfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds change listeners for this bean: a plain change listener for each int field and a map
	 * listener for twistegginfo, named to match the LogKey names used by the setters and by
	 * getTwistegginfo.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("nextid"));
		lb.add(new ListenableChanged().setVarName("number"));
		lb.add(new ListenableMap().setVarName("twistegginfo"));
		return lb;
	}
}
