/*
 * Stores one role's id, name and score and offers that record in four shapes. The transactional
 * bean's setters log the old value so it can be rolled back. A Const view reads the bean's own
 * fields and rejects every write. Data is a detached copy with plain setters, and PoolData is a
 * Data drawn from a shared BeanPool. The bean and Data write the same tagged binary layout, while
 * the copy, toData and toBean methods move values between the shapes.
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

public  final class SPvPRaceRole extends XBean implements xbean.SPvPRaceRole  {
	protected  long roleid;
	protected  String name;
	protected  int score;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Puts name back to the empty string; roleid and score are not touched here.
	 */
	public void _reset_unsafe_() {

		name = "";
	}

	/**
	 * The int parameter only selects this overload; starting name at "" keeps it non-null for
	 * equals, hashCode and marshal before any value is set.
	 */
	SPvPRaceRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

		name = "";
	}

	public SPvPRaceRole() {
		this(0, null, null);
	}

	public SPvPRaceRole(SPvPRaceRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three local shapes by runtime type: a Const is unwrapped to the bean
	 * it views, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	SPvPRaceRole(xbean.SPvPRaceRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SPvPRaceRole) assign((SPvPRaceRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Fields are copied directly, so name refers to the same String object as in the source.
	 */
	private void assign(SPvPRaceRole _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		name = _o_.name;
		score = _o_.score;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		name = _o_.name;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)((short)10241));
		_os_.marshal(roleid);
		_os_.marshal((short)((short)18434));
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)((short)8195));
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and its value per field, in any order. A field whose
		// tag is absent keeps its current value, and an unknown tag is handed to
		// XBean.skipUnknownField instead of failing the switch.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
			{
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18434:
			{
				name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8195:
			{
				score = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SPvPRaceRole copy() {
		_xdb_verify_unsafe_();
		return new SPvPRaceRole(this);
	}

	@Override
	public xbean.SPvPRaceRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SPvPRaceRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SPvPRaceRole toBean() {
		_xdb_verify_unsafe_();
		return new SPvPRaceRole(this); // same as copy
	}

	@Override
	public xbean.SPvPRaceRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SPvPRaceRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	/**
	 * Uses the same UTF-16LE charset as marshal.
	 */
	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// Registers a LogKey for "roleid" whose create() builds a LogLong from the current roleid,
		// and whose rollback writes that saved value back. logIf runs before the assignment so
		// that a log created then captures the old value, not the new one.
		Logs.logIf(new LogKey(this, "roleid") {
				@Override
				protected Log create() {
					return new LogLong(this, roleid) {
						public void rollback() { roleid = _xdb_saved; }
					};
				}
			});
		roleid = _v_;
	}

	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is refused, which keeps equals, hashCode and marshal working on names set
		// through this path.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
				@Override
				protected Log create() {
					return new LogString(this, name) {
						public void rollback() { name = _xdb_saved; }
					};
				}
			});
		name = _v_;
	}

	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and goes through setName, so the null check and the change
		// log still apply.
		setName(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
				@Override
				protected Log create() {
					return new LogInt(this, score) {
						public void rollback() { score = _xdb_saved; }
					};
				}
			});
		score = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SPvPRaceRole _o_ = null;
		if (_o1_ instanceof SPvPRaceRole) _o_ = (SPvPRaceRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!name.equals(_o_.name)) return false;
		if (score != _o_.score) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the fields, with the cast keeping only the low 32 bits of roleid. For example,
		// roleid 4294967297, name "" and score 2 give 1 + 0 + 2 = 3. Equal records share a hash,
		// but different records whose parts add up the same collide.
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces text such as (7,'abc',40) for roleid 7, name abc and score 40.
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view bound to the enclosing bean: getters read the bean's fields directly, and
	 * copy, conversion, marshal and equality calls delegate to the bean. Every setter, unmarshal
	 * and reset throws UnsupportedOperationException.
	 */
	private class Const implements xbean.SPvPRaceRole {
		/**
		 * Gives the outer copy constructors, equals and PoolData.newData access to the bean behind
		 * a Const.
		 */
		SPvPRaceRole nThis() {
			return SPvPRaceRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SPvPRaceRole copy() {
			return SPvPRaceRole.this.copy();
		}

		@Override
		public xbean.SPvPRaceRole toPoolData() {
			return SPvPRaceRole.this.toPoolData();
		}

		@Override
		public xbean.SPvPRaceRole toData() {
			return SPvPRaceRole.this.toData();
		}

		@Override
		public xbean.SPvPRaceRole toBean() {
			return SPvPRaceRole.this.toBean();
		}

		@Override
		public xbean.SPvPRaceRole toDataIf() {
			return SPvPRaceRole.this.toDataIf();
		}

		@Override
		public xbean.SPvPRaceRole toBeanIf() {
			return SPvPRaceRole.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getName() {
			_xdb_verify_unsafe_();
			return name;
		}

		@Override
		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return SPvPRaceRole.this.getNameOctets();
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setName(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setNameOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setScore(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a read-only view, so no new Const is made.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SPvPRaceRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SPvPRaceRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SPvPRaceRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SPvPRaceRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return SPvPRaceRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SPvPRaceRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return SPvPRaceRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SPvPRaceRole.this.hashCode();
		}

		@Override
		public String toString() {
			return SPvPRaceRole.this.toString();
		}
	}

	/**
	 * Detached value copy with no logging. Its setters assign directly, while its xdb accessors,
	 * toConst and resets throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.SPvPRaceRole {
		protected  long roleid;
		protected  String name;
		protected  int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {

			name = "";
		}

		/**
		 * Uses the same runtime-type dispatch as the bean copy constructor, unwrapping a Const to
		 * its bean.
		 */
		Data(xbean.SPvPRaceRole _o1_) {
			if (_o1_ instanceof SPvPRaceRole) assign((SPvPRaceRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SPvPRaceRole _o_) {
			roleid = _o_.roleid;
			name = _o_.name;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			name = _o_.name;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)((short)10241));
			_os_.marshal(roleid);
			_os_.marshal((short)((short)18434));
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)((short)8195));
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
				{
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18434:
				{
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8195:
				{
					score = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SPvPRaceRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.SPvPRaceRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SPvPRaceRole toData() {
			return new Data(this); // same as copy
		}

		@Override
		public xbean.SPvPRaceRole toBean() {
			// Builds a new bean with a null parent and name from copies of these values; toBeanIf
			// does the same, because a Data is never already a bean.
			return new SPvPRaceRole(this, null, null);
		}

		@Override
		public xbean.SPvPRaceRole toDataIf() {
			// Returns this very object, so callers share it and can modify it.
			return this;
		}

		@Override
		public xbean.SPvPRaceRole toBeanIf() {
			return new SPvPRaceRole(this, null, null);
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
		public long getRoleid() {
			return roleid;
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
		public int getScore() {
			return score;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			Data _o_ = null;
			// Only another Data, including a PoolData, can match; a bean with equal fields is not
			// equal.
			if (_o1_ instanceof Data) _o_ = (Data)_o1_;
			else return false;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)roleid;
			_h_ += name.hashCode();
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data that is reused through dataPool; newData takes instances from the pool and fills
	 * them.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies a fresh PoolData whenever the pool creates an object.
		 */
		public static BeanPool<xbean.SPvPRaceRole> dataPool = new BeanPool<xbean.SPvPRaceRole>() {
			@Override
			protected xbean.SPvPRaceRole newBean() { return new PoolData(); }
		};

		/**
		 * Fills a pooled object from a bean, Data or Const by runtime type, and a null source
		 * throws NullPointerException. Inside a current transaction the object is also passed to
		 * Procedure.paddData; outside one it is only returned.
		 */
		public static PoolData newData(xbean.SPvPRaceRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SPvPRaceRole) data.assign((SPvPRaceRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Unlike Data, which throws here, this hands the object to the shared pool's reset
			// call.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {

			name = "";
		}

		private void assign(SPvPRaceRole _o_) {
			roleid = _o_.roleid;
			name = _o_.name;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			name = _o_.name;
			score = _o_.score;
		}

		@Override
		public xbean.SPvPRaceRole copy() {
			// A copy is also taken from the pool, so copying a PoolData yields another PoolData.
			return newData(this);
		}
	}

	/**
	 * Adds one change listener per field, using the same names as the LogKey names in the setters:
	 * "roleid", "name" and "score".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("name"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

}
