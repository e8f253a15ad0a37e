/*
 * Holds a long time value, a string and a raw byte payload as a transactional xdb bean, plus
 * detached forms of the same record. Setters on the main class record the old value through
 * Logs.logIf, so a rolled-back transaction restores it. Reads and writes on the main class first
 * call _xdb_verify_unsafe_. Const is a read-only view that forwards reads to the live bean and
 * rejects writes. Data is a plain copy with no logging, and PoolData recycles Data instances
 * through a BeanPool. The bean and Data use one wire layout: a field count, then a short tag
 * before each field's value.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Arrays;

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
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

import xio.MarshalError;

/**
 * Live bean form; the constructors taking a parent XBean and variable name attach it under a
 * parent in the xdb object tree.
 */
public final class BattleReplyProtocol extends XBean implements xbean.BattleReplyProtocol
{
	/**
	 * Nothing to release here; the reset below restores the string and byte array to empty but
	 * leaves time unchanged.
	 */
	public void _reset_unsafe_add_() {
	};
	public void _reset_unsafe_() {
		protcolclass = "";
		protcoloctets = new byte[0];
	};
	protected long time;
	protected String protcolclass;
	/**
	 * Holds either the encoding of a Marshal object stored by setProtcoloctets or bytes copied in
	 * by setProtcoloctetsCopy; it starts as an empty array.
	 */
	protected byte[] protcoloctets;

	/**
	 * The int argument is not read; parent and variable name go straight to XBean.
	 */
	BattleReplyProtocol(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		protcolclass = ""; // UTF-16
		protcoloctets = new byte[0];
	}

	public BattleReplyProtocol() {
		this(0, null, null);
	}

	public BattleReplyProtocol(BattleReplyProtocol _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three implementations: a Const is unwrapped to its outer bean through
	 * nThis, and any other implementation of the interface throws UnsupportedOperationException.
	 */
	BattleReplyProtocol(xbean.BattleReplyProtocol _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof BattleReplyProtocol) {
			assign((BattleReplyProtocol)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The string is shared because String is immutable, but the byte array is copied so the two
	 * objects never write into one buffer.
	 */
	private void assign(BattleReplyProtocol _o_) {
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		protcolclass = _o_.protcolclass;
		protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
	}

	private void assign(Data _o_) {
		time = _o_.time;
		protcolclass = _o_.protcolclass;
		protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// variables count
		_os_.marshal((short)3);
		// variable id=1
		_os_.marshal((short)10241);
		_os_.marshal(time);
		// variable id=2
		_os_.marshal((short)18434);
		_os_.marshal(protcolclass, "UTF-16LE");
		// variable id=3
		_os_.marshal((short)16387);
		_os_.marshal(protcoloctets);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag and value pairs as the leading count says, in any order; a field whose
		// tag does not appear keeps its current value, and a count of zero leaves the bean
		// unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				// variable id=1
				time = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				// variable id=2
				protcolclass = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 16387: {
				// variable id=3
				protcoloctets = _os_.unmarshal_bytes();
				break;
			}

			default: {
				// Unknown tags are skipped rather than rejected, so a stream carrying extra fields
				// still loads the three known ones.
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.BattleReplyProtocol copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent or variable name, so it is detached from the object tree.
		return new BattleReplyProtocol(this);
	}

	@Override
	public xbean.BattleReplyProtocol toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.BattleReplyProtocol toData() {
		_xdb_verify_unsafe_();
		// Produces an unlogged Data snapshot; later changes to this bean do not reach it.
		return new Data(this);
	}

	@Override
	public xbean.BattleReplyProtocol toBean() {
		_xdb_verify_unsafe_();
		return new BattleReplyProtocol(this); // same as copy
	}

	@Override
	public xbean.BattleReplyProtocol toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.BattleReplyProtocol toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const on each call; it holds no values of its own, so later changes to this bean
		// show through it.
		return new Const();
	}

	@Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	@Override
	public String getProtcolclass() {
		_xdb_verify_unsafe_();
		return protcolclass;
	}

	@Override
	public Octets getProtcolclassOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current string on each call; nothing is cached.
		return Octets.wrap(getProtcolclass(), "UTF-16LE");
	}

	@Override
	public <T extends Marshal> T getProtcoloctets(T _v_) {
		_xdb_verify_unsafe_();
		try {
			_v_.unmarshal(OctetsStream.wrap(Octets.wrap(protcoloctets)));
			return _v_;
		} catch (MarshalException _e_) {
			throw new MarshalError();
		}
	}

	@Override
	public boolean isProtcoloctetsEmpty() {
		_xdb_verify_unsafe_();
		return protcoloctets.length == 0;
	}

	@Override
	public byte[] getProtcoloctetsCopy() {
		_xdb_verify_unsafe_();
		// Returns a copy, so changes to the returned array do not touch the stored bytes.
		return Arrays.copyOf(protcoloctets, protcoloctets.length);
	}

	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry saves the value held before the assignment below, so logging must come
		// first; rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "time") { protected Log create() { return new LogLong(this, time) {
			public void rollback() { time = _xdb_saved; } }; } });
		time = _v_;
	}

	@Override
	public void setProtcolclass(String _v_) {
		_xdb_verify_unsafe_();
		// The null check runs before logging, so a rejected call leaves no log entry and no
		// change.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "protcolclass") { protected Log create() { return new LogString(this, protcolclass) {
			public void rollback() { protcolclass = _xdb_saved; } }; } });
		protcolclass = _v_;
	}

	@Override
	public void setProtcolclassOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Goes through setProtcolclass, so the null check and rollback logging apply here too.
		setProtcolclass(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setProtcoloctets(Marshal _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "protcoloctets") { protected Log create() { return new LogObject<byte[]>(this, protcoloctets) {
			public void rollback() { protcoloctets = _xdb_saved; } }; } });
		// Encodes the given object into a fresh stream and keeps its bytes; the object itself is
		// not retained.
		protcoloctets = _v_.marshal(new OctetsStream()).getBytes();
	}

	@Override
	public void setProtcoloctetsCopy(byte[] _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "protcoloctets") { protected Log create() { return new LogObject<byte[]>(this, protcoloctets) {
			public void rollback() { protcoloctets = _xdb_saved; } }; } });
		// Copies the caller's array, so changing it afterwards does not alter this bean.
		protcoloctets = Arrays.copyOf(_v_, _v_.length);
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		BattleReplyProtocol _o_ = null;
		if ( _o1_ instanceof BattleReplyProtocol ) _o_ = (BattleReplyProtocol)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (!protcolclass.equals(_o_.protcolclass)) return false;
		if (!Arrays.equals(protcoloctets, _o_.protcoloctets)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the parts; for time 5, an empty string and an empty array the result is 5 + 0 + 1 =
		// 6, since Arrays.hashCode of an empty array is 1, and casting time to int keeps only its
		// low 32 bits.
		_h_ += _h_ + (int)time;
		_h_ += protcolclass.hashCode();
		_h_ += java.util.Arrays.hashCode(protcoloctets);
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time);
		_sb_.append(",");
		_sb_.append("'").append(protcolclass).append("'");
		_sb_.append(",");
		_sb_.append('B').append(protcoloctets.length);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, using the same names the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("time"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("protcolclass"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("protcoloctets"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean; reads go to the outer fields, and every setter,
	 * reset and unmarshal throws UnsupportedOperationException.
	 */
	private class Const implements xbean.BattleReplyProtocol
	{
		/**
		 * Lets the copying code and equals reach the underlying bean.
		 */
		BattleReplyProtocol nThis() {
			return BattleReplyProtocol.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.BattleReplyProtocol copy() {
			return BattleReplyProtocol.this.copy();
		}

		@Override
		public xbean.BattleReplyProtocol toPoolData() {
			return BattleReplyProtocol.this.toPoolData();
		}

		@Override
		public xbean.BattleReplyProtocol toData() {
			return BattleReplyProtocol.this.toData();
		}

		public xbean.BattleReplyProtocol toBean() {
			return BattleReplyProtocol.this.toBean();
		}

		@Override
		public xbean.BattleReplyProtocol toDataIf() {
			return BattleReplyProtocol.this.toDataIf();
		}

		@Override
		public xbean.BattleReplyProtocol toBeanIf() {
			return BattleReplyProtocol.this.toBeanIf();
		}

		@Override
		public long getTime() {
			_xdb_verify_unsafe_();
			return time;
		}

		@Override
		public String getProtcolclass() {
			_xdb_verify_unsafe_();
			return protcolclass;
		}

		@Override
		public Octets getProtcolclassOctets() {
			_xdb_verify_unsafe_();
			return BattleReplyProtocol.this.getProtcolclassOctets();
		}

		@Override
		public <T extends Marshal> T getProtcoloctets(T _v_) {
			_xdb_verify_unsafe_();
			return BattleReplyProtocol.this.getProtcoloctets(_v_);
		}

		@Override
		public boolean isProtcoloctetsEmpty() {
			_xdb_verify_unsafe_();
			return BattleReplyProtocol.this.isProtcoloctetsEmpty();
		}

		@Override
		public byte[] getProtcoloctetsCopy() {
			_xdb_verify_unsafe_();
			return BattleReplyProtocol.this.getProtcoloctetsCopy();
		}

		@Override
		public void setTime(long _v_) {
			// The access check runs before the rejection, so a failed check is reported ahead of
			// the unsupported-operation error.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProtcolclass(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProtcolclassOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProtcoloctets(Marshal _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProtcoloctetsCopy(byte[] _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a read-only view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return BattleReplyProtocol.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling only reads, so it is forwarded; unmarshal would write and is rejected
			// below.
			return BattleReplyProtocol.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return BattleReplyProtocol.this.xdbParent();
		}

		public boolean xdbManaged() {
			return BattleReplyProtocol.this.xdbManaged();
		}

		public String xdbVarname() {
			return BattleReplyProtocol.this.xdbVarname();
		}

		public Long xdbObjId() {
			return BattleReplyProtocol.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return BattleReplyProtocol.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return BattleReplyProtocol.this.hashCode();
		}


		@Override
		public String toString() {
			return BattleReplyProtocol.this.toString();
		}
	}

	/**
	 * Detached value copy: no parent, no logging and no access checks, and the xdb tree methods
	 * and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.BattleReplyProtocol
	{
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		};
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		};
		protected long time;
		protected String protcolclass;
		protected byte[] protcoloctets;

		public Data() {
			protcolclass = "";
			protcoloctets = new byte[0];
		}

		/**
		 * Same dispatch as the bean's copying constructor; the bean is read directly, without its
		 * access check.
		 */
		Data(xbean.BattleReplyProtocol _o1_) {
			if (_o1_ instanceof BattleReplyProtocol) {
				assign((BattleReplyProtocol)_o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(BattleReplyProtocol _o_) {
			time = _o_.time;
			protcolclass = _o_.protcolclass;
			protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			protcolclass = _o_.protcolclass;
			protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// variables count
			_os_.marshal((short)3);
			// variable id=1
			_os_.marshal((short)10241);
			_os_.marshal(time);
			// variable id=2
			_os_.marshal((short)18434);
			_os_.marshal(protcolclass, "UTF-16LE");
			// variable id=3
			_os_.marshal((short)16387);
			_os_.marshal(protcoloctets);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					// variable id=1
					time = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					// variable id=2
					protcolclass = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 16387: {
					// variable id=3
					protcoloctets = _os_.unmarshal_bytes();
					break;
				}

				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.BattleReplyProtocol copy() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReplyProtocol toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.BattleReplyProtocol toData() {
			return new Data(this);
		}

		@Override
		public xbean.BattleReplyProtocol toBean() {
			// Builds a new unparented bean from these values.
			return new BattleReplyProtocol(this, null, null);
		}

		@Override
		public xbean.BattleReplyProtocol toDataIf() {
			// Already data, so no copy is made.
			return this;
		}

		@Override
		public xbean.BattleReplyProtocol toBeanIf() {
			return new BattleReplyProtocol(this, null, null);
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
		public long getTime() {
			return time;
		}

		@Override
		public String getProtcolclass() {
			return protcolclass;
		}

		@Override
		public Octets getProtcolclassOctets() {
			return Octets.wrap(getProtcolclass(), "UTF-16LE");
		}

		@Override
		public <T extends Marshal> T getProtcoloctets(T _v_) {
			try {
				_v_.unmarshal(OctetsStream.wrap(Octets.wrap(protcoloctets)));
				return _v_;
			} catch (MarshalException _e_) {
				throw new MarshalError();
			}
		}

		@Override
		public boolean isProtcoloctetsEmpty() {
			return protcoloctets.length == 0;
		}

		@Override
		public byte[] getProtcoloctetsCopy() {
			return Arrays.copyOf(protcoloctets, protcoloctets.length);
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public void setProtcolclass(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			protcolclass = _v_;
		}

		@Override
		public void setProtcolclassOctets(Octets _v_) {
			setProtcolclass(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setProtcoloctets(Marshal _v_) {
			protcoloctets = _v_.marshal(new OctetsStream()).getBytes();
		}

		@Override
		public void setProtcoloctetsCopy(byte[] _v_) {
			protcoloctets = Arrays.copyOf(_v_, _v_.length);
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and its subclass PoolData compare equal; a live bean with the same values
			// returns false.
			if ( ! (_o1_ instanceof Data) ) return false;
			Data _o_ = (Data)_o1_;
			if (time != _o_.time) return false;
			if (!protcolclass.equals(_o_.protcolclass)) return false;
			if (!Arrays.equals(protcoloctets, _o_.protcoloctets)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += _h_ + (int)time;
			_h_ += protcolclass.hashCode();
			_h_ += java.util.Arrays.hashCode(protcoloctets);
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time);
			_sb_.append(",");
			_sb_.append("'").append(protcolclass).append("'");
			_sb_.append(",");
			_sb_.append('B').append(protcoloctets.length);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data; newData takes instances from dataPool and _reset_unsafe_add_ returns
	 * them to it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.BattleReplyProtocol> dataPool = new BeanPool<xbean.BattleReplyProtocol>() {
			@Override
			protected xbean.BattleReplyProtocol newBean() { return new PoolData(); }
		};

		/**
		 * Fills a pooled instance from any of the three forms; inside a transaction the instance
		 * is also registered with the current procedure through Procedure.paddData.
		 */
		public static PoolData newData(xbean.BattleReplyProtocol bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof BattleReplyProtocol) {
				data.assign((BattleReplyProtocol)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else throw new UnsupportedOperationException();
			// Outside a transaction there is no procedure to register with, and the caller keeps
			// sole hold of the instance.
			if (Transaction.current() != null)
				Procedure.paddData((Data)data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the string and payload before reuse; time keeps its old value until the next
			// assign overwrites it.
			protcolclass = "";
			protcoloctets = new byte [0];
		}

		@Override
		public xbean.BattleReplyProtocol copy() { return newData(this); }

		/**
		 * newData calls these on a PoolData, so they resolve here; like Data's versions, they
		 * share the string and copy the byte array.
		 */
		private void assign(BattleReplyProtocol _o_) {
			time = _o_.time;
			protcolclass = _o_.protcolclass;
			protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			protcolclass = _o_.protcolclass;
			protcoloctets = Arrays.copyOf(_o_.protcoloctets, _o_.protcoloctets.length);
		}
	}
}
