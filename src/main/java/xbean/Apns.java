/*
 * Declares an xdb Bean with an int platform and a String tokens list that has getters only. It
 * also holds an account offered both as a String and as Octets, with a setter for each form.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;

import xdb.Bean;

public interface Apns extends Bean {
	public Apns copy();

	public Apns toPoolData();

	public Apns toData();

	public Apns toBean();

	public Apns toDataIf();

	public Apns toBeanIf();

	public int getPlatform();

	public List<String> getTokens();

	public List<String> getTokensAsData();

	public String getAccount();

	public Octets getAccountOctets();

	public void setPlatform(int _v_);

	public void setAccount(String _v_);

	public void setAccountOctets(Octets _v_);

}
