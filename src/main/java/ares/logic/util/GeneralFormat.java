/*
 * An immutable pair of an id and a weight; the weight is kept as given, with no range check.
 */
package ares.logic.util;

/** An id with a weight, one entry of an "id,rate;id,rate" config string. */
public class GeneralFormat {
	private final int id;
	private final int rate;

	public GeneralFormat(int id, int rate) {
		this.id = id;
		this.rate = rate;
	}

	public int getId() {
		return id;
	}

	public int getRate() {
		return rate;
	}
}
