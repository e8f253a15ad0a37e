/*
 * Holds one record of four numeric fields plus two nested one-side beans, named left and right, in
 * three forms that share one interface. The main class is a managed bean: its setters record the
 * old value for rollback before writing, and its children are attached to it by parent and field
 * name. Const is a read-only view over the same instance, and Data is a detached plain copy.
 * PoolData is a Data drawn from a shared pool and, inside a transaction, handed to the current
 * procedure. Every form marshals to the same tagged layout: a field count, then a short tag and a
 * value per field, with children written as nested octets.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ShuShanPKWatchUnit extends XBean implements xbean.ShuShanPKWatchUnit {
	/**
	 * Primitive fields start at zero and children start as empty attached beans; left and right
	 * are only null after _reset_unsafe_.
	 */
	protected int battleserverid;
	protected long battleid;
	protected int avgscore;
	protected int avgfightpower;
	protected xbean.ShuShanPKWatchUnitOneSide left;
	protected xbean.ShuShanPKWatchUnitOneSide right;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Nulls both children. Afterwards equals, hashCode, marshal and toString dereference null, so
	 * the bean must not be used again.
	 */
	public void _reset_unsafe_() {
		left = null;
		right = null;
	}

	/**
	 * The unused int parameter only sets this signature apart from the copying constructor below.
	 * Each child gets this bean as parent and the same name that newListenable and the log keys
	 * use.
	 */
	ShuShanPKWatchUnit(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		battleserverid = 0;
		battleid = 0;
		avgscore = 0;
		avgfightpower = 0;
		left = new ShuShanPKWatchUnitOneSide(0, this, "left");
		right = new ShuShanPKWatchUnitOneSide(0, this, "right");
	}

	/**
	 * Creates a top-level bean with no parent and no variable name.
	 */
	public ShuShanPKWatchUnit() {
		this(0, null, null);
	}

	public ShuShanPKWatchUnit(ShuShanPKWatchUnit _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete kind of the source. A Const is unwrapped to its outer bean, so
	 * copying a view copies the live values, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	ShuShanPKWatchUnit(xbean.ShuShanPKWatchUnit _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ShuShanPKWatchUnit) assign((ShuShanPKWatchUnit)_o1_);
		else if (_o1_ instanceof ShuShanPKWatchUnit.Data) assign((ShuShanPKWatchUnit.Data)_o1_);
		else if (_o1_ instanceof ShuShanPKWatchUnit.Const) assign(((ShuShanPKWatchUnit.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies access on the source, copies the primitives, then deep-copies each child so the new
	 * children are owned by this bean rather than shared with the source.
	 */
	private void assign(ShuShanPKWatchUnit _o_) {
		_o_._xdb_verify_unsafe_();
		battleserverid = _o_.battleserverid;
		battleid = _o_.battleid;
		avgscore = _o_.avgscore;
		avgfightpower = _o_.avgfightpower;
		left = new ShuShanPKWatchUnitOneSide(_o_.left, this, "left");
		right = new ShuShanPKWatchUnitOneSide(_o_.right, this, "right");
	}

	/**
	 * A Data source is not managed, so it is read without any access check.
	 */
	private void assign(ShuShanPKWatchUnit.Data _o_) {
		battleserverid = _o_.battleserverid;
		battleid = _o_.battleid;
		avgscore = _o_.avgscore;
		avgfightpower = _o_.avgfightpower;
		left = new ShuShanPKWatchUnitOneSide(_o_.left, this, "left");
		right = new ShuShanPKWatchUnitOneSide(_o_.right, this, "right");
	}

	/**
	 * Writes the field count 6 first, so it must equal the number of tagged fields below; adding a
	 * field means changing both. Each value is preceded by its tag, which lets unmarshal accept
	 * fields in any order.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(battleserverid);
		_os_.marshal((short)10242);
		_os_.marshal(battleid);
		_os_.marshal((short)8195);
		_os_.marshal(avgscore);
		_os_.marshal((short)8196);
		_os_.marshal(avgfightpower);
		_os_.marshal((short)24581);
		// Marshals the child into a fresh stream and then writes that stream into the outer one as
		// a single octets item, which carries its length, so a reader can isolate or skip the
		// child; the outer stream is then restored.
		OctetsStream _temp_xbean_ = _os_;
		_os_ = new OctetsStream();
		left.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		_os_.marshal((short)24582);
		_temp_xbean_ = _os_;
		_os_ = new OctetsStream();
		right.marshal(_os_);
		_temp_xbean_.marshal(_os_);
		_os_ = _temp_xbean_;
		return _os_;
	}

	/**
	 * Reads the count, then one tag and value per iteration. A count of zero or less reads
	 * nothing, tags it does not know are skipped, and fields whose tag is absent keep their
	 * current values, so this merges into existing state rather than resetting it.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					battleserverid = _os_.unmarshal_int();
					break;
				case 8195:
					avgscore = _os_.unmarshal_int();
					break;
				case 8196:
					avgfightpower = _os_.unmarshal_int();
					break;
				case 10242:
					battleid = _os_.unmarshal_long();
					break;
				case 24581:
					{
						OctetsStream _temp_xbean_ = _os_;
						// Wraps only the child's length-prefixed bytes, so the child's reader
						// cannot consume past its own data; the outer stream is restored
						// afterwards.
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						left.unmarshal(_os_);
						_os_ = _temp_xbean_;
						break;
					}
				case 24582:
					{
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						right.unmarshal(_os_);
						_os_ = _temp_xbean_;
						break;
					}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
		}
		return _os_;
	}

	/**
	 * Returns a new top-level bean with deep-copied children, detached from this bean's parent.
	 */
	public xbean.ShuShanPKWatchUnit copy() {
		_xdb_verify_unsafe_();
		return new ShuShanPKWatchUnit(this);
	}

	/**
	 * Fills a pooled Data from this bean; see PoolData.newData.
	 */
	public xbean.ShuShanPKWatchUnit toPoolData() {
		return ShuShanPKWatchUnit.PoolData.newData(this);
	}

	/**
	 * Returns a detached Data snapshot whose children are also Data, so later changes to this bean
	 * do not show in it.
	 */
	public xbean.ShuShanPKWatchUnit toData() {
		_xdb_verify_unsafe_();
		return new ShuShanPKWatchUnit.Data(this);
	}

	public xbean.ShuShanPKWatchUnit toBean() {
		_xdb_verify_unsafe_();
		return new ShuShanPKWatchUnit(this);
	}

	public xbean.ShuShanPKWatchUnit toDataIf() {
		_xdb_verify_unsafe_();
		return new ShuShanPKWatchUnit.Data(this);
	}

	/**
	 * A managed bean already satisfies the bean form, so this returns itself, not a copy.
	 */
	public xbean.ShuShanPKWatchUnit toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only view over this same instance; values read through it follow later
	 * changes to the bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getBattleserverid() {
		_xdb_verify_unsafe_();
		return battleserverid;
	}

	public long getBattleid() {
		_xdb_verify_unsafe_();
		return battleid;
	}

	public int getAvgscore() {
		_xdb_verify_unsafe_();
		return avgscore;
	}

	public int getAvgfightpower() {
		_xdb_verify_unsafe_();
		return avgfightpower;
	}

	/**
	 * Returns the live attached child, so changes made through it apply to this bean's tree.
	 */
	public xbean.ShuShanPKWatchUnitOneSide getLeft() {
		_xdb_verify_unsafe_();
		return left;
	}

	public xbean.ShuShanPKWatchUnitOneSide getLeftAsData() {
		return left.toData();
	}

	public xbean.ShuShanPKWatchUnitOneSide getRight() {
		_xdb_verify_unsafe_();
		return right;
	}

	public xbean.ShuShanPKWatchUnitOneSide getRightAsData() {
		return right.toData();
	}

	/**
	 * The log entry captures the current value when it is created, so logIf must run before the
	 * assignment; rollback writes that saved value back. The key combines this bean with the field
	 * name.
	 */
	public void setBattleserverid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleserverid") {
			protected Log create() {
				return new LogInt(this, battleserverid) {
					public void rollback() { battleserverid = _xdb_saved; }
				};
			}
		});
		battleserverid = _v_;
	}

	public void setBattleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battleid") {
			protected Log create() {
				return new LogLong(this, battleid) {
					public void rollback() { battleid = _xdb_saved; }
				};
			}
		});
		battleid = _v_;
	}

	public void setAvgscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "avgscore") {
			protected Log create() {
				return new LogInt(this, avgscore) {
					public void rollback() { avgscore = _xdb_saved; }
				};
			}
		});
		avgscore = _v_;
	}

	public void setAvgfightpower(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "avgfightpower") {
			protected Log create() {
				return new LogInt(this, avgfightpower) {
					public void rollback() { avgfightpower = _xdb_saved; }
				};
			}
		});
		avgfightpower = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is unwrapped to its bean. A Data with identical
	 * values compares unequal, and children are compared with their own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShuShanPKWatchUnit _o_ = null;
		if (_o1_ instanceof ShuShanPKWatchUnit) _o_ = (ShuShanPKWatchUnit)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (battleserverid != _o_.battleserverid) return false;
		if (battleid != _o_.battleid) return false;
		if (avgscore != _o_.avgscore) return false;
		if (avgfightpower != _o_.avgfightpower) return false;
		if (!left.equals(_o_.left)) return false;
		if (!right.equals(_o_.right)) return false;
		return true;
	}

	/**
	 * Sums the fields with int overflow wrapping, and battleid is cut to its low 32 bits. For
	 * example, a battleid of 4294967301 (2^32 + 5) adds 5, so it hashes like a battleid of 5.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += battleserverid;
		_h_ += (int)battleid;
		_h_ += avgscore;
		_h_ += avgfightpower;
		_h_ += left.hashCode();
		_h_ += right.hashCode();
		return _h_;
	}

	/**
	 * Produces the values in field order, for example (1,42,300,9000,<left>,<right>), where each
	 * child prints its own toString.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleserverid);
		_sb_.append(",");
		_sb_.append(battleid);
		_sb_.append(",");
		_sb_.append(avgscore);
		_sb_.append(",");
		_sb_.append(avgfightpower);
		_sb_.append(",");
		_sb_.append(left);
		_sb_.append(",");
		_sb_.append(right);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field; the names match those used by the log keys and the
	 * child variable names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battleserverid"));
		lb.add(new ListenableChanged().setVarName("battleid"));
		lb.add(new ListenableChanged().setVarName("avgscore"));
		lb.add(new ListenableChanged().setVarName("avgfightpower"));
		lb.add(new ListenableChanged().setVarName("left"));
		lb.add(new ListenableChanged().setVarName("right"));
		return lb;
	}

	/**
	 * The read-only view. Getters read the outer bean's fields after the same access check.
	 * Setters, unmarshal and the reset methods throw, while copying, conversion and marshal
	 * delegate to the outer bean.
	 */
	private class Const implements xbean.ShuShanPKWatchUnit {
		ShuShanPKWatchUnit nThis() {
			return ShuShanPKWatchUnit.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ShuShanPKWatchUnit copy() {
			return ShuShanPKWatchUnit.this.copy();
		}

		public xbean.ShuShanPKWatchUnit toPoolData() {
			return ShuShanPKWatchUnit.this.toPoolData();
		}

		public xbean.ShuShanPKWatchUnit toData() {
			return ShuShanPKWatchUnit.this.toData();
		}

		public xbean.ShuShanPKWatchUnit toBean() {
			return ShuShanPKWatchUnit.this.toBean();
		}

		public xbean.ShuShanPKWatchUnit toDataIf() {
			return ShuShanPKWatchUnit.this.toDataIf();
		}

		public xbean.ShuShanPKWatchUnit toBeanIf() {
			return ShuShanPKWatchUnit.this.toBeanIf();
		}

		public int getBattleserverid() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return battleserverid;
		}

		public long getBattleid() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return battleid;
		}

		public int getAvgscore() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return avgscore;
		}

		public int getAvgfightpower() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return avgfightpower;
		}

		public xbean.ShuShanPKWatchUnitOneSide getLeft() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			// Wraps the child in its own constant view, so the nested bean cannot be changed
			// through this one.
			return (xbean.ShuShanPKWatchUnitOneSide)Consts.toConst(left);
		}

		/**
		 * Returns a detached copy of the child; changes to it do not reach the bean.
		 */
		public xbean.ShuShanPKWatchUnitOneSide getLeftAsData() {
			return left.toData();
		}

		public xbean.ShuShanPKWatchUnitOneSide getRight() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return (xbean.ShuShanPKWatchUnitOneSide)Consts.toConst(right);
		}

		public xbean.ShuShanPKWatchUnitOneSide getRightAsData() {
			return right.toData();
		}

		/**
		 * Runs the access check first, so a caller without access sees that failure rather than
		 * UnsupportedOperationException.
		 */
		public void setBattleserverid(int _v_) {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setBattleid(long _v_) {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAvgscore(int _v_) {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAvgfightpower(int _v_) {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a constant view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ShuShanPKWatchUnit.this.isData();
		}

		/**
		 * Marshalling only reads state, so it is allowed on the view.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return ShuShanPKWatchUnit.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ShuShanPKWatchUnit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ShuShanPKWatchUnit.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShuShanPKWatchUnit.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShuShanPKWatchUnit.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShuShanPKWatchUnit.this.xdbObjId();
		}

		/**
		 * Delegates to the outer bean, so a view equals its own bean and also equals another view
		 * of it.
		 */
		public boolean equals(Object obj) {
			return ShuShanPKWatchUnit.this.equals(obj);
		}

		public int hashCode() {
			return ShuShanPKWatchUnit.this.hashCode();
		}

		public String toString() {
			return ShuShanPKWatchUnit.this.toString();
		}

	}

	/**
	 * Detached value form. It is not attached to any transaction: setters assign directly with no
	 * rollback log, and the xdb parent and identity methods and toConst throw.
	 */
	public static class Data implements xbean.ShuShanPKWatchUnit {
		protected int battleserverid;
		protected long battleid;
		protected int avgscore;
		protected int avgfightpower;
		protected xbean.ShuShanPKWatchUnitOneSide left;
		protected xbean.ShuShanPKWatchUnitOneSide right;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with empty Data children rather than attached beans.
		 */
		public Data() {
			left = new ShuShanPKWatchUnitOneSide.Data();
			right = new ShuShanPKWatchUnitOneSide.Data();
		}

		/**
		 * Same dispatch as the bean's copying constructor; a Const source is read through its
		 * outer bean.
		 */
		Data(xbean.ShuShanPKWatchUnit _o1_) {
			if (_o1_ instanceof ShuShanPKWatchUnit) assign((ShuShanPKWatchUnit)_o1_);
			else if (_o1_ instanceof ShuShanPKWatchUnit.Data) assign((ShuShanPKWatchUnit.Data)_o1_);
			else if (_o1_ instanceof ShuShanPKWatchUnit.Const) assign(((ShuShanPKWatchUnit.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without an access check and converts each child into a detached
		 * Data copy.
		 */
		private void assign(ShuShanPKWatchUnit _o_) {
			battleserverid = _o_.battleserverid;
			battleid = _o_.battleid;
			avgscore = _o_.avgscore;
			avgfightpower = _o_.avgfightpower;
			left = new ShuShanPKWatchUnitOneSide.Data(_o_.left);
			right = new ShuShanPKWatchUnitOneSide.Data(_o_.right);
		}

		private void assign(ShuShanPKWatchUnit.Data _o_) {
			battleserverid = _o_.battleserverid;
			battleid = _o_.battleid;
			avgscore = _o_.avgscore;
			avgfightpower = _o_.avgfightpower;
			left = new ShuShanPKWatchUnitOneSide.Data(_o_.left);
			right = new ShuShanPKWatchUnitOneSide.Data(_o_.right);
		}

		/**
		 * Writes the same tags and layout as the bean's marshal, so bytes written by one form can
		 * be read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(battleserverid);
			_os_.marshal((short)10242);
			_os_.marshal(battleid);
			_os_.marshal((short)8195);
			_os_.marshal(avgscore);
			_os_.marshal((short)8196);
			_os_.marshal(avgfightpower);
			_os_.marshal((short)24581);
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			left.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			_os_.marshal((short)24582);
			_temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			right.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
			return _os_;
		}

		/**
		 * Same merge rules as the bean's unmarshal: unknown tags are skipped and absent fields
		 * keep their values.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			{
				for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
				{
					short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 8193:
						battleserverid = _os_.unmarshal_int();
						break;
					case 8195:
						avgscore = _os_.unmarshal_int();
						break;
					case 8196:
						avgfightpower = _os_.unmarshal_int();
						break;
					case 10242:
						battleid = _os_.unmarshal_long();
						break;
					case 24581:
						{
							OctetsStream _temp_xbean_ = _os_;
							_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
							left.unmarshal(_os_);
							_os_ = _temp_xbean_;
							break;
						}
					case 24582:
						{
							OctetsStream _temp_xbean_ = _os_;
							_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
							right.unmarshal(_os_);
							_os_ = _temp_xbean_;
							break;
						}
					default:
						XBean.skipUnknownField(_tid_, _os_);
					}
				}
			}
			return _os_;
		}

		public xbean.ShuShanPKWatchUnit copy() {
			return new ShuShanPKWatchUnit.Data(this);
		}

		public xbean.ShuShanPKWatchUnit toPoolData() {
			return ShuShanPKWatchUnit.PoolData.newData(this);
		}

		public xbean.ShuShanPKWatchUnit toData() {
			return new ShuShanPKWatchUnit.Data(this);
		}

		/**
		 * Builds a new top-level bean with no parent from these values.
		 */
		public xbean.ShuShanPKWatchUnit toBean() {
			return new ShuShanPKWatchUnit(this, null, null);
		}

		/**
		 * Already the data form, so it returns itself; toData, by contrast, always copies.
		 */
		public xbean.ShuShanPKWatchUnit toDataIf() {
			return this;
		}

		/**
		 * Always builds a new bean, because a Data cannot stand in for a managed bean.
		 */
		public xbean.ShuShanPKWatchUnit toBeanIf() {
			return new ShuShanPKWatchUnit(this, null, null);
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

		public int getBattleserverid() {
			return battleserverid;
		}

		public long getBattleid() {
			return battleid;
		}

		public int getAvgscore() {
			return avgscore;
		}

		public int getAvgfightpower() {
			return avgfightpower;
		}

		public xbean.ShuShanPKWatchUnitOneSide getLeft() {
			return left;
		}

		public xbean.ShuShanPKWatchUnitOneSide getLeftAsData() {
			return left.toData();
		}

		public xbean.ShuShanPKWatchUnitOneSide getRight() {
			return right;
		}

		public xbean.ShuShanPKWatchUnitOneSide getRightAsData() {
			return right.toData();
		}

		public void setBattleserverid(int _v_) {
			battleserverid = _v_;
		}

		public void setBattleid(long _v_) {
			battleid = _v_;
		}

		public void setAvgscore(int _v_) {
			avgscore = _v_;
		}

		public void setAvgfightpower(int _v_) {
			avgfightpower = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a managed bean with the same
		 * values compares unequal.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (battleserverid != _o_.battleserverid) return false;
				if (battleid != _o_.battleid) return false;
				if (avgscore != _o_.avgscore) return false;
				if (avgfightpower != _o_.avgfightpower) return false;
				if (!left.equals(_o_.left)) return false;
				if (!right.equals(_o_.right)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same formula as the bean's hashCode, so equal values hash alike whichever form holds
		 * them.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battleserverid;
			_h_ += (int)battleid;
			_h_ += avgscore;
			_h_ += avgfightpower;
			_h_ += left.hashCode();
			_h_ += right.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battleserverid);
			_sb_.append(",");
			_sb_.append(battleid);
			_sb_.append(",");
			_sb_.append(avgscore);
			_sb_.append(",");
			_sb_.append(avgfightpower);
			_sb_.append(",");
			_sb_.append(left);
			_sb_.append(",");
			_sb_.append(right);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from a shared pool instead of direct construction, with children
	 * also drawn from their own pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * Supplies a fresh instance when the pool has none to hand out.
		 */
		public static BeanPool<xbean.ShuShanPKWatchUnit> dataPool = new BeanPool<xbean.ShuShanPKWatchUnit>() {
			protected xbean.ShuShanPKWatchUnit newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool and fills it from any of the three forms, with a Const
		 * read through its outer bean; other kinds throw. Inside a transaction the filled instance
		 * is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ShuShanPKWatchUnit bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ShuShanPKWatchUnit) {
				data.assign((ShuShanPKWatchUnit)bean);
			} else if (bean instanceof ShuShanPKWatchUnit.Data) {
				data.assign((ShuShanPKWatchUnit.Data)bean);
			} else if (bean instanceof ShuShanPKWatchUnit.Const) {
				data.assign(((ShuShanPKWatchUnit.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to the shared pool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Drops the child references; after this, methods that touch left or right dereference
		 * null until the instance is filled again by assign.
		 */
		public void _reset_unsafe_() {
			left = null;
			right = null;
		}

		/**
		 * Copies the primitives and fills each child from the child type's pool rather than
		 * constructing it.
		 */
		private void assign(ShuShanPKWatchUnit _o_) {
			battleserverid = _o_.battleserverid;
			battleid = _o_.battleid;
			avgscore = _o_.avgscore;
			avgfightpower = _o_.avgfightpower;
			left = ShuShanPKWatchUnitOneSide.PoolData.newData(_o_.left);
			right = ShuShanPKWatchUnitOneSide.PoolData.newData(_o_.right);
		}

		private void assign(ShuShanPKWatchUnit.Data _o_) {
			battleserverid = _o_.battleserverid;
			battleid = _o_.battleid;
			avgscore = _o_.avgscore;
			avgfightpower = _o_.avgfightpower;
			left = ShuShanPKWatchUnitOneSide.PoolData.newData(_o_.left);
			right = ShuShanPKWatchUnitOneSide.PoolData.newData(_o_.right);
		}

		/**
		 * Draws another pooled instance filled from this one rather than constructing a plain
		 * Data.
		 */
		public xbean.ShuShanPKWatchUnit copy() {
			return newData(this);
		}

	}

}
