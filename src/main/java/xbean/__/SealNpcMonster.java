/*
 * Holds a record of four values (a long npckey, an int npcid, a String name and an int mapid) in
 * three forms that share one interface: the transactional bean, a read-only Const view over a
 * bean, and a detached Data copy, with PoolData as a pooled Data. Bean setters register an undo
 * log before writing, so a rollback can restore the earlier value, while Data setters simply
 * write. Bean and Data marshal the same tagged stream: a field count, then a short tag before each
 * value, with name in UTF-16LE. Unmarshal matches those tags in any order. The conversion methods
 * move values between forms by copying all four fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class SealNpcMonster extends XBean implements xbean.SealNpcMonster {

	public void _reset_unsafe_add_() {
	}

	/**
	 * Puts name back to "" so it is never null, and leaves the three numeric fields as they are.
	 */
	public void _reset_unsafe_() {
		name = "";
	}

	/**
	 * Every constructor path starts name at "", so equals, hashCode and marshal never meet a null
	 * name before the first set.
	 */
	SealNpcMonster(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		name = "";
	}

	public SealNpcMonster() {
		this(0, null, null);
	}

	public SealNpcMonster(SealNpcMonster _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms and unwraps a Const to its bean first; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	SealNpcMonster(xbean.SealNpcMonster _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SealNpcMonster) assign((SealNpcMonster)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies fields directly without logging. The name String is shared, not duplicated.
	 */
	private void assign(SealNpcMonster _o_) {
		_o_._xdb_verify_unsafe_();
		npckey = _o_.npckey;
		npcid = _o_.npcid;
		name = _o_.name;
		mapid = _o_.mapid;
	}

	private void assign(Data _o_) {
		npckey = _o_.npckey;
		npcid = _o_.npcid;
		name = _o_.name;
		mapid = _o_.mapid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the count 4 and then each value after its tag. Both unmarshal methods read these
		// same tags and the same UTF-16LE charset, so a change here must be matched in both.
		_os_.marshal((short)4);
		_os_.marshal((short)10241);
		_os_.marshal(npckey);
		_os_.marshal((short)8194);
		_os_.marshal(npcid);
		_os_.marshal((short)18435);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(mapid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per counted field, and the tags may come in any order. A field absent from the
		// stream keeps its current value, so unmarshalling into a bean that already holds values
		// only overwrites what is present.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				long _v_ = _os_.unmarshal_long();
				npckey = _v_;
				break;
			}
			case 8194: {
				int _v_ = _os_.unmarshal_int();
				npcid = _v_;
				break;
			}
			case 18435: {
				String _v_ = _os_.unmarshal_String("UTF-16LE");
				name = _v_;
				break;
			}
			case 8196: {
				int _v_ = _os_.unmarshal_int();
				mapid = _v_;
				break;
			}
			default: {
				// 确保跳过正确的数据。
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.SealNpcMonster copy() {
		_xdb_verify_unsafe_();
		// Builds a fresh bean with no parent or variable name, holding the same four values.
		return new SealNpcMonster(this);
	}

	@Override
	public xbean.SealNpcMonster toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SealNpcMonster toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SealNpcMonster toBean() {
		_xdb_verify_unsafe_();
		return new SealNpcMonster(this);
	}

	@Override
	public xbean.SealNpcMonster toDataIf() {
		// A bean is never a Data, so this always copies; toBeanIf below returns the receiver
		// because it already is a bean.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SealNpcMonster toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The view reads the live fields of this bean, so later changes to the bean show through
		// it.
		return new Const();
	}

	/**
	 * Read-only wrapper. Its getters and its marshal go through to the outer bean, its setters,
	 * unmarshal and resets throw, and its conversions return whatever the outer bean would return.
	 */
	private class Const implements xbean.SealNpcMonster {

		/**
		 * Lets the constructors, equals and PoolData.newData unwrap a view to the bean behind it.
		 */
		SealNpcMonster nThis() {
			return SealNpcMonster.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SealNpcMonster copy() {
			return SealNpcMonster.this.copy();
		}

		@Override
		public xbean.SealNpcMonster toPoolData() {
			return SealNpcMonster.this.toPoolData();
		}

		@Override
		public xbean.SealNpcMonster toData() {
			return SealNpcMonster.this.toData();
		}

		@Override
		public xbean.SealNpcMonster toBean() {
			return SealNpcMonster.this.toBean();
		}

		@Override
		public xbean.SealNpcMonster toDataIf() {
			return SealNpcMonster.this.toDataIf();
		}

		@Override
		public xbean.SealNpcMonster toBeanIf() {
			return SealNpcMonster.this.toBeanIf();

		}

		@Override
		public long getNpckey() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return npckey;
		}

		@Override
		public int getNpcid() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return npcid;
		}

		@Override
		public String getName() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return SealNpcMonster.this.getNameOctets();
		}

		@Override
		public int getMapid() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return mapid;
		}

		@Override
		public void setNpckey(long _v_) {
			SealNpcMonster.this._xdb_verify_unsafe_();
			// Every setter on the view throws after the check, so nothing can change the bean
			// through a Const.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNpcid(int _v_) {
			SealNpcMonster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) {
			SealNpcMonster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			SealNpcMonster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMapid(int _v_) {
			SealNpcMonster.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SealNpcMonster.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SealNpcMonster.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SealNpcMonster.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SealNpcMonster.this._xdb_verify_unsafe_();
			// Refused like the setters, because reading a stream would overwrite the bean's
			// fields; marshal above only reads them.
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return SealNpcMonster.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SealNpcMonster.this.xdbManaged();
		}

		public String xdbVarname() {
			return SealNpcMonster.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SealNpcMonster.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegating means the view and its bean compare equal in both directions, because the
			// bean's equals also unwraps a Const.
			return SealNpcMonster.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SealNpcMonster.this.hashCode();
		}

		@Override
		public String toString() {
			return SealNpcMonster.this.toString();
		}
	}

	protected long npckey; // npc的key

	protected int npcid; // npcid

	protected String name; // 怪物名称

	protected int mapid; // 怪物出现地图ID

	@Override
	public long getNpckey() {
		_xdb_verify_unsafe_();
		return npckey;
	}

	@Override
	public int getNpcid() {
		_xdb_verify_unsafe_();
		return npcid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getMapid() {
		_xdb_verify_unsafe_();
		return mapid;
	}

	@Override
	public void setNpckey(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the new value is written. Its LogLong is built from npckey
		// as it stands at that moment, and rollback writes that saved value back. The other
		// setters follow the same pattern under their own field names.
		Logs.logIf(new LogKey(this, "npckey") {
			protected Log create() {
				return new LogLong(this, npckey) {
					public void rollback() {
						npckey = _xdb_saved;
					}
				};
			}
		});
		npckey = _v_;
	}

	@Override
	public void setNpcid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "npcid") {
			protected Log create() {
				return new LogInt(this, npcid) {
					public void rollback() {
						npcid = _xdb_saved;
					}
				};
			}
		});
		npcid = _v_;
	}

	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		// A null is rejected before anything is logged, so a failed call leaves both the log and
		// name untouched.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() {
				return new LogString(this, name) {
					public void rollback() {
						name = _xdb_saved;
					}
				};
			}
		});
		name = _v_;
	}

	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes with the same UTF-16LE charset used by getNameOctets, then goes through setName,
		// so the null check and the undo log still apply.
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setMapid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "mapid") {
			protected Log create() {
				return new LogInt(this, mapid) {
					public void rollback() {
						mapid = _xdb_saved;
					}
				};
			}
		});
		mapid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SealNpcMonster _o_ = null;
		// Accepts only a bean or a Const wrapping one. A Data holding equal values returns false
		// here.
		if (_o1_ instanceof SealNpcMonster) _o_ = (SealNpcMonster)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (npckey != _o_.npckey) return false;
		if (npcid != _o_.npcid) return false;
		if (!name.equals(_o_.name)) return false;
		if (mapid != _o_.mapid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the fields with int overflow allowed, and only the low 32 bits of npckey count. For
		// example, npckey 7, npcid 3, name "" (hash 0) and mapid 2 give 12.
		_h_ += (int)npckey;
		_h_ += npcid;
		_h_ += name.hashCode();
		_h_ += mapid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// For npckey 7, npcid 3, name Wolf and mapid 2 this builds (7,3,'Wolf',2).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey);
		_sb_.append(",");
		_sb_.append(npcid);
		_sb_.append(",");
		_sb_.append("'").append(name).append("'");
		_sb_.append(",");
		_sb_.append(mapid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Detached plain copy with the same getters and setters but no logging and no link to a
	 * parent, so writes here never reach any bean.
	 */
	public static class Data implements xbean.SealNpcMonster {
		protected long npckey;
		protected int npcid;
		protected String name;
		protected int mapid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * A Data keeps no parent, variable name or id, so the xdb bookkeeping calls throw.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			name = "";
		}

		/**
		 * Uses the same three-way dispatch as the bean constructor.
		 */
		Data(xbean.SealNpcMonster _o1_) {
			if (_o1_ instanceof SealNpcMonster) assign((SealNpcMonster)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SealNpcMonster _o_) {
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			name = _o_.name;
			mapid = _o_.mapid;
		}

		private void assign(Data _o_) {
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			name = _o_.name;
			mapid = _o_.mapid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(npckey);
			_os_.marshal((short)8194);
			_os_.marshal(npcid);
			_os_.marshal((short)18435);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(mapid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tagged format as the bean's unmarshal, so a stream written by either form can
			// be read into the other.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					long _v_ = _os_.unmarshal_long();
					npckey = _v_;
					break;
				}
				case 8194: {
					int _v_ = _os_.unmarshal_int();
					npcid = _v_;
					break;
				}
				case 18435: {
					String _v_ = _os_.unmarshal_String("UTF-16LE");
					name = _v_;
					break;
				}
				case 8196: {
					int _v_ = _os_.unmarshal_int();
					mapid = _v_;
					break;
				}
				default: {
					// 确保跳过正确的数据。
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.SealNpcMonster copy() {
			return new Data(this);
		}

		@Override
		public xbean.SealNpcMonster toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SealNpcMonster toData() {
			return new Data(this);
		}

		@Override
		public xbean.SealNpcMonster toBean() {
			// Always builds a new unparented bean; toBeanIf below does the same, since a Data is
			// never a bean.
			return new SealNpcMonster(this, null, null);
		}

		@Override
		public xbean.SealNpcMonster toDataIf() {
			// Returns this rather than a copy, so the caller shares this instance.
			return this;
		}

		@Override
		public xbean.SealNpcMonster toBeanIf() {
			return new SealNpcMonster(this, null, null);
		}

		public Bean toConst() {
			// A Const view exists only over a bean, so a Data cannot produce one.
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
		public long getNpckey() {
			return npckey;
		}

		@Override
		public int getNpcid() {
			return npcid;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		@Override
		public int getMapid() {
			return mapid;
		}

		@Override
		public void setNpckey(long _v_) {
			npckey = _v_;
		}

		@Override
		public void setNpcid(int _v_) {
			npcid = _v_;
		}

		@Override
		public void setName(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			name = _v_;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setMapid(int _v_) {
			mapid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Compares only against another Data, so a bean with the same values is not equal to
			// it here.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (npckey != _o_.npckey) return false;
			if (npcid != _o_.npcid) return false;
			if (!name.equals(_o_.name)) return false;
			if (mapid != _o_.mapid) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)npckey;
			_h_ += npcid;
			_h_ += name.hashCode();
			_h_ += mapid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(npckey);
			_sb_.append(",");
			_sb_.append(npcid);
			_sb_.append(",");
			_sb_.append("'").append(name).append("'");
			_sb_.append(",");
			_sb_.append(mapid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances drawn from a shared BeanPool instead of being newly allocated on each
	 * request.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SealNpcMonster> dataPool = new BeanPool<xbean.SealNpcMonster>() {

			@Override
			protected xbean.SealNpcMonster newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, then overwrites all four fields from the source, so no
		 * values left over from earlier use survive. The same three-way dispatch as the
		 * constructors applies.
		 */
		public static PoolData newData(xbean.SealNpcMonster bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SealNpcMonster) data.assign((SealNpcMonster)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is registered through Procedure.paddData; outside
			// a transaction it is returned without registering.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only name is reset; the numeric fields are overwritten by the next newData call.
			name = "";
		}

		private void assign(SealNpcMonster _o_) {
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			name = _o_.name;
			mapid = _o_.mapid;
		}

		private void assign(Data _o_) {
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			name = _o_.name;
			mapid = _o_.mapid;
		}

		@Override
		public xbean.SealNpcMonster copy() {
			// Draws another pooled instance instead of a plain Data, so the copy follows the same
			// pool and transaction registration.
			return newData(this);
		}
	}

	public Listenable newListenable() {
		// Adds one change listener per field, using the same names the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("npckey"));
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("name"));
		lb.add(new ListenableChanged().setVarName("mapid"));
		return lb;
	}

}
