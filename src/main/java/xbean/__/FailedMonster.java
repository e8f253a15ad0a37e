/*
 * Holds eight values (seven ints and one boolean) in four forms: a managed bean that logs its
 * changes, a read-only Const view over that bean, a detached Data copy, and a PoolData copy taken
 * from a shared pool. Setters on the managed bean hand the field's current value to the log before
 * writing, and rollback writes it back. Data setters write with no logging. Each form converts to
 * the others through copy, toData, toBean, toPoolData and the "If" variants, and the source's
 * runtime type picks the assign overload. marshal writes a count and tagged fields, and unmarshal
 * reads them back by tag, passing tags it does not know to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * The managed form gets its parent bean and variable name from XBean. Its accessors, conversions,
 * marshal, unmarshal, equals, hashCode and toString first run the inherited _xdb_verify_unsafe_
 * check.
 */
public final class FailedMonster extends XBean implements xbean.FailedMonster
{
	/**
	 * These eight fields are the whole state. marshal, unmarshal, both assign overloads, equals,
	 * hashCode, toString and newListenable each list all eight, so a new field has to be added to
	 * every one of them, and to Data and PoolData as well.
	 */
	protected int fighterid; // 自己怪物编号
	protected boolean ishost;
	protected int monsterid; // 被抓捕的怪物编号
	protected int level; // 等级
	protected int shape; // 模型
	protected int type;
	protected int result;
	protected int prefix; // 执印前缀

	/**
	 * Both reset hooks do nothing on the managed bean. In Const and Data they throw, and in
	 * PoolData the first one returns the object to the pool.
	 */
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
	}

	/**
	 * Base constructor: XBean attaches the bean to parent _xp_ under the variable name _vn_. The
	 * int argument is never read.
	 */
	FailedMonster(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	/**
	 * Creates a detached bean with no parent or name, with its fields at the Java defaults of 0
	 * and false.
	 */
	public FailedMonster()
	{
		this(0, null, null);
	}

	/**
	 * Copy constructor. The copy has no parent, and the source's runtime type picks the assign
	 * overload below.
	 */
	public FailedMonster(FailedMonster _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three shown implementations: a bean, a Data (PoolData counts, as a
	 * subclass), or a Const, which is unwrapped to the bean it views. Any other implementation of
	 * the interface throws UnsupportedOperationException before a field is set.
	 */
	FailedMonster(xbean.FailedMonster _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FailedMonster)
			assign((FailedMonster)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Runs the check on the source bean, not on this one, before reading it. The fields are
	 * written directly rather than through the setters, so nothing is logged.
	 */
	private void assign(FailedMonster _o_)
	{
		_o_._xdb_verify_unsafe_();
		fighterid = _o_.fighterid;
		ishost = _o_.ishost;
		monsterid = _o_.monsterid;
		level = _o_.level;
		shape = _o_.shape;
		type = _o_.type;
		result = _o_.result;
		prefix = _o_.prefix;
	}

	private void assign(Data _o_)
	{
		fighterid = _o_.fighterid;
		ishost = _o_.ishost;
		monsterid = _o_.monsterid;
		level = _o_.level;
		shape = _o_.shape;
		type = _o_.type;
		result = _o_.result;
		prefix = _o_.prefix;
	}

	/**
	 * Writes the count 8, then each field as a short tag followed by its value, in declaration
	 * order. For example, fighterid 5 goes out as the short 8193 and then the int 5. The count
	 * must equal the number of tag/value pairs written, and each tag must match a case in
	 * unmarshal for the value to be restored.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)8193);
		_os_.marshal(this.fighterid);
		_os_.marshal((short)2050);
		_os_.marshal(this.ishost);
		_os_.marshal((short)8195);
		_os_.marshal(this.monsterid);
		_os_.marshal((short)8196);
		_os_.marshal(this.level);
		_os_.marshal((short)8197);
		_os_.marshal(this.shape);
		_os_.marshal((short)8198);
		_os_.marshal(this.type);
		_os_.marshal((short)8199);
		_os_.marshal(this.result);
		_os_.marshal((short)8200);
		_os_.marshal(this.prefix);
		return _os_;
	}

	/**
	 * Reads a short count, then that many tag/value pairs. The pairs may come in any order, a
	 * repeated tag overwrites the earlier value, a field whose tag is absent keeps its current
	 * value, and a count of zero or less reads nothing more. Values are stored directly, not
	 * through the setters, so they are not logged.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
				this.fighterid = _os_.unmarshal_int();
				break;
			case 2050:
				this.ishost = _os_.unmarshal_boolean();
				break;
			case 8195:
				this.monsterid = _os_.unmarshal_int();
				break;
			case 8196:
				this.level = _os_.unmarshal_int();
				break;
			case 8197:
				this.shape = _os_.unmarshal_int();
				break;
			case 8198:
				this.type = _os_.unmarshal_int();
				break;
			case 8199:
				this.result = _os_.unmarshal_int();
				break;
			case 8200:
				this.prefix = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new detached bean with the same values. toBean does the same.
	 */
	@Override
	public xbean.FailedMonster copy()
	{
		_xdb_verify_unsafe_();
		return new FailedMonster(this);
	}

	/**
	 * Fills an object taken from the shared pool with this bean's values. This conversion does not
	 * run the check.
	 */
	@Override
	public xbean.FailedMonster toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.FailedMonster toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FailedMonster toBean()
	{
		_xdb_verify_unsafe_();
		return new FailedMonster(this);// same as copy
	}

	/**
	 * Always builds a new Data here, because a bean is never already Data. By contrast,
	 * Data.toDataIf returns itself.
	 */
	@Override
	public xbean.FailedMonster toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, so writes through the result change this bean and are
	 * logged.
	 */
	@Override
	public xbean.FailedMonster toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Builds a new Const view on each call. The view reads this bean's live fields, so later
	 * changes to the bean show through it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Each getter runs the check and then returns the field. Reads are not logged.
	 */
	@Override
	public int getFighterid()
	{
		_xdb_verify_unsafe_();
		return fighterid;
	}

	@Override
	public boolean getIshost()
	{
		_xdb_verify_unsafe_();
		return ishost;
	}

	@Override
	public int getMonsterid()
	{
		_xdb_verify_unsafe_();
		return monsterid;
	}

	@Override
	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getShape()
	{
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getType()
	{
		_xdb_verify_unsafe_();
		return type;
	}

	@Override
	public int getResult()
	{
		_xdb_verify_unsafe_();
		return result;
	}

	@Override
	public int getPrefix()
	{
		_xdb_verify_unsafe_();
		return prefix;
	}

	/**
	 * Every setter follows this pattern. logIf gets a LogKey naming the field, and its create()
	 * builds a LogInt from the field's value at that moment, whose rollback writes that saved
	 * value back. logIf is called before the assignment so that any log created for this key holds
	 * the old value, not the new one.
	 */
	@Override
	public void setFighterid(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fighterid") {
			@Override
			protected Log create()
			{
				return new LogInt(this, fighterid)
				{
					@Override
					public void rollback()
					{
						fighterid = _xdb_saved;
					}
				};
			}
		});
		this.fighterid = _v_;
	}

	/**
	 * ishost is a boolean, so its log is a LogObject<Boolean>, which boxes the saved value and
	 * unboxes it on rollback.
	 */
	@Override
	public void setIshost(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ishost") {
			@Override
			protected Log create()
			{
				return new LogObject<Boolean>(this, ishost)
				{
					@Override
					public void rollback()
					{
						ishost = (Boolean)_xdb_saved;
					}
				};
			}
		});
		this.ishost = _v_;
	}

	@Override
	public void setMonsterid(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "monsterid") {
			@Override
			protected Log create()
			{
				return new LogInt(this, monsterid)
				{
					@Override
					public void rollback()
					{
						monsterid = _xdb_saved;
					}
				};
			}
		});
		this.monsterid = _v_;
	}

	@Override
	public void setLevel(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			@Override
			protected Log create()
			{
				return new LogInt(this, level)
				{
					@Override
					public void rollback()
					{
						level = _xdb_saved;
					}
				};
			}
		});
		this.level = _v_;
	}

	@Override
	public void setShape(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			@Override
			protected Log create()
			{
				return new LogInt(this, shape)
				{
					@Override
					public void rollback()
					{
						shape = _xdb_saved;
					}
				};
			}
		});
		this.shape = _v_;
	}

	@Override
	public void setType(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "type") {
			@Override
			protected Log create()
			{
				return new LogInt(this, type)
				{
					@Override
					public void rollback()
					{
						type = _xdb_saved;
					}
				};
			}
		});
		this.type = _v_;
	}

	@Override
	public void setResult(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "result") {
			@Override
			protected Log create()
			{
				return new LogInt(this, result)
				{
					@Override
					public void rollback()
					{
						result = _xdb_saved;
					}
				};
			}
		});
		this.result = _v_;
	}

	@Override
	public void setPrefix(final int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "prefix") {
			@Override
			protected Log create()
			{
				return new LogInt(this, prefix)
				{
					@Override
					public void rollback()
					{
						prefix = _xdb_saved;
					}
				};
			}
		});
		this.prefix = _v_;
	}

	/**
	 * Accepts a bean or a Const, which is compared through the bean it views, and compares all
	 * eight fields. A Data object gives false even when its values are equal, and so does null.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FailedMonster _o_ = null;
		if (_o1_ instanceof FailedMonster) _o_ = (FailedMonster)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.fighterid != _o_.fighterid) return false;
		if (this.ishost != _o_.ishost) return false;
		if (this.monsterid != _o_.monsterid) return false;
		if (this.level != _o_.level) return false;
		if (this.shape != _o_.shape) return false;
		if (this.type != _o_.type) return false;
		if (this.result != _o_.result) return false;
		if (this.prefix != _o_.prefix) return false;
		return true;
	}

	/**
	 * Sums the fields, adding 1231 for true and 1237 for false, and wraps silently on int
	 * overflow. Example: fighterid 3, ishost true and the rest 0 gives 3 + 1231 = 1234.
	 * Data.hashCode uses the same sum.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += fighterid;
		_h_ += ishost ? 1231 : 1237;
		_h_ += monsterid;
		_h_ += level;
		_h_ += shape;
		_h_ += type;
		_h_ += result;
		_h_ += prefix;
		return _h_;
	}

	/**
	 * Lists the fields in declaration order, for example (3,true,0,0,0,0,0,0).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighterid).append(",");
		_sb_.append(ishost).append(",");
		_sb_.append(monsterid).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(type).append(",");
		_sb_.append(result).append(",");
		_sb_.append(prefix).append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one change entry per field, named with the same strings the setters pass to LogKey.
	 * It does not run the check.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("fighterid"));
		lb.add(new ListenableChanged().setVarName("ishost"));
		lb.add(new ListenableChanged().setVarName("monsterid"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableChanged().setVarName("type"));
		lb.add(new ListenableChanged().setVarName("result"));
		lb.add(new ListenableChanged().setVarName("prefix"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Its getters read the bean's fields directly, and its
	 * conversion, marshal, identity, equals, hashCode and toString calls forward to the bean.
	 * Const is not an XBean, so each unqualified _xdb_verify_unsafe_ call here runs on the
	 * enclosing bean.
	 */
	private class Const implements xbean.FailedMonster
	{
		/**
		 * Returns the viewed bean. The assign overloads, both equals methods that accept a Const
		 * and PoolData.newData use this to unwrap a Const.
		 */
		FailedMonster nThis()
		{
			return FailedMonster.this;
		}

		/**
		 * Neither reset hook is allowed on a view, so both throw.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FailedMonster copy()
		{
			return FailedMonster.this.copy();
		}

		@Override
		public xbean.FailedMonster toPoolData()
		{
			return FailedMonster.this.toPoolData();
		}

		@Override
		public xbean.FailedMonster toData()
		{
			return FailedMonster.this.toData();
		}

		@Override
		public xbean.FailedMonster toBean()
		{
			return FailedMonster.this.toBean();
		}

		@Override
		public xbean.FailedMonster toDataIf()
		{
			return FailedMonster.this.toDataIf();
		}

		@Override
		public xbean.FailedMonster toBeanIf()
		{
			return FailedMonster.this.toBeanIf();
		}

		@Override
		public int getFighterid()
		{
			_xdb_verify_unsafe_();
			return fighterid;
		}

		@Override
		public boolean getIshost()
		{
			_xdb_verify_unsafe_();
			return ishost;
		}

		@Override
		public int getMonsterid()
		{
			_xdb_verify_unsafe_();
			return monsterid;
		}

		@Override
		public int getLevel()
		{
			_xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getShape()
		{
			_xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getType()
		{
			_xdb_verify_unsafe_();
			return type;
		}

		@Override
		public int getResult()
		{
			_xdb_verify_unsafe_();
			return result;
		}

		@Override
		public int getPrefix()
		{
			_xdb_verify_unsafe_();
			return prefix;
		}

		/**
		 * Each setter runs the enclosing bean's check and then throws
		 * UnsupportedOperationException, so the bean cannot be changed through this view.
		 */
		@Override
		public void setFighterid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIshost(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMonsterid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShape(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setType(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setResult(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPrefix(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this same view rather than a new one.
		 */
		@Override
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Forwards to the enclosing bean instead of answering false itself.
		 */
		@Override
		public boolean isData()
		{
			return FailedMonster.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FailedMonster.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused after the check.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return FailedMonster.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return FailedMonster.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return FailedMonster.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return FailedMonster.this.xdbObjId();
		}

		/**
		 * Forwards the argument unchanged. The bean's equals unwraps a Const argument, so a view
		 * equals its own bean and any bean or view with the same values.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return FailedMonster.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return FailedMonster.this.hashCode();
		}

		@Override
		public String toString()
		{
			return FailedMonster.this.toString();
		}
	}

	/**
	 * Detached copy with its own eight fields: it has no parent, runs no check and logs nothing,
	 * so its setters cannot be rolled back. The identity methods (xdbParent, xdbManaged,
	 * xdbVarname, xdbObjId), toConst and both reset hooks throw UnsupportedOperationException.
	 */
	static public class Data implements xbean.FailedMonster
	{
		protected int fighterid; // 自己怪物编号
		protected boolean ishost;
		protected int monsterid; // 被抓捕的怪物编号
		protected int level; // 等级
		protected int shape; // 模型
		protected int type;
		protected int result;
		protected int prefix; // 执印前缀

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with every field at 0 or false.
		 */
		public Data()
		{
		}

		/**
		 * Same dispatch as the bean's copying constructor. A Const source is copied from the bean
		 * it views, and no check runs on a bean source.
		 */
		Data(xbean.FailedMonster _o1_)
		{
			if (_o1_ instanceof FailedMonster)
				assign((FailedMonster)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FailedMonster _o_)
		{
			fighterid = _o_.fighterid;
			ishost = _o_.ishost;
			monsterid = _o_.monsterid;
			level = _o_.level;
			shape = _o_.shape;
			type = _o_.type;
			result = _o_.result;
			prefix = _o_.prefix;
		}

		private void assign(Data _o_)
		{
			fighterid = _o_.fighterid;
			ishost = _o_.ishost;
			monsterid = _o_.monsterid;
			level = _o_.level;
			shape = _o_.shape;
			type = _o_.type;
			result = _o_.result;
			prefix = _o_.prefix;
		}

		/**
		 * Uses the same count, tags and order as the bean's marshal, so either form's unmarshal
		 * can read output from either marshal.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)8);
			_os_.marshal((short)8193);
			_os_.marshal(this.fighterid);
			_os_.marshal((short)2050);
			_os_.marshal(this.ishost);
			_os_.marshal((short)8195);
			_os_.marshal(this.monsterid);
			_os_.marshal((short)8196);
			_os_.marshal(this.level);
			_os_.marshal((short)8197);
			_os_.marshal(this.shape);
			_os_.marshal((short)8198);
			_os_.marshal(this.type);
			_os_.marshal((short)8199);
			_os_.marshal(this.result);
			_os_.marshal((short)8200);
			_os_.marshal(this.prefix);
			return _os_;
		}

		/**
		 * Same tag handling as the bean's unmarshal, without the check.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					this.fighterid = _os_.unmarshal_int();
					break;
				case 2050:
					this.ishost = _os_.unmarshal_boolean();
					break;
				case 8195:
					this.monsterid = _os_.unmarshal_int();
					break;
				case 8196:
					this.level = _os_.unmarshal_int();
					break;
				case 8197:
					this.shape = _os_.unmarshal_int();
					break;
				case 8198:
					this.type = _os_.unmarshal_int();
					break;
				case 8199:
					this.result = _os_.unmarshal_int();
					break;
				case 8200:
					this.prefix = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Returns a new plain Data. PoolData overrides this method to draw from the pool instead.
		 */
		@Override
		public xbean.FailedMonster copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.FailedMonster toPoolData()
		{
			return PoolData.newData(this);
		}

		/**
		 * For a PoolData this also gives a plain, unpooled Data, because PoolData does not
		 * override toData.
		 */
		@Override
		public xbean.FailedMonster toData()
		{
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new detached bean, because a Data is never already a
		 * bean.
		 */
		@Override
		public xbean.FailedMonster toBean()
		{
			return new FailedMonster(this, null, null);
		}

		/**
		 * Returns this, not a copy, because the object is already Data.
		 */
		@Override
		public xbean.FailedMonster toDataIf()
		{
			return this;
		}

		@Override
		public xbean.FailedMonster toBeanIf()
		{
			return new FailedMonster(this, null, null);
		}

		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getFighterid()
		{
			return fighterid;
		}

		@Override
		public boolean getIshost()
		{
			return ishost;
		}

		@Override
		public int getMonsterid()
		{
			return monsterid;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		@Override
		public int getShape()
		{
			return shape;
		}

		@Override
		public int getType()
		{
			return type;
		}

		@Override
		public int getResult()
		{
			return result;
		}

		@Override
		public int getPrefix()
		{
			return prefix;
		}

		@Override
		public void setFighterid(int _v_)
		{
			fighterid = _v_;
		}

		@Override
		public void setIshost(boolean _v_)
		{
			ishost = _v_;
		}

		@Override
		public void setMonsterid(int _v_)
		{
			monsterid = _v_;
		}

		@Override
		public void setLevel(int _v_)
		{
			level = _v_;
		}

		@Override
		public void setShape(int _v_)
		{
			shape = _v_;
		}

		@Override
		public void setType(int _v_)
		{
			type = _v_;
		}

		@Override
		public void setResult(int _v_)
		{
			result = _v_;
		}

		@Override
		public void setPrefix(int _v_)
		{
			prefix = _v_;
		}

		/**
		 * Accepts only Data, PoolData included. A bean or Const with the same values gives false,
		 * and so does null.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.fighterid != _o_.fighterid) return false;
				if (this.ishost != _o_.ishost) return false;
				if (this.monsterid != _o_.monsterid) return false;
				if (this.level != _o_.level) return false;
				if (this.shape != _o_.shape) return false;
				if (this.type != _o_.type) return false;
				if (this.result != _o_.result) return false;
				if (this.prefix != _o_.prefix) return false;
				return true;
			}
			return false;
		}

		/**
		 * Same sum as the bean's hashCode. For example, ishost false with the rest 0 gives 1237.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += fighterid;
			_h_ += ishost ? 1231 : 1237;
			_h_ += monsterid;
			_h_ += level;
			_h_ += shape;
			_h_ += type;
			_h_ += result;
			_h_ += prefix;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(fighterid).append(",");
			_sb_.append(ishost).append(",");
			_sb_.append(monsterid).append(",");
			_sb_.append(level).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(type).append(",");
			_sb_.append(result).append(",");
			_sb_.append(prefix).append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass whose objects come from a shared BeanPool. newData fills one from a source,
	 * and _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * A single pool for the whole class, held in a public static field. newBean supplies an
		 * empty PoolData whenever the pool makes a new object.
		 */
		public static BeanPool<xbean.FailedMonster> dataPool = new BeanPool<xbean.FailedMonster>() {
			@Override
			protected xbean.FailedMonster newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool first and then checks the source. A null source throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException, in both cases after the object has been taken. A Const
		 * source is copied from the bean it views.
		 */
		public static PoolData newData(xbean.FailedMonster bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof FailedMonster)
				data.assign((FailedMonster)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the filled object is registered through Procedure.paddData.
			// Outside one it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool through the pool's own _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears nothing. A reused object still holds its old values until newData's assign
		 * overwrites all eight.
		 */
		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * PoolData's own assign overloads, which newData uses to fill a pooled object. Like
		 * Data's, they copy all eight fields with no check.
		 */
		private void assign(FailedMonster _o_)
		{
			fighterid = _o_.fighterid;
			ishost = _o_.ishost;
			monsterid = _o_.monsterid;
			level = _o_.level;
			shape = _o_.shape;
			type = _o_.type;
			result = _o_.result;
			prefix = _o_.prefix;
		}

		private void assign(Data _o_)
		{
			fighterid = _o_.fighterid;
			ishost = _o_.ishost;
			monsterid = _o_.monsterid;
			level = _o_.level;
			shape = _o_.shape;
			type = _o_.type;
			result = _o_.result;
			prefix = _o_.prefix;
		}

		/**
		 * Unlike Data.copy, copying a pooled object gives another pooled object, registered with
		 * the current transaction if one is running.
		 */
		@Override
		public xbean.FailedMonster copy()
		{
			return newData(this);
		}

	}

}
