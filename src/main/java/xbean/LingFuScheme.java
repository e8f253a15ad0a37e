/*
 * Declares an xdb bean with an int id, an int score, a name and a map from int to int. The name
 * has both String and Octets getters and setters, while the map has only getters.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface LingFuScheme extends Bean {
	public LingFuScheme copy();

	public LingFuScheme toPoolData();

	public LingFuScheme toData();

	public LingFuScheme toBean();

	public LingFuScheme toDataIf();

	public LingFuScheme toBeanIf();

	public int getId();

	public String getName();

	public Octets getNameOctets();

	public java.util.Map<Integer, Integer> getLingfus();

	public java.util.Map<Integer, Integer> getLingfusAsData();

	public int getScore();

	public void setId(int _v_);

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setScore(int _v_);

}
