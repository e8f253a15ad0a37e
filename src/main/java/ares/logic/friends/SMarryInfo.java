/*
 * Carries two shape values, two names, an order number and a long marrytime as one message,
 * converting them to and from an OctetsStream. marshal writes the six fields in declaration order,
 * with the strings as UTF-16LE, and unmarshal reads them back in exactly that order. The stream
 * carries no field tags, so any change to a field must be made in both methods. _validator_ always
 * returns true here, so its checks never throw.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMarryInfo extends __SMarryInfo__
{
	public static final int PROTOCOL_TYPE = 4399490;
	public int shape;
	public int othershape;
	public String name;
	public String othername;
	public int order;
	public long marrytime;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * Both strings start as "" because equals, hashCode and toString call methods on them.
	 */
	public SMarryInfo()
	{
		name="";
		othername="";
	}
	public SMarryInfo(int _shape_, int _othershape_, String _name_, String _othername_, int _order_, long _marrytime_)
	{
		shape = _shape_;
		othershape = _othershape_;
		name = _name_;
		othername = _othername_;
		order = _order_;
		marrytime = _marrytime_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(shape);
		_os_.marshal(othershape);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(othername, "UTF-16LE");
		_os_.marshal(order);
		_os_.marshal(marrytime);
		return _os_;
	}
	/**
	 * Fields are overwritten one by one. If a read throws MarshalException, the fields read before
	 * it already hold their new values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		shape = _os_.unmarshal_int();
		othershape = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		othername = _os_.unmarshal_String("UTF-16LE");
		order = _os_.unmarshal_int();
		marrytime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMarryInfo)
		{
			SMarryInfo _o_ = (SMarryInfo)_o1_;
			if (shape != _o_.shape) return false;
			if (othershape != _o_.othershape) return false;
			if (!name.equals(_o_.name)) return false;
			if (!othername.equals(_o_.othername)) return false;
			if (order != _o_.order) return false;
			if (marrytime != _o_.marrytime) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)shape;
		_h_ += (int)othershape;
		_h_ += name.hashCode();
		_h_ += othername.hashCode();
		_h_ += (int)order;
		// The cast keeps only the low 32 bits of marrytime, and the running sum can wrap past the
		// int range.
		_h_ += (int)marrytime;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shape).append(",");
		_sb_.append(othershape).append(",");
		// Strings appear as T plus their length, not their text. For example, shape 1, othershape
		// 2, names "Ann" and "Bo", order 3 and marrytime 5 give (1,2,T3,T2,3,5,).
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(order).append(",");
		_sb_.append(marrytime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
