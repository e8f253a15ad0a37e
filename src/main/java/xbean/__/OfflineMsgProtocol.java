/*
 * Holds one stored protocol record: an int type, an opaque byte payload, a class name and a long
 * tick. It comes in the same three forms as OfflineMsgList: a managed bean with logged setters, a
 * read-only Const view, and detached Data or pooled PoolData copies. Each bean setter first
 * registers a Log through Logs.logIf that saves the old value and can restore it on rollback, then
 * assigns. The payload is kept as bytes and decoded into a caller-supplied Marshal object on read.
 * The class name travels as UTF-16LE on every encoding path.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;
import xio.MarshalError;

public final class OfflineMsgProtocol extends XBean implements xbean.OfflineMsgProtocol {
	protected int protype;
	/**
	 * content and proclassname are never null after construction or reset. equals, hashCode,
	 * toString and marshal all dereference them without checks.
	 */
	protected byte[] content;
	protected String proclassname;
	protected long tick;

	/**
	 * A no-op on the bean; PoolData overrides it to return itself to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Restores the empty payload and empty name that the constructor sets.
	 */
	public void _reset_unsafe_() {
		content = new byte[0];
		proclassname = "";
	}

	/**
	 * The int argument is ignored and only selects this overload. It makes an empty record
	 * attached to the given parent and variable name.
	 */
	OfflineMsgProtocol(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		content = new byte[0];
		proclassname = "";
	}

	public OfflineMsgProtocol() {
		this(0, null, null);
	}

	public OfflineMsgProtocol(OfflineMsgProtocol _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data or a Const view, unwrapping the view first; other implementations
	 * are rejected.
	 */
	OfflineMsgProtocol(xbean.OfflineMsgProtocol _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof OfflineMsgProtocol) assign((OfflineMsgProtocol)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The payload array is copied, so the two records never share bytes. The name string is
	 * shared, which needs no copy because a String cannot change.
	 */
	private void assign(OfflineMsgProtocol _o_) {
		_o_._xdb_verify_unsafe_();
		protype = _o_.protype;
		content = Arrays.copyOf(_o_.content, _o_.content.length);
		proclassname = _o_.proclassname;
		tick = _o_.tick;
	}

	private void assign(Data _o_) {
		protype = _o_.protype;
		content = Arrays.copyOf(_o_.content, _o_.content.length);
		proclassname = _o_.proclassname;
		tick = _o_.tick;
	}

	/**
	 * Writes the field count 4, then each field as a short tag followed by its value, in the fixed
	 * order type, payload, name, tick. unmarshal matches fields by tag, so it accepts them in any
	 * order.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(protype);
		_os_.marshal((short)16386);
		_os_.marshal(content);
		_os_.marshal((short)18435);
		// The name is encoded as UTF-16LE here and must be decoded with the same charset, as
		// unmarshal and the Octets helpers do.
		_os_.marshal(proclassname, "UTF-16LE");
		_os_.marshal((short)10244);
		_os_.marshal(tick);
		return _os_;
	}

	/**
	 * Reads a short field count, then dispatches on each tag. A field absent from the input keeps
	 * its current value, and an unknown tag is skipped by XBean.skipUnknownField.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				protype = _os_.unmarshal_int();
				break;
			}
			case 16386: {
				content = _os_.unmarshal_bytes();
				break;
			}
			case 18435: {
				proclassname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 10244: {
				tick = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new parentless bean with its own copy of the payload.
	 */
	@Override
	public xbean.OfflineMsgProtocol copy() {
		_xdb_verify_unsafe_();
		return new OfflineMsgProtocol(this);
	}

	@Override
	public xbean.OfflineMsgProtocol toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.OfflineMsgProtocol toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsgProtocol toBean() {
		_xdb_verify_unsafe_();
		return new OfflineMsgProtocol(this);
	}

	/**
	 * A bean always converts: toDataIf builds a new Data, and toBeanIf returns this bean.
	 */
	@Override
	public xbean.OfflineMsgProtocol toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OfflineMsgProtocol toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new view that copies nothing, so it reflects later changes to this record.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getProtype() {
		_xdb_verify_unsafe_();
		return protype;
	}

	/**
	 * Decodes the stored bytes into the object the caller passes and returns that same object. A
	 * MarshalException becomes an unchecked MarshalError, so callers need no throws clause.
	 */
	@Override
	public <T extends Marshal> T getContent(T _v_) {
		_xdb_verify_unsafe_();
		try {
			_v_.unmarshal(OctetsStream.wrap(Octets.wrap(content)));
			return _v_;
		} catch (MarshalException _e_) {
			throw new MarshalError();
		}
	}

	/**
	 * True only for a zero-length payload, which is the state set by the constructors and
	 * _reset_unsafe_.
	 */
	@Override
	public boolean isContentEmpty() {
		_xdb_verify_unsafe_();
		return content.length == 0;
	}

	/**
	 * Returns a fresh array, so the caller cannot change the stored payload through it.
	 */
	@Override
	public byte[] getContentCopy() {
		_xdb_verify_unsafe_();
		return Arrays.copyOf(content, content.length);
	}

	@Override
	public String getProclassname() {
		_xdb_verify_unsafe_();
		return proclassname;
	}

	/**
	 * Encodes the current name as UTF-16LE, matching the encoding marshal uses.
	 */
	@Override
	public Octets getProclassnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getProclassname(), "UTF-16LE");
	}

	@Override
	public long getTick() {
		_xdb_verify_unsafe_();
		return tick;
	}

	/**
	 * Logs.logIf runs before the field changes, so the LogInt captures the old type, and rollback
	 * writes that saved value back. If the assignment came first, rollback would restore the new
	 * value instead.
	 */
	@Override
	public void setProtype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "protype") {
			protected Log create() {
				return new LogInt(this, protype) {
					public void rollback() { protype = _xdb_saved; }
				};
			}
		});
		protype = _v_;
	}

	/**
	 * Stores the bytes of _v_ marshalled into a new stream, so later changes to _v_ do not reach
	 * this record. The old array is saved for rollback first.
	 */
	@Override
	public void setContent(Marshal _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "content") {
			protected Log create() {
				return new LogObject<byte[]>(this, content) {
					public void rollback() { content = _xdb_saved; }
				};
			}
		});
		content = _v_.marshal(new OctetsStream()).getBytes();
	}

	/**
	 * Copies the given array, so the caller's array and the stored payload stay separate. A null
	 * argument throws NullPointerException at _v_.length.
	 */
	@Override
	public void setContentCopy(byte[] _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "content") {
			protected Log create() {
				return new LogObject<byte[]>(this, content) {
					public void rollback() { content = _xdb_saved; }
				};
			}
		});
		content = Arrays.copyOf(_v_, _v_.length);
	}

	/**
	 * Rejects null before logging, so the name is never null, as equals, hashCode and marshal
	 * require.
	 */
	@Override
	public void setProclassname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "proclassname") {
			protected Log create() {
				return new LogString(this, proclassname) {
					public void rollback() { proclassname = _xdb_saved; }
				};
			}
		});
		proclassname = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setProclassname, so the null check and
	 * logging still apply.
	 */
	@Override
	public void setProclassnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setProclassname(_v_.getString("UTF-16LE"));
	}

	/**
	 * Uses the same log-then-assign order as setProtype, with a LogLong saving the old tick.
	 */
	@Override
	public void setTick(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "tick") {
			protected Log create() {
				return new LogLong(this, tick) {
					public void rollback() { tick = _xdb_saved; }
				};
			}
		});
		tick = _v_;
	}

	/**
	 * Accepts only another bean or its Const view; a Data with equal fields returns false. The
	 * payload is compared by content through Arrays.equals, not by reference.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OfflineMsgProtocol _o_ = null;
		if (_o1_ instanceof OfflineMsgProtocol) _o_ = (OfflineMsgProtocol)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (protype != _o_.protype) return false;
		if (!Arrays.equals(content, _o_.content)) return false;
		if (!proclassname.equals(_o_.proclassname)) return false;
		if (tick != _o_.tick) return false;
		return true;
	}

	/**
	 * Adds the four field hashes. The long tick is added to an int, so the compound += keeps only
	 * the low 32 bits of the sum. With type 3, an empty payload, an empty name and tick 5, the
	 * result is 3 + 1 + 0 + 5 = 9.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += protype;
		_h_ += Arrays.hashCode(content);
		_h_ += proclassname.hashCode();
		_h_ += tick;
		return _h_;
	}

	/**
	 * Shows the payload only by its length, prefixed with B, and quotes the name. Type 3, a
	 * four-byte payload, name X and tick 5 give (3,B4,'X',5).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(protype).append(",");
		_sb_.append('B').append(content.length).append(",");
		_sb_.append("'").append(proclassname).append("'").append(",");
		_sb_.append(tick);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change watcher per field, under the same names the setters use in their
	 * LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("protype"));
		lb.add(new ListenableChanged().setVarName("content"));
		lb.add(new ListenableChanged().setVarName("proclassname"));
		lb.add(new ListenableChanged().setVarName("tick"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing record: getters read the outer fields live. Every setter,
	 * both resets and unmarshal throw UnsupportedOperationException after the verify call.
	 */
	private class Const implements xbean.OfflineMsgProtocol {
		OfflineMsgProtocol nThis() {
			return OfflineMsgProtocol.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OfflineMsgProtocol copy() {
			return OfflineMsgProtocol.this.copy();
		}

		@Override
		public xbean.OfflineMsgProtocol toPoolData() {
			return OfflineMsgProtocol.this.toPoolData();
		}

		@Override
		public xbean.OfflineMsgProtocol toData() {
			return OfflineMsgProtocol.this.toData();
		}

		@Override
		public xbean.OfflineMsgProtocol toBean() {
			return OfflineMsgProtocol.this.toBean();
		}

		@Override
		public xbean.OfflineMsgProtocol toDataIf() {
			return OfflineMsgProtocol.this.toDataIf();
		}

		@Override
		public xbean.OfflineMsgProtocol toBeanIf() {
			return OfflineMsgProtocol.this.toBeanIf();
		}

		@Override
		public int getProtype() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return protype;
		}

		/**
		 * Decodes from the outer record's current payload, with the same MarshalError wrapping as
		 * the bean.
		 */
		@Override
		public <T extends Marshal> T getContent(T _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			try {
				_v_.unmarshal(OctetsStream.wrap(Octets.wrap(content)));
				return _v_;
			} catch (MarshalException _e_) {
				throw new MarshalError();
			}
		}

		@Override
		public boolean isContentEmpty() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return content.length == 0;
		}

		@Override
		public byte[] getContentCopy() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return Arrays.copyOf(content, content.length);
		}

		@Override
		public String getProclassname() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return proclassname;
		}

		@Override
		public Octets getProclassnameOctets() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return OfflineMsgProtocol.this.getProclassnameOctets();
		}

		@Override
		public long getTick() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return tick;
		}

		@Override
		public void setProtype(int _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContent(Marshal _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContentCopy(byte[] _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProclassname(String _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProclassnameOctets(Octets _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTick(long _v_) {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OfflineMsgProtocol.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OfflineMsgProtocol.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			OfflineMsgProtocol.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return OfflineMsgProtocol.this.xdbParent(); }
		public boolean xdbManaged() { return OfflineMsgProtocol.this.xdbManaged(); }
		public String xdbVarname() { return OfflineMsgProtocol.this.xdbVarname(); }
		public Long xdbObjId() { return OfflineMsgProtocol.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return OfflineMsgProtocol.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OfflineMsgProtocol.this.hashCode();
		}

		@Override
		public String toString() {
			return OfflineMsgProtocol.this.toString();
		}
	}

	/**
	 * Detached record with no parent and no logging. Its setters assign directly, and the xdb
	 * identity methods and toConst throw.
	 */
	public static class Data implements xbean.OfflineMsgProtocol {
		protected int protype;
		protected byte[] content;
		protected String proclassname;
		protected long tick;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			content = new byte[0];
			proclassname = "";
		}

		/**
		 * Copies any form, unwrapping a Const view first, and takes its own copy of the payload
		 * array.
		 */
		Data(xbean.OfflineMsgProtocol _o1_) {
			if (_o1_ instanceof OfflineMsgProtocol) assign((OfflineMsgProtocol)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OfflineMsgProtocol _o_) {
			protype = _o_.protype;
			content = Arrays.copyOf(_o_.content, _o_.content.length);
			proclassname = _o_.proclassname;
			tick = _o_.tick;
		}

		private void assign(Data _o_) {
			protype = _o_.protype;
			content = Arrays.copyOf(_o_.content, _o_.content.length);
			proclassname = _o_.proclassname;
			tick = _o_.tick;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form reads the other's bytes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(protype);
			_os_.marshal((short)16386);
			_os_.marshal(content);
			_os_.marshal((short)18435);
			_os_.marshal(proclassname, "UTF-16LE");
			_os_.marshal((short)10244);
			_os_.marshal(tick);
			return _os_;
		}

		/**
		 * Uses the same tag dispatch as the bean's unmarshal, without the verify call.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					protype = _os_.unmarshal_int();
					break;
				}
				case 16386: {
					content = _os_.unmarshal_bytes();
					break;
				}
				case 18435: {
					proclassname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10244: {
					tick = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.OfflineMsgProtocol copy() {
			return new Data(this);
		}

		@Override
		public xbean.OfflineMsgProtocol toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OfflineMsgProtocol toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new parentless bean, while toDataIf returns this
		 * object.
		 */
		@Override
		public xbean.OfflineMsgProtocol toBean() {
			return new OfflineMsgProtocol(this, null, null);
		}

		@Override
		public xbean.OfflineMsgProtocol toDataIf() {
			return this;
		}

		@Override
		public xbean.OfflineMsgProtocol toBeanIf() {
			return new OfflineMsgProtocol(this, null, null);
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
		public int getProtype() {
			return protype;
		}

		@Override
		public <T extends Marshal> T getContent(T _v_) {
			try {
				_v_.unmarshal(OctetsStream.wrap(Octets.wrap(content)));
				return _v_;
			} catch (MarshalException _e_) {
				throw new MarshalError();
			}
		}

		@Override
		public boolean isContentEmpty() {
			return content.length == 0;
		}

		@Override
		public byte[] getContentCopy() {
			return Arrays.copyOf(content, content.length);
		}

		@Override
		public String getProclassname() {
			return proclassname;
		}

		@Override
		public Octets getProclassnameOctets() {
			return Octets.wrap(getProclassname(), "UTF-16LE");
		}

		@Override
		public long getTick() {
			return tick;
		}

		/**
		 * Unlike the bean's setters, these change fields without registering a Log, so no rollback
		 * restores them.
		 */
		@Override
		public void setProtype(int _v_) {
			protype = _v_;
		}

		@Override
		public void setContent(Marshal _v_) {
			content = _v_.marshal(new OctetsStream()).getBytes();
		}

		@Override
		public void setContentCopy(byte[] _v_) {
			content = Arrays.copyOf(_v_, _v_.length);
		}

		/**
		 * Keeps the same non-null rule for the name as the bean.
		 */
		@Override
		public void setProclassname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			proclassname = _v_;
		}

		@Override
		public void setProclassnameOctets(Octets _v_) {
			setProclassname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setTick(long _v_) {
			tick = _v_;
		}

		/**
		 * Matches any Data, including PoolData, but not a bean or its Const view.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (protype != _o_.protype) return false;
				if (!Arrays.equals(content, _o_.content)) return false;
				if (!proclassname.equals(_o_.proclassname)) return false;
				if (tick != _o_.tick) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += protype;
			_h_ += Arrays.hashCode(content);
			_h_ += proclassname.hashCode();
			_h_ += tick;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(protype).append(",");
			_sb_.append('B').append(content.length).append(",");
			_sb_.append("'").append(proclassname).append("'").append(",");
			_sb_.append(tick);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances reused through the static dataPool rather than allocated on each conversion.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.OfflineMsgProtocol> dataPool = new BeanPool<xbean.OfflineMsgProtocol>() {
			protected xbean.OfflineMsgProtocol newBean() {
				return new PoolData();
			}
		};

		/**
		 * Pulls an instance from the pool and copies every field from the source form. When a
		 * transaction is current, it hands the result to Procedure.paddData. A null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.OfflineMsgProtocol bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof OfflineMsgProtocol) data.assign((OfflineMsgProtocol)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool for later reuse.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the payload and name the same way the bean's reset does.
		 */
		@Override
		public void _reset_unsafe_() {
			content = new byte[0];
			proclassname = "";
		}

		/**
		 * Overwrites all four fields, giving the payload a fresh copy, so no field value from an
		 * earlier use of this pooled instance survives.
		 */
		private void assign(OfflineMsgProtocol _o_) {
			protype = _o_.protype;
			content = Arrays.copyOf(_o_.content, _o_.content.length);
			proclassname = _o_.proclassname;
			tick = _o_.tick;
		}

		private void assign(Data _o_) {
			protype = _o_.protype;
			content = Arrays.copyOf(_o_.content, _o_.content.length);
			proclassname = _o_.proclassname;
			tick = _o_.tick;
		}

		/**
		 * Copies also come from the pool rather than from new Data.
		 */
		@Override
		public xbean.OfflineMsgProtocol copy() {
			return newData(this);
		}
	}
}
