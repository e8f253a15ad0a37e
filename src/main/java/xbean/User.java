package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface User extends Bean {
	public User copy();
	public User toPoolData();
	public User toData();
	public User toBean();
	public User toDataIf();
	public User toBeanIf();


	// bean properties

	/**
	 * 上次登录的角色id
	 * @return value
	 */
	public long getPrevloginroleid();
	/**
	 * A List of longs keeps order, and the type does not refuse duplicate ids.
	 */
	public List<Long> getIdlist();
	public List<Long> getIdlistAsData();
	/**
	 * 用户的创建时间
	 * @return value
	 */
	public long getCreatetime();
	/**
	 * 绑定手机号
	 * @return value
	 */
	public String getPhonenumber();
	/**
	 * The phone number is available as a String or as raw Octets.
	 */
	public Octets getPhonenumberOctets();
	/**
	 * 玩家出售是否需要进行验证码验证
	 * @return value
	 */
	public int getIdentificatestate();

// java bean properties

	void setPrevloginroleid(long _v_);
	void setCreatetime(long _v_);
	void setPhonenumber(String _v_);
	void setPhonenumberOctets(Octets _v_);
	/**
	 * Identificatestate is an int, not a boolean.
	 */
	void setIdentificatestate(int _v_);

}
