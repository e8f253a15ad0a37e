/*
 * Declares an xdb bean with two int scalars, two integer lists and a map from int keys to
 * LingFuScheme beans. Only the scalars have setters, so the lists and the map are reached through
 * their getters.
 */
package xbean;

import xdb.Bean;

public interface LingFu extends Bean {
	public LingFu copy();

	public LingFu toPoolData();

	public LingFu toData();

	public LingFu toBean();

	public LingFu toDataIf();

	public LingFu toBeanIf();

	public int getBaynum();

	public int getMaxscore();

	public java.util.List<Integer> getMaxscorekey();

	public java.util.List<Integer> getMaxscorekeyAsData();

	public java.util.List<Integer> getSortlist();

	public java.util.List<Integer> getSortlistAsData();

	public java.util.Map<Integer, LingFuScheme> getSchemes();

	public java.util.Map<Integer, LingFuScheme> getSchemesAsData();

	public void setBaynum(int _v_);

	public void setMaxscore(int _v_);

}
